/*
 * Opens the TikTok and Instagram screens of InitActivity against the test server. It then checks
 * the listed text, the first row's picture and the page a row tap starts. open() starts the
 * server, pauses frames and builds the activity for a drawer id. find() searches the view tree
 * depth-first for a view of a given type. firstRow(), firstPicture() and tapFirstRow() all act on
 * the first child of the first RecyclerView found. Further tests check that the tap still works
 * after recreation and after a detach and attach of the content fragment, and that a failed load
 * recovers through pull-to-refresh.
 */
package com.minerex.android.frontale

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.PreferenceStore
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.value.DrawerId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The TikTok grid and the Instagram tabs, on the Firestore documents of the stub data. */
@RunWith(RobolectricTestRunner::class)
class TikTokInstagramTest {

    private fun open(id: DrawerId): Activity {
        TestServer.url
        pauseFrames()
        val intent = InitActivity.createIntent(RuntimeEnvironment.getApplication(), id, 0)
        return Robolectric.buildActivity(InitActivity::class.java, intent).setup().get().also { settle() }
    }

    /**
     * Checks the view itself, then each child in order, and returns null when nothing matches.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    /**
     * The first laid-out child of the first RecyclerView; !! fails the test when there is no list.
     */
    private fun firstRow(activity: Activity) = activity.window.decorView.find(RecyclerView::class.java)!!.getChildAt(0)

    /** The first row's picture, once Glide has set it (its first start can take a while). */
    private fun firstPicture(activity: Activity) = firstRow(activity).find(ImageView::class.java)!!.let { view ->
        repeat(100) { if (view.drawable == null) settle(1) }
        // If the picture is still unset after 100 single rounds, this returns null and
        // assertNotNull fails.
        view.drawable
    }

    private fun tapFirstRow(activity: Activity): String? {
        firstRow(activity).performClick()
        // Returns the data of the next started activity, or null when the tap started none.
        return shadowOf(activity).nextStartedActivity?.dataString
    }

    @Test
    fun tikTokListsTheDocumentAndATapOpensTheVideoPage() {
        val activity = open(DrawerId.TIKTOK)
        assertTrue(screenTexts(activity.window.decorView).contains("ゴールシーン"))
        assertNotNull(firstPicture(activity))
        assertEquals("https://www.tiktok.com/@frontale/video/7001", tapFirstRow(activity))
    }

    @Test
    fun instagramListsThePlayerDocumentAndATapOpensThePost() {
        val activity = open(DrawerId.INSTAGRAM_BROWSER)
        val texts = screenTexts(activity.window.decorView)
        // The texts are passed as the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("ナイスゲーム！", "frontale_player", "2021-04-11T18:00:00")))
        assertNotNull(firstPicture(activity))
        assertEquals("https://www.instagram.com/p/AAA/", tapFirstRow(activity))
    }

    @Test
    fun aRecreatedScreenOrARebuiltViewStillOpensTheTappedItem() {
        // Starts the server; recreated() does not go through open().
        TestServer.url
        fun recreated(id: DrawerId): InitActivity {
            // The activity is built without an intent, so the screen it shows is the drawer id
            // saved here.
            PreferenceStore.setDrawerId(RuntimeEnvironment.getApplication(), id)
            // recreate() tears the activity down and rebuilds it, together with the content
            // fragment's view.
            return Robolectric.buildActivity(InitActivity::class.java).setup().also { settle(); it.recreate(); settle() }.get()
        }
        val tikTok = recreated(DrawerId.TIKTOK)
        assertEquals("https://www.tiktok.com/@frontale/video/7001", tapFirstRow(tikTok))
        val fm = tikTok.supportFragmentManager
        val screen = fm.findFragmentById(R.id.contents_fragment)!!
        fm.beginTransaction().detach(screen).commitNow()
        // Detach and attach recreate only the fragment's view, a second path where row clicks must
        // be rebound.
        fm.beginTransaction().attach(screen).commitNow()
        settle()
        assertEquals("https://www.tiktok.com/@frontale/video/7001", tapFirstRow(tikTok))
        assertEquals("https://www.instagram.com/p/AAA/", tapFirstRow(recreated(DrawerId.INSTAGRAM_BROWSER)))
    }

    @Test
    fun aFailedLoadShowsTheErrorAndPullToRefreshReloads() {
        val server = TestServer.url
        // Port 1 on localhost refuses connections, so the first load fails.
        System.setProperty("frontale.server", "http://127.0.0.1:1")
        try {
            val activity = open(DrawerId.TIKTOK)
            val root = activity.window.decorView
            assertTrue(screenTexts(root).contains("error_toast"))
            // The server is restored before the refresh, so the reload can succeed.
            System.setProperty("frontale.server", server)
            val swipe = root.find(SwipeRefreshLayout::class.java)!!
            // Calls the private refresh listener directly, standing in for a pull gesture without
            // touch events.
            ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
            settle()
            val texts = screenTexts(root)
            assertTrue(texts.contains("ゴールシーン"))
            assertFalse(texts.contains("error_toast"))
            // A successful reload also clears the refresh indicator.
            assertFalse(swipe.isRefreshing)
        } finally {
            // Restores the property even when an assertion fails, so later tests are not pointed
            // at the dead port.
            System.setProperty("frontale.server", server)
        }
    }
}
