/*
 * Covers the screens built on YoutubeBaseFragment: chants, goal videos and the YouTube channel,
 * plus a data check on ChantData. setUp starts the server, pauses frames and marks the welcome
 * flow done, and open() builds the activity for a drawer id. Robolectric runs no iframe, so
 * readyPlayer() hands the fragment a YouTubePlayer proxy through onReady. The proxy records each
 * call as "name args", which lets tests assert cue and load requests as strings. Rows are tapped
 * through the ListView's item click and read back with rowView(), which maps an adapter position
 * to the child currently laid out.
 */
package com.minerex.android.frontale

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.allViews
import app.prefs.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.youtube.YoutubeBaseFragment
import com.minerex.android.frontale.value.ChantData
import com.minerex.android.frontale.value.DrawerId
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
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
import java.lang.reflect.Proxy

/** Chants, songs, goal videos, the YouTube channel and highlights (YoutubeBaseFragment screens). */
@RunWith(RobolectricTestRunner::class)
class YoutubeTest {
    @Before
    fun setUp() {
        TestServer.url
        pauseFrames()
        PreferenceStore.setWelcomeDone(RuntimeEnvironment.getApplication()) // no first-run drawer over the screen
    }

    private fun open(id: DrawerId): InitActivity =
        Robolectric.buildActivity(InitActivity::class.java, InitActivity.createIntent(RuntimeEnvironment.getApplication(), id, 0))
            .setup().get().also { settle() }

    private val InitActivity.list get() = findViewById<ListView>(R.id.chant_list)
    private fun InitActivity.panelText(id: Int) = findViewById<View>(R.id.lyrics_layout).findViewById<TextView>(id).text.toString()

    private fun InitActivity.clickRow(position: Int) {
        // A null view still reaches the item listener with the adapter position, as a real tap
        // would.
        list.performItemClick(null, position, 0)
        settle(2)
    }

    /**
     * Subtracting firstVisiblePosition turns an adapter position into a child index; a row
     * scrolled off screen has no child.
     */
    private fun InitActivity.rowView(position: Int, id: Int): View =
        list.getChildAt(position - list.firstVisiblePosition).findViewById(id)

    /** The player a ready iframe would hand over (Robolectric runs none): records each call. */
    private fun InitActivity.readyPlayer(): MutableList<String> = mutableListOf<String>().also { calls ->
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(YouTubePlayer::class.java)) { _, m, args ->
            calls += "${m.name} ${args?.joinToString() ?: ""}".trim()
            // A method returning primitive boolean must not get null, or unboxing in the caller
            // throws; every other call gets null.
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as YouTubePlayer
        (supportFragmentManager.findFragmentById(R.id.contents_fragment) as YoutubeBaseFragment<*>).onReady(player)
    }

    @Test
    fun theChantSpinnerSwitchesFromCurrentToPastAndKeepsTheChoice() {
        val activity = open(DrawerId.CHANT)
        assertEquals(ChantData.latestChantList().size, activity.list.adapter.count)
        // Spinner position 2 selects the past chants.
        activity.findViewById<Spinner>(R.id.actionbar_spinner).setSelection(2)
        settle()
        assertEquals(ChantData.pastChantList().size, activity.list.adapter.count)
        // A newly opened chant screen shows the past list again, so the choice was stored.
        assertEquals(ChantData.pastChantList().size, open(DrawerId.CHANT).list.adapter.count)
    }

    @Test
    fun aChantRowIsCuedOnceThePlayerIsReadyAndItsLyricsPanelClosesOnBack() {
        val activity = open(DrawerId.CHANT)
        activity.clickRow(3)
        // The row is clicked before the player is ready, and the cue is sent once onReady arrives,
        // starting at 0.0 seconds.
        assertEquals(listOf("cueVideo YQnjgExZjH0, 0.0"), activity.readyPlayer())
        activity.rowView(3, R.id.lyrics).performClick()
        val panel = activity.findViewById<View>(R.id.lyrics_layout)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(activity.getString(R.string.mf_taniguchi), activity.panelText(R.id.title))
        assertEquals(activity.getString(R.string.chant_taniguchi), activity.panelText(R.id.lyrics))
        activity.onBackPressed()
        // Back closes the lyrics panel first instead of finishing the activity.
        assertEquals(View.GONE, panel.visibility)
        assertFalse(activity.isFinishing)

        // The player view holds exactly one WebView, and single() fails otherwise.
        val web = activity.findViewById<View>(R.id.youtube).allViews.filterIsInstance<WebView>().single()
        activity.goToNavDrawerItem(DrawerId.ABOUT)
        settle()
        assertTrue("leaving the screen releases the player", shadowOf(web).wasDestroyCalled())
    }

