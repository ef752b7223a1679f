/*
 * Opens InitActivity on the members screen and checks its squad list, season switching and the
 * profile dialog. `activity` is built lazily on first use, and `squad` finds the RecyclerView of
 * the one resumed page in the screen's pager. One test switches the season, leaves the screen
 * through the drawer and comes back to see that the choice was kept. The other taps a member and
 * picks the first dialog entry to open a wiki page.
 */
package com.minerex.android.frontale

import android.net.Uri
import android.widget.Spinner
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.members.MembersFragment
import com.minerex.android.frontale.ui.fragment.members.MembersListFragment
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.Season
import com.minerex.android.frontale.value.members.MemberData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MembersTest {
    /**
     * Built on first access, so each test that touches `activity` gets its own activity on the
     * members screen after `settle(5)`.
     */
    private val activity by lazy {
        pauseFrames()
        val intent = InitActivity.createIntent(RuntimeEnvironment.getApplication(), DrawerId.MEMBER, 0)
        Robolectric.buildActivity(InitActivity::class.java, intent).setup().get().also { settle(5) }
    }

    /** The list in front: the squad tab of the screen's own pager. */
    private fun squad(): RecyclerView {
        // The cast and `single` make the test fail if the content fragment is another type or if
        // other than one page is resumed.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.contents_fragment) as MembersFragment
        return screen.childFragmentManager.fragments.single { it.isResumed }.requireView().findViewById(R.id.list)!!
    }

    @Test
    fun aSeasonSwitchChangesTheListAndIsKeptWhileThePagesLeaveWithTheScreen() {
        // The list shown by default contains this entry.
        assertTrue("gk_jung" in screenTexts(squad()))
        // The spinner position used is one more than the season's ordinal.
        activity.findViewById<Spinner>(R.id.actionbar_spinner).setSelection(Season.SEASON_2015.ordinal + 1)
        settle(5)
        // After the switch, the first four texts are the goalkeeper header and then the first
        // keeper's number, position and name for 2015.
        assertEquals(listOf("gk", "1", "GK", "gk_matsui"), screenTexts(squad()).take(4))

        activity.goToNavDrawerItem(DrawerId.ABOUT)
        settle(5)
        // Leaving for another drawer item removes every MembersListFragment.
        assertFalse(activity.supportFragmentManager.fragments.any { it is MembersListFragment })
        activity.goToNavDrawerItem(DrawerId.MEMBER)
        settle(5)
        // Back on the members screen, the 2015 season is still chosen.
        assertEquals("gk_matsui", screenTexts(squad())[3])
    }

    @Test
    fun aTapsProfileChoiceOpensTheWikiPage() {
        // Position 1 is the first member row, just below the group header.
        squad().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        settle(2)
        // The first dialog entry is the profile choice. Because no season was switched in this
        // test, the expected wiki link is the first member of the first 2022 group.
        dialog.getRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val wiki = MemberData.memberList(Season.SEASON_2022)[0].members[0].wikiUrl
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(wiki), started.data)
        // The session extra shows that the page was opened as a Custom Tab.
        assertTrue(started.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
