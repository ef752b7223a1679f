/*
 * Exercises the Twitter screen of InitActivity: its tabbed timelines, paging and refresh failures,
 * the member-hiding and auto-play settings, and the detail, reply and timeline dialogs. open()
 * runs before each test and keeps the activity and its TwitterTabFragment. tab() moves the pager
 * to a page and returns that page's TwitterListView. find() and click() locate views by predicate
 * or by shown text, and dialogRoot() points them at the newest dialog. Texts are read through
 * screenTexts, which skips views that are not shown, so filtered lists keep their on-screen order.
 */
package com.minerex.android.frontale

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.checkbox.getCheckBoxPrompt
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.twitter.TwitterFragment
import com.minerex.android.frontale.ui.fragment.twitter.TwitterPagerAdapter
import com.minerex.android.frontale.ui.fragment.twitter.TwitterTabFragment
import com.minerex.android.frontale.ui.widget.twitter.TwitterListView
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** A tall screen, so that a short timeline fits on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TwitterTest {
    private lateinit var activity: InitActivity
    /**
     * Both are set in open() before each test runs.
     */
    private lateinit var tabs: TwitterTabFragment

    @Before
    fun open() {
        TestServer.url
        pauseFrames()
        val intent = InitActivity.createIntent(RuntimeEnvironment.getApplication(), DrawerId.TWITTER, 0)
        activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
        settle()
        // The cast fails if the drawer opened a screen other than the tab host.
        tabs = activity.supportFragmentManager.findFragmentById(R.id.contents_fragment) as TwitterTabFragment
    }

    /** The timeline of tab i, made the current page. */
    private fun tab(i: Int): TwitterListView {
        tabs.viewPager.currentItem = i
        settle()
        // The cast assumes that every page is a TwitterFragment.
        val page = (tabs.viewPager.adapter as TwitterPagerAdapter).instantiateItem(tabs.viewPager, i) as TwitterFragment
        return page.requireView().findViewById(R.id.list_view)
    }

    /**
     * Depth-first search, the view itself first; returns null when nothing matches.
     */
    private fun View.find(pick: (View) -> Boolean): View? = if (pick(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(pick) } }

    private fun click(root: View, text: String) {
        var view = root.find { it is TextView && it.isShown && it.text.toString() == text }!!
        // The label itself may not be clickable, so this climbs to the first ancestor with a
        // listener; the cast fails once it passes the top view.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun dialogRoot() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun listTabShowsTweetsNewestFirstAndLoadsOlderPage() {
        val texts = screenTexts(tab(0))
        // Formats in the JVM's default zone with kk (hours 1 to 24), so the expected time follows
        // the zone: in Tokyo 01:00Z becomes "04/12 10:00".
        val time = SimpleDateFormat("MM/dd kk:mm", Locale.JAPAN).format(Date.from(Instant.parse("2021-04-12T01:00:00Z")))
        // The first three texts are the newest tweet's header: name, time and body.
        assertEquals(listOf("川崎フロンターレ(frontale)", time, "Thank you for the support #frontale"), texts.take(3))
        val tweets = listOf("Thank you for the support #frontale", "@frontale ありがとうございました", "明日は浦和戦！ #frontale https://www.frontale.co.jp/")
        // Filtering keeps on-screen order, so this checks that the tweets are newest first.
        assertEquals(tweets, texts.filter { it in tweets })
        assertTrue("選手10(player10)さんがリツイートしました" in texts)
        // the reply preview of 1003 shows the tweet it answers
        assertTrue("勝利！ @player10 のゴール #frontale https://t.co/m1" in texts)

        val list = tab(2)
        // Tab 2 starts with 21 items; scrolling to the last one asks for an older page, which
        // brings the count to 23.
        assertEquals(21, list.adapter!!.itemCount)
        list.scrollToPosition(20)
        settle()
        assertEquals(23, list.adapter!!.itemCount)
        list.scrollToPosition(22)
        settle()
        // The older page's tweet is now on screen.
        assertTrue("MC 1" in screenTexts(list))
    }

    @Test
    @Config(instrumentedPackages = ["com.minerex.android.frontale.ui.widget.twitter"]) // its error pause reads the clock
    fun aFailedRefreshStopsTheIndicatorAndAFailedOlderPageIsAskedForAgainAfterThePause() {
        val list = tab(2)
        // Each timeline sits inside a SwipeRefreshLayout.
        val refresh = list.parent as SwipeRefreshLayout
        // Used as the wait after each failure, so that the error pause has run out before the next
        // request.
        val pause = Duration.ofSeconds(11)
        // With the server down, a refresh fails and must clear the indicator, and a scroll to
        // position 20 asks for the older page, which fails too.
        TestServer.down {
            refresh.isRefreshing = true
            ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
            settle()
            assertFalse(refresh.isRefreshing)
            shadowOf(Looper.getMainLooper()).idleFor(pause)
            list.scrollToPosition(20)
            settle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(pause)
        // With the server back, scrolling from the top down to 22 makes the list ask for the older
        // page again.
        for (position in listOf(0, 20, 22)) {
            list.scrollToPosition(position)
            settle()
        }
        assertTrue("MC 1" in screenTexts(list))
    }

    @Test
    fun searchTabShowsJapaneseTweetsWithTheTag() {
        val texts = screenTexts(tab(4))
        assertTrue("明日は浦和戦！ #frontale https://www.frontale.co.jp/" in texts)
        assertTrue("選手10(player10)さんがリツイートしました" in texts)
        // Tweets without the tag, or not in Japanese, are left out of the search tab.
        assertFalse("Thank you for the support #frontale" in texts)
        assertFalse("@frontale ありがとうございました" in texts)
    }

    @Test
    fun hidingListMemberRemovesTheirTweets() {
        tab(0)
        // The gear on tab 0 opens a menu first, and its settings entry is clicked next.
        activity.findViewById<View>(R.id.menu_right).performClick()
        settle()
        click(dialogRoot(), "twitter_settings_title")
        // The member row sits two parents above the name view; its checkbox toggles whether the
        // member is hidden.
        val member = dialogRoot().find { it is TextView && it.text == "player10" }!!.parent.parent as View
        member.findViewById<CheckBox>(R.id.checkbox).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()
        // The positive button stores the hidden member's id in preferences.
        assertEquals(listOf("200"), PreferenceStore.getTwitterInvisibleList(activity))
        val texts = screenTexts(tab(0))
        assertFalse("@frontale ありがとうございました" in texts)
        assertFalse("選手10(player10)さんがリツイートしました" in texts)
        // The member's own tweet and retweet are gone, while the other tweets stay.
        assertTrue("Thank you for the support #frontale" in texts)
    }

    @Test
    fun autoPlaySettingShowsSavedValueAndStoresChange() {
        tab(4) // the search tab's gear opens the general settings directly
        activity.findViewById<View>(R.id.menu_right).performClick()
        val checkBox = (ShadowDialog.getLatestDialog() as MaterialDialog).getCheckBoxPrompt()
        assertTrue(checkBox.isChecked) // auto-play is on until the user turns it off
        checkBox.performClick()
        // Clicking the prompt stores the value at once, with no dialog button pressed.
        assertFalse(PreferenceStore.isTwitterAutoPlay(activity))
    }

    /** Opens the detail menu of the tweet with this text on the first tab. */
    private fun openDetail(text: String) = tab(0).find { it is TextView && it.text == text }!!
        .let { var row = it; while (row.id != R.id.container) row = row.parent as View; row.performClick() }

    @Test
    fun detailMenuOpensTweetPage() {
        openDetail("Thank you for the support #frontale")
        // Picks the entry that opens the tweet as a VIEW intent.
        click(dialogRoot(), "TWITTER")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://twitter.com/frontale/status/1006", started.dataString)
    }

    @Test
    fun replyThreadShowsTheAnsweredTweetAsARow() {
        // Finds the first reply preview that is shown; its click opens the thread dialog.
        tab(0).find { it.id == R.id.reply_layout && it.isShown }!!.performClick()
        settle()
        val texts = screenTexts(dialogRoot())
        assertTrue("@frontale ありがとうございました" in texts)
        assertTrue(texts.any { it.startsWith("勝利！ @player10 のゴール") })
    }

    @Test
    fun shortTimelineShowsEachTweetOnceAndAFailedLoadShowsTheError() {
        openDetail("Thank you for the support #frontale")
        // Tapping the account name in the detail menu opens a timeline dialog.
        click(dialogRoot(), "川崎フロンターレ(frontale)")
        val tweets = listOf("Thank you for the support #frontale", "明日は浦和戦！ #frontale https://www.frontale.co.jp/")
        assertEquals(tweets, screenTexts(dialogRoot()).filter { it in tweets }) // a first page loaded twice repeats the oldest
        // the past players' list is unknown to the server
        assertEquals(listOf("error_toast"), screenTexts(tab(3)))
    }
}
