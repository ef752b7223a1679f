package com.minerex.android.frontale

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import com.google.firebase.messaging.RemoteMessage
import app.prefs.PreferenceStore
import com.minerex.android.frontale.service.FCMService
import com.minerex.android.frontale.service.ImageService
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.value.DrawerId
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths

/**
 * The app's start under Robolectric, not a test: serves -Dstart.data with the stub server, opens
 * InitActivity (on -Dstart.screen, a DrawerId name, if given, past the first run's open drawer),
 * lets the loads finish, writes a
 * screenshot and prints the texts on screen. -Dstart.link opens it with a dynamic link as Play
 * services hands one over; -Dstart.push then hands it an FCM data message and taps the notification.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val server = StubServer.start(Paths.get(System.getProperty("start.data", "src/test/resources/stubdata")), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        System.setProperty("frontale.server", base)
        pauseFrames()
        val app = RuntimeEnvironment.getApplication()
        val screen = System.getProperty("start.screen")?.takeIf { it.isNotEmpty() }
        val link = System.getProperty("start.link")?.takeIf { it.isNotEmpty() }
        screen?.let { PreferenceStore.setWelcomeDone(app) }
        val intent = link?.let { linkIntent(it) } ?: screen?.let { InitActivity.createIntent(app, DrawerId.valueOf(it), 0) }
        val controller = Robolectric.buildActivity(InitActivity::class.java, intent).setup()
        settle(60)
        System.getProperty("start.push")?.takeIf { it.isNotEmpty() }?.let { query ->
            val uri = Uri.parse("push:/?$query")
            val data = uri.queryParameterNames.associateWith { uri.getQueryParameter(it)!!.replace(Regex("^/files/"), "$base/files/") }
            Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("launcher").setData(data).build())
            settle(60)
            // From API 26 the app loads the picture in ImageService, started in the foreground.
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(ImageService::class.java, it).create().startCommand(0, 1) }
            settle(60)
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
                val picture = if (it.extras.containsKey(Notification.EXTRA_PICTURE)) " (picture)" else ""
                println("notification [${it.channelId}] ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}$picture")
                controller.newIntent(shadowOf(it.contentIntent).savedIntent) // the tap
            }
        }
        // InitActivity is singleTask: what the app starts of it goes to the running one.
        generateSequence { settle(60); shadowOf(app).nextStartedActivity }.forEach {
            if (it.component?.className == InitActivity::class.java.name) controller.newIntent(it) else println("started: ${it.action} ${it.dataString}")
        }
        val activity = controller.get()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/${screen ?: "start"}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.title}\nscreenshot: ${file.absolutePath}\ntexts:")
        screenTexts(root).forEach { println("  $it") }
        server.stop(0)
    }

    /** A launch intent carrying a dynamic link the way Play services delivers one: FirebaseDynamicLinks.getDynamicLink reads it. */
    private fun linkIntent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), InitActivity::class.java).also {
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(null, link, 0, 0L, null, null), it, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
    }
}
