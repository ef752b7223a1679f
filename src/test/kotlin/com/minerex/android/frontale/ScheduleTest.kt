/*
 * Exercises the schedule screen of InitActivity, whose lists are Compose content, and the filter
 * and next-match rules behind it. open() starts the server, opens the SCHEDULE drawer and selects
 * a tab. page() returns the resumed child page, and nodes() and tree() flatten every Compose
 * semantics tree under a view. click() taps by visible text through the nearest ancestor that has
 * an OnClick action. popups() lists the extra windows where the filter dialog and its menus
 * appear. The last two tests call the Schedule and ScheduleResponse rules directly, with no
 * screen.
 */
package com.minerex.android.frontale

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.google.android.material.tabs.TabLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.schedule.ScheduleFragment
import com.minerex.android.frontale.ui.fragment.schedule.filter
import com.minerex.android.frontale.ui.fragment.schedule.filter.HomeAwayFilter
import com.minerex.android.frontale.ui.fragment.schedule.filter.TeamFilter
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.schedule.Schedule
import com.minerex.android.frontale.value.schedule.ScheduleResponse
import com.minerex.android.frontale.value.schedule.ScheduleTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.minerex.android.frontale.ui.fragment.schedule.oversea.filter as tagFilter

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    /**
     * Set by open(), which every UI test must call before page() or popups().
     */
    private lateinit var activity: InitActivity

    private fun open(tab: Int) {
        TestServer.url
        pauseFrames()
        val intent = InitActivity.createIntent(RuntimeEnvironment.getApplication(), DrawerId.SCHEDULE, 0)
        activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
        // Tab 0 is the Kawasaki list and tab 1 the overseas list.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        // 40 rounds give the tab switch, the data load and the Compose layout time to finish.
        settle(40)
    }

    /** The shown tab's page (the other page is built too, but not resumed). */
    private fun page(): View = activity.supportFragmentManager.fragments.filterIsInstance<ScheduleFragment>().single()
        .childFragmentManager.fragments.single { it.isResumed }.requireView()

    /** Windows over the activity (dialogs, menus), newest first. */
    @Suppress("UNCHECKED_CAST")
    private fun popups(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>
    }.filter { it !== activity.window.decorView }.reversed()

    /**
     * A view hosting Compose adds its whole unmerged semantics tree, a ViewGroup is searched child
     * by child, and any other view adds nothing.
     */
    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> tree(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each node comes before its descendants.
     */
    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    /** Taps the clickable that holds [text], in the first of [roots] that shows it. */
    private fun click(text: String, roots: List<View>) {
        // Picks the first node whose Text list holds exactly this string; first() throws when none
        // is on screen, which fails the test.
        var node: SemanticsNode? = roots.flatMap { nodes(it) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Text nodes are often not clickable themselves, so this climbs until a node has OnClick;
        // running past the root leaves null, and the !! below then fails.
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // Invokes the semantics action directly, with no touch dispatch.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(10)
    }

    /**
     * Empty once every dialog and menu window is closed, which the filter test checks.
     */
    private fun popupTexts() = popups().flatMap { screenTexts(it) }

    @Test
    fun kawasakiTabListsMatchesInTimeOrderAndCardScrollsToNextMatch() {
        open(0)
        val texts = screenTexts(page())
        assertTrue(texts.containsAll(listOf("4/11 @等々力陸上競技場", "J1 第8節", "WIN", "5", "0", "浦和", "[schedule_tag_mitoma]",
            "4/18 @日産スタジアム", "中7日", "19:00", "横浜FM", "[schedule_tag_tanaka]", "NEXT MATCH : 2030/04/18 19:00")))
        // Comparing indexes shows that the earlier match is listed above the later one.
        assertTrue(texts.indexOf("浦和") < texts.indexOf("横浜FM"))
        // Overseas matches stay off the Kawasaki tab.
        assertFalse(texts.contains("バイエルン"))
        // The list is the node with a vertical scroll range, and scroll reads its current offset.
        val list = nodes(page()).first { SemanticsProperties.VerticalScrollAxisRange in it.config }
        val scroll = { list.config[SemanticsProperties.VerticalScrollAxisRange].value() }
        assertEquals(0f, scroll())
        click("NEXT MATCH : 2030/04/18 19:00", listOf(page()))
        // Tapping the next-match card moves the list away from offset 0 toward that match.
        assertTrue(scroll() > 0f)
    }

    @Test
    fun filterDialogChoicesChangeListAndButtonsCloseIt() {
        open(0)
        // The filter dialog opens in its own window, so later clicks search popups().
        click("絞り込み", listOf(page()))
        assertTrue(popupTexts().contains("filter_type_team"))
        click("filter_team_all", popups())
        // Choosing the national team replaces the club matches and moves the card to the next
        // national-team match.
        click("filter_daihyo", popups())
        assertTrue(screenTexts(page()).containsAll(listOf("U-24日本代表", "U-24ガーナ代表", "NEXT MATCH : 2030/06/05 19:30")))
        assertFalse(screenTexts(page()).contains("浦和"))
        click("filter_home_away_all", popups())
        // Adding the away choice to the national-team filter leaves no match.
        click("filter_away", popups())
        // Daihyo away leaves no match: the list empties and the card goes.
        assertFalse(screenTexts(page()).any { it.startsWith("NEXT MATCH") || it == "U-24日本代表" })
        click("ok", popups())
        // ok closes the dialog.
        assertFalse(popupTexts().contains("filter_type_team"))
        click("絞り込み", listOf(page()))
        click("cancel", popups())
        // cancel closes it too, leaving no popup window at all.
        assertTrue(popupTexts().isEmpty())
    }

    @Test
    fun overseaTabListsItsMatchesAndCheckedTagsFilterThem() {
        open(1)
        val texts = screenTexts(page())
        assertTrue(texts.containsAll(listOf("Bundesliga 第28節", "バイエルン", "ドルトムント", "[schedule_tag_tanaka]",
            "チェルシー", "ブライトン", "[schedule_tag_mitoma]")))
        assertFalse(texts.contains("浦和"))
        click("絞り込み", listOf(page()))
        click("schedule_tag_tanaka", popups())
        // With the tanaka choice made, Bayern's match is gone while Brighton's stays.
        assertFalse(screenTexts(page()).contains("バイエルン"))
        assertTrue(screenTexts(page()).contains("ブライトン"))
        click("schedule_tag_mitoma", popups())
        // No checked tag fits a match: nothing listed, no crash.
        assertFalse(screenTexts(page()).any { it == "ブライトン" || it.startsWith("NEXT MATCH") })
    }

    /**
     * Varies only the time, team, home flag and tags; every other Schedule argument is blank or
     * zero.
     */
    private fun match(time: String, team: String = "川崎", isHome: Boolean = true, homeTag: String = "", awayTag: String = "") =
        Schedule("id", time, "", "", isHome, "", team, "相手", homeTag, awayTag, "", "", "", 0)

    @Test
    fun teamHomeAwayAndTagRules() {
        val home = match("", isHome = true)
        val daihyoAway = match("", team = "日本代表", isHome = false)
        // Pairs each filter combination with its expected result: the home club match passes HOME
        // with FRONTALE but fails AWAY with ALL and ALL with DAIHYO.
        assertEquals(listOf(true, false, false), listOf(HomeAwayFilter.HOME to TeamFilter.FRONTALE,
            HomeAwayFilter.AWAY to TeamFilter.ALL, HomeAwayFilter.ALL to TeamFilter.DAIHYO).map { home.filter(it.first, it.second) })
        // The national-team away match passes only AWAY with DAIHYO among these three.
        assertEquals(listOf(true, false, false), listOf(HomeAwayFilter.AWAY to TeamFilter.DAIHYO,
            HomeAwayFilter.ALL to TeamFilter.FRONTALE, HomeAwayFilter.HOME to TeamFilter.ALL).map { daihyoAway.filter(it.first, it.second) })
        // Home and away tags differ in both name and case.
        val awayTagged = match("", homeTag = "Mitoma", awayTag = "tanaka")
        // TANAKA matches, and an empty tag list lets the match through.
        assertTrue(awayTagged.tagFilter(listOf(ScheduleTag.TANAKA)) && awayTagged.tagFilter(emptyList()))
        assertFalse(awayTagged.tagFilter(listOf(ScheduleTag.MITOMA)))
    }

    @Test
    fun nextMatchIsFirstFutureParsableTimeElseLast() {
        val past = match("2021/04/11 14:00")
        // Index 0 is past and index 1 cannot be parsed as a time, so the first future parsable
        // time at index 2 wins over the one at index 3.
        assertEquals(2, ScheduleResponse(listOf(past, match("未定"), match("2030/04/18 19:00"), match("2031/01/01 10:00")), "").nextMatchIndex())
        // With every match in the past, the result falls back to the last index, 1.
        assertEquals(1, ScheduleResponse(listOf(past, match("2021/05/01 10:00")), "").nextMatchIndex())
    }
}
