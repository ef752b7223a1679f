/*
 * Robolectric tests that launch InitActivity with no intent extras, so the screen that opens comes
 * from the stored drawer id, and then check the fragment, the title and the stored id that result.
 * Preferences written in one launch carry over to the next launch within the same test. That is
 * how a second launch sees the first launch's drawer choice and its open count. Drawer clicks go
 * through the real rows of the navigation list, matched by their title text.
 */
package com.minerex.android.frontale

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import app.prefs.PreferenceStore
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.rss.NewsFragment
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleFragment
import com.minerex.android.frontale.value.DrawerId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.Gravity

/** The drawer shell: the start screen, the open count, switching screens. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @Before
    fun setUp() {
        TestServer.url
        pauseFrames()
    }

    /**
     * Each call builds a new activity, so calling it twice amounts to a second app start against
     * the same stored preferences.
     */
    private fun launch() = Robolectric.buildActivity(InitActivity::class.java).setup().get().also { settle() }

    private fun InitActivity.clickDrawerItem(title: String) {
        val items = findViewById<ViewGroup>(R.id.navdrawer_items_list)
        // first throws if no drawer row has exactly this title, which fails the test.
        items.children.first { it.findViewById<TextView>(R.id.title)?.text == title }.performClick()
        settle()
    }

    @Test
    fun startsOnTheFirstScreenWithTheDrawerOpen() {
        val activity = launch()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contents_fragment) is ScheduleFragment)
        assertEquals("drawer_schedule", activity.title)
        // On this first start, the drawer is open on the left side.
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(Gravity.LEFT))
        // The screen the app starts on is also written back as the stored id.
        assertEquals(DrawerId.SCHEDULE, PreferenceStore.getDrawerId(activity))
    }

    @Test
    fun aDrawerClickSwitchesScreenTitleAndStoredIdAndTheNextStartOpensItAndCountsTheOpen() {
        // The click in the first launch stores NEWS, and the second launch must reopen that
        // screen.
        launch().clickDrawerItem("drawer_news")
        val next = launch()
        assertTrue(next.supportFragmentManager.findFragmentById(R.id.contents_fragment) is NewsFragment)
        assertEquals("drawer_news", next.title)
        assertEquals(DrawerId.NEWS, PreferenceStore.getDrawerId(next))
        assertEquals(1, PreferenceStore.getOpenCount(next))
    }

    @Test
    fun aNewMenuVersionShowsItsDialogOnceAndItsShareStartsTheChooser() {
        val app = RuntimeEnvironment.getApplication()
        // A text/plain share target is registered so the chooser has something it can resolve.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "jp.naver.line.android"; name = "Line" } })
        val activity = launch()
        // BLOG has menu version 1, so its dialog shows the first time it is opened.
        activity.clickDrawerItem("drawer_blog")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.share_sns).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // Leaving for another screen and coming back reopens BLOG at the same version.
        activity.clickDrawerItem("drawer_about")
        activity.clickDrawerItem("drawer_blog")
        // This passes if no newer dialog appeared, or if the latest dialog is no longer showing.
        assertTrue("the same version shows nothing again", ShadowDialog.getLatestDialog().let { it === dialog || !it.isShowing })
    }

    @Test
    fun theOpinionItemOpensTheFormInTheBrowser() {
        val activity = launch()
        activity.clickDrawerItem("drawer_opinion")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The opinion item starts a browser view intent instead of switching the screen.
        assertTrue(intent.dataString!!.startsWith("https://docs.google.com/forms/"))
    }

    @Test
    fun backHidesABackEnabledWebViewWithNoHistory() {
        val activity = launch()
        // The drawer starts open, so it is closed without animation before the web view is tested.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.LEFT, false)
        // The web view is back-enabled and has loaded nothing before back is pressed, so it has no
        // history to go back through.
        activity.showWebView("https://example.com/", true)
        activity.onBackPressed()
        assertEquals(View.GONE, activity.findViewById<WebView>(R.id.webview).visibility)
        // Back hides the web view instead of finishing the activity.
        assertFalse(activity.isFinishing)
    }
}
