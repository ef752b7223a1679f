/*
 * Drives InitActivity under Robolectric onto the blog and news screens and checks what their feed
 * lists show and do. Each test opens the activity through `open`, then reaches the list of the
 * resumed tab with `shownList` and reads its rows as text with `rows`. The tests cover a row tap
 * that opens a link, a failed pull-to-refresh followed by the Snackbar retry, the gear dialog that
 * stores per-account notification choices, and links passed in at launch. Some tests change the
 * `frontale.server` system property and put it back before they assert.
 */
package com.minerex.android.frontale

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.prefs.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.rss.BlogFragment
import com.minerex.android.frontale.ui.fragment.rss.NewsFragment
import com.minerex.android.frontale.value.DrawerId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlogNewsTest {
    /**
     * This is a getter, so the application is read from RuntimeEnvironment on each access rather
     * than kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The value is discarded; the property is touched before each test only for the effects of
        // reading it.
        TestServer.url
        pauseFrames()
    }

    /**
     * `setup()` takes the activity through create, start and resume, and `settle(40)` then runs
     * before the activity is returned. The extras end up in the intent from `createIntent`, which
     * is how a link reaches the news screen.
     */
    private fun open(id: DrawerId, extras: Bundle? = null): Activity =
        Robolectric.buildActivity(InitActivity::class.java, InitActivity.createIntent(app, id, 0, null, null, extras))
            .setup().get().also { settle(40) }

    /** The list of the shown tab: the one BlogItemFragment the pager has resumed. */
    private fun shownList(activity: Activity): RecyclerView =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.contents_fragment)!!
            .childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById(R.id.rss_list)

    /**
     * Gives one text list per attached child, in layout order. Rows the RecyclerView has not laid
     * out are not included.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { screenTexts(list.getChildAt(it)) }

    /**
     * Searches depth first in pre-order and returns the first view that passes the test, or null
     * when none does.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = if (test(view)) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    @Test
    fun blogTabListsItsDocumentsItems() {
        val list = shownList(open(DrawerId.BLOG))
        // The first row carries four texts and the second carries three, so the second item shows
        // one field fewer.
        assertEquals(listOf(listOf("練習日記", "今日の練習", "選手A", "2021-04-10T09:00:00"), listOf("オフの日", "選手B", "2021-04-08T18:00:00")), rows(list))
        // The first row's image view must have a drawable, which means its picture was loaded
        // during `settle`.
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.blog_image).drawable)
    }

    @Test
    fun newsRowTapOpensItsLink() {
        val activity = open(DrawerId.NEWS)
        shownList(activity).getChildAt(0).performClick()
        // The started activity's data must be the first news item's link.
        assertEquals(Uri.parse("https://news.example.com/a/1"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun failedRefreshShowsErrorRowAboveTheItemsAndSnackbarRetryReloads() {
        val activity = open(DrawerId.BLOG)
        val list = shownList(activity)
        // SwipeRefreshLayout keeps its listener in the private field `mListener`. Reading it by
        // reflection lets the test start a refresh as a pull gesture would, and this breaks if the
        // library renames the field.
        val refresh = (list.parent as SwipeRefreshLayout).let { layout ->
            SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        }
        System.setProperty("frontale.server", "http://127.0.0.1:1") // nothing listens: the pull fails
        try {
            refresh.onRefresh()
            settle()
        } finally {
            System.setProperty("frontale.server", TestServer.url)
        }
        // After the failure, row 0 holds only the error text and the two old items stay below it.
        // `mapIndexed` keeps row 0 whole and reduces every other row to its title.
        assertEquals(listOf(listOf(app.getString(R.string.error_toast)), "練習日記", "オフの日"),
            rows(list).mapIndexed { i, row -> if (i == 0) row else row[0] })
        // The `!!` fails the test if no TextView with the retry text exists anywhere under the
        // decor view. Clicking it reloads from the restored server, and the error row is gone
        // afterwards.
        find(activity.window.decorView) { it is TextView && it.text == app.getString(R.string.retry) }!!.performClick()
        settle()
        assertEquals(listOf("練習日記", "オフの日"), rows(list).map { it[0] })
    }

    @Test
    fun blogGearStoresEachAccountsNotificationChoice() {
        val activity = open(DrawerId.BLOG)
        activity.findViewById<View>(R.id.menu_right).performClick()
        settle()
        // `last()` takes the MaterialDialog shown most recently, which is the one the gear tap
        // just opened.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last()
        dialog.getRecyclerView().getChildAt(1).performClick() // frontale_staff: on by default, now off
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The untouched account stays enabled and the tapped second row turns off the "staff" key,
        // and both are read back from PreferenceStore.
        assertTrue(PreferenceStore.isBlogNotificationEnabled(app, "official"))
        assertFalse(PreferenceStore.isBlogNotificationEnabled(app, "staff"))
    }

    @Test
    fun gearTappedAgainAfterAFailedAccountFetchFetchesAgain() {
        // Inside `pointed` with a dead address, the screen opens and the gear is tapped once, so
        // the account fetch fails. The second tap below runs after the block ends.
        val activity = pointed("http://127.0.0.1:1") {
            open(DrawerId.BLOG).also { it.findViewById<View>(R.id.menu_right).performClick(); settle() }
        }
        activity.findViewById<View>(R.id.menu_right).performClick()
        settle()
        // The dialog only counts as filled if it is showing and its list has an adapter, which
        // shows that the accounts were fetched again.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<MaterialDialog>().last().let { it.isShowing && it.getRecyclerView().adapter != null })
    }

    @Test
    fun linkPassedToBlogOrNewsOpensOnFirstEntry() {
        // The blog screen is opened from an intent built with a title and a link. On that first
        // entry it must start an activity for the link.
        val blog = Robolectric.buildActivity(InitActivity::class.java, BlogFragment.createIntent(app, "新着", "https://blog.example.com/p/9"))
            .setup().get().also { settle() }
        assertEquals(Uri.parse("https://blog.example.com/p/9"), shadowOf(blog).nextStartedActivity.data)
        // The news screen gets its link through the bundle passed as extras to `open`.
        val news = open(DrawerId.NEWS, NewsFragment.createBundle("https://news.example.com/a/9"))
        assertEquals(Uri.parse("https://news.example.com/a/9"), shadowOf(news).nextStartedActivity.data)
    }
}
