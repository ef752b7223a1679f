/*
 * Drives push messages and launch links through the app under Robolectric, then checks the
 * notifications posted and the screens a tap opens. setUp starts the test server, pauses frames
 * and grants the notification permission. push() hands a data map to a newly created FCMService
 * and settles the main looper. The posted notifications are read back from the shadow
 * NotificationManager. Their content intents, or intents built by hand, go through open(), which
 * sets up a new InitActivity. Where InitActivity forwards an intent, the test feeds the next
 * started intent back through newIntent, so the second hop reaches the same activity.
 */
package com.minerex.android.frontale

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import app.prefs.PreferenceStore
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import com.minerex.android.frontale.service.FCMService
import com.minerex.android.frontale.service.ImageService
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.FacebookType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushLinkTest {
    /**
     * Getters, not stored values, so every access re-reads the current application and its
     * notification manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)
    private val notifications get() = shadowOf(manager)

    @Before
    fun setUp() {
        // Reading the lazy url starts the stub server and sets the frontale.server property before
        // any service or activity looks it up.
        TestServer.url
        pauseFrames()
        // Grants this runtime permission so that a check for it on newer API levels does not block
        // the notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** A data message as FCM hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) {
        // A service built fresh for each push goes through create() before onMessageReceived runs.
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("x").setData(mapOf(*data)).build())
        // Lets posted work and background loads reach the main looper before any assertion reads
        // the result.
        settle()
    }

    /** Runs the main looper until a picture load has ended (Picasso works on its own threads). */
    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) settle(1) }

    /** Opens an intent the way the system does: a fresh InitActivity, later ones go to onNewIntent (singleTask). */
    private fun open(intent: Intent) = Robolectric.buildActivity(InitActivity::class.java, intent).setup().also { settle() }

    @Test
    fun blogPushPostsPictureNotificationWhoseTapOpensThePost() {
        // A picture URL on the test server makes the image load real, and the player topic is left
        // enabled.
        push("menu" to "blog", "title" to "新着", "message" to "本文", "picture" to TestServer.url + "/files/img/gray.png?blog",
            "link" to "https://blog.example/post/1", "topic" to "player")
        // API 26+: the picture loads in ImageService, in the foreground until it arrives
        val service = Robolectric.buildService(ImageService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Right after startCommand the service has not stopped itself, because it is still waiting
        // for the picture.
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        // Polls up to 200 rounds of settle(1) while the picture downloads; the service stopping
        // itself marks the end.
        until { shadowOf(service.get()).isStoppedBySelf }
        // Blog notifications are posted under the id DrawerId.BLOG.ordinal, so that is where the
        // test looks.
        val n = notifications.getNotification(DrawerId.BLOG.ordinal)
        assertEquals("blog", n.channelId)
        assertEquals("sns", manager.getNotificationChannel(n.channelId).group)  // MyApplication made the channel
        assertEquals("新着", n.extras.getString(Notification.EXTRA_TITLE))
        // EXTRA_PICTURE is set by the big-picture style, so its presence shows that the loaded
        // image was attached.
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE))

        // savedIntent is the intent packed into the PendingIntent, so opening it acts out the tap.
        val activity = open(shadowOf(n.contentIntent).savedIntent).get()
        assertEquals(app.getString(R.string.drawer_blog), activity.title)
        // After the tap the blog section is shown and the post link is started as a separate
        // intent.
        assertEquals(Uri.parse("https://blog.example/post/1"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun facebookPushWithPicturePostsBigPictureOnFacebookChannel() {
        // An empty message means the text shown comes from the account's title instead.
        push("menu" to "facebook", "title" to "更新", "message" to "", "picture" to TestServer.url + "/files/img/blue.png", "type" to "damiao")
        // No foreground service is checked here, so the load counts as finished once the first
        // notification appears.
        until { notifications.size() > 0 }
        // Facebook notifications use the account's FacebookType ordinal as their id; the push's
        // type value selects DAMIO.
        val n = notifications.getNotification(FacebookType.DAMIO.ordinal)
        assertEquals("facebook", n.channelId)
        assertEquals("${FacebookType.DAMIO.title}さんがFacebookを更新しました", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE))
        val pager = open(shadowOf(n.contentIntent).savedIntent).get().findViewById<ViewPager>(R.id.pager)
        // The tap opens the Facebook pager on that account's page.
        assertEquals(FacebookType.DAMIO.ordinal, pager.currentItem)
    }

    @Test
    fun blogWithNotificationsOffPostsNothing() {
        // Turns off notifications for the staff topic, which this push then carries.
        PreferenceStore.setBlogNotification(app, "staff", false)
        push("menu" to "blog", "title" to "t", "message" to "m", "picture" to "", "link" to "https://blog.example/2", "topic" to "staff")
        assertTrue(notifications.allNotifications.isEmpty())
        // No image service is started either, so the push is dropped before any picture work
        // begins.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun facebookLinkOpensThatTab() {
        // A dynamic link reaches the app as the link data Play services puts on the launch intent.
        val link = "https://frontale.example/facebook?account=kobayashi"
        // Targets InitActivity directly, as the launcher's intent filter would.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, InitActivity::class.java)
        // Stored under the extra key that the dynamic links library reads from a launch intent.
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0L, null, null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        val controller = open(intent)
        val started = shadowOf(controller.get()).nextStartedActivity
        // InitActivity answers the link by starting another intent; handing it back through
        // newIntent stands in for the singleTask delivery to onNewIntent.
        controller.newIntent(started)
        settle()
        // The account parameter in the link selects the YU_KOBAYASHI page.
        assertEquals(FacebookType.YU_KOBAYASHI.ordinal, controller.get().findViewById<ViewPager>(R.id.pager).currentItem)
    }

    @Test
    fun notificationTapOfBackgroundPushOpensTheBlogPost() {
        // With the app in the background the system posts the message; its tap carries the data as extras.
        val intent = Intent("android_fcm_click_action").setClass(app, InitActivity::class.java)
            .putExtra("menu", "blog").putExtra("title", "t").putExtra("message", "m").putExtra("picture", "")
            .putExtra("link", "https://blog.example/3").putExtra("topic", "player")
        // The first hop turns the extras into a follow-up intent, which newIntent then delivers.
        val controller = open(intent)
        controller.newIntent(shadowOf(controller.get()).nextStartedActivity)
        settle()
        // The second hop starts a VIEW intent for the post link.
        assertEquals(Uri.parse("https://blog.example/3"), shadowOf(controller.get()).nextStartedActivity.data)
    }
}