    @Test
    fun eachChantsLyricsBelongToOnePlayerAndNoOriginalSongsArtistIsAChant() {
        // Only rows of type CHANT are checked.
        val chants = (ChantData.latestChantList() + ChantData.pastChantList()).filter { it.type == ChantData.ChantDataType.CHANT }
        // The !! requires every chant to have lyrics.
        val lyrics = chants.groupBy { it.lyrics!!.lyricsId }
        // Each lyrics id must map to a single distinct player name; the expected empty map means
        // no lyrics id is shared across players.
        assertEquals(emptyMap<Int?, List<Int?>>(), lyrics.mapValues { (_, rows) -> rows.map { it.playerName }.distinct() }.filterValues { it.size > 1 })
        assertEquals(emptyList<ChantData>(), chants.filter { it.originalSongData?.artist in lyrics.keys })
    }

    @Test
    fun theOriginalSongPanelPlaysTheOriginalAtItsStartOrOffersASearch() {
        val activity = open(DrawerId.CHANT)
        // Attached before the clicks, so every later call is recorded.
        val calls = activity.readyPlayer()
        activity.clickRow(2)
        activity.findViewById<View>(R.id.original_song_data).performClick()
        // The original is cued from its start offset, 77.0 seconds for this row.
        assertEquals("cueVideo dZDj2CnG5dE, 77.0", calls.last())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.now_playing).visibility)

        activity.clickRow(0)
        // Row 0 has no playable original: the mark is hidden and tapping the song offers a search
        // instead.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.now_playing).visibility)
        activity.findViewById<View>(R.id.original_song_data).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEARCH, search.action)
        assertEquals("com.google.android.youtube", search.`package`)
        // The query joins the two song strings with a space and goes to the YouTube app.
        assertEquals("${activity.getString(R.string.song_koyote)} ${activity.getString(R.string.song_ahja)}", search.getStringExtra("query"))
    }

    @Test
    fun autoPlayIsStoredAndMakesAGoalVideoLoadFromItsSecondWithTheNowPlayingMark() {
        val activity = open(DrawerId.GOAL_PERFORMANCE)
        val calls = activity.readyPlayer()
        // The goal screen cues its first video as soon as the player is ready.
        assertEquals("cueVideo YiDgE2lSSUM, 0.0", calls.last())
        activity.findViewById<View>(R.id.menu_right).performClick()
        // The menu button turns auto-play on and stores it.
        assertEquals(true, PreferenceStore.isAutoPlay(activity))
        activity.clickRow(1)
        // With auto-play on, a row click loads the video instead of cueing it, starting at 835.0
        // seconds for this row.
        assertEquals("loadVideo pTFHYty0u04, 835.0", calls.last())
        assertEquals(View.VISIBLE, activity.rowView(1, R.id.now_playing).visibility)
        // Only the playing row shows the now-playing mark.
        assertEquals(View.INVISIBLE, activity.rowView(0, R.id.now_playing).visibility)
    }

    @Test
    fun theChannelLoadsItsSecondPageAndARowShowsItsDescriptionWithItsLinks() {
        val activity = open(DrawerId.YOUTUBE)
        // Selecting a row near the end of the first page makes the list fetch the second page,
        // which brings it to 51 rows.
        activity.list.setSelection(49)
        settle()
        assertEquals(51, activity.list.adapter.count)
        activity.list.setSelection(0)
        settle(2)
        val row = 3 // newest first: vidA0000003, vidA0000001, vidA0000002, vidC0000001
        activity.clickRow(row)
        assertEquals(listOf("cueVideo vidC0000001, 0.0"), activity.readyPlayer())
        activity.rowView(row, R.id.description).performClick()
        settle()
        // The description panel shows the video's text, link included.
        assertEquals("詳しくは https://www.frontale.co.jp/info/ へ", activity.panelText(R.id.lyrics))
        // Tapping the panel contents opens a dialog listing the links.
        activity.findViewById<View>(R.id.contents).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).findViewById<View>(R.id.link).let { it.parent as View }.performClick()
        // Clicking the link row starts a VIEW intent for that URL.
        assertEquals("https://www.frontale.co.jp/info/", shadowOf(activity).nextStartedActivity.dataString)
    }
}
