/*
 * Shows the member screen as a three-tab pager whose lists follow a season picked in an action bar
 * spinner. The stored season is read when the adapter is built and again when the view sets up the
 * spinner, so both start at the same season. A spinner selection hands the new season to the
 * adapter, which rebuilds its pages, and then stores it for the next launch. The adapter field is
 * lateinit and is set only in createAdapter, so the spinner handler must not touch it before then.
 */
package com.minerex.android.frontale.ui.fragment.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.prefs.PreferenceStore
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.Season

/**
 * 選手一覧画面
 */
class MembersFragment : TabPagerFragment() {

    companion object {
        fun newInstance(): MembersFragment {
            return MembersFragment()
        }

        private const val PREF_KEY = "member_tab_index"
        /**
         * Preference key for the chosen season, read in createAdapter and onCreateView and written
         * on each spinner selection.
         */
        private const val PREF_KEY_SEASON = "member_seasons_index"
    }

    private lateinit var adapter: MembersPagerAdapter

    override val prefKey: String
        get() = PREF_KEY

    override val versionUpDialogMessageResId: Int
        get() = R.string.members_version_up_message

    override val versionUpDialogTitleResId: Int
        get() = R.string.members_version_up_title

    override val offsetScreenPageLimit: Int
        get() = 2

    override val drawerItemId: DrawerId
        get() = DrawerId.MEMBER

    override fun createAdapter(): PagerAdapter {
        adapter = MembersPagerAdapter(childFragmentManager, resources, PreferenceStore.getSeason(requireContext(), PREF_KEY_SEASON))
        return adapter
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val res = super.onCreateView(inflater, container, savedInstanceState)
        val list = Season.getStringArray()
        val index = PreferenceStore.getSeason(requireContext(), PREF_KEY_SEASON).ordinal
        // スピナーの先頭項目の分だけ位置をずらす
        setUpActionBarSpinner(getString(R.string.drawer_member), list, index + 1)
        return res
    }

    override fun onExploreSpinnerSelected(position: Int, item: String) {
        // Spinner position 0 is the leading title item, so position minus one is the Season
        // ordinal. A position of 0 here would index -1 and throw. Robolectric reports the first
        // selection from setSelection itself, before setup has built the pages from the same
        // stored season.
        if (!::adapter.isInitialized) return
        // Example: spinner position 2 gives Season ordinal 1, and the adapter's season setter
        // refreshes every page with that season.
        adapter.season = Season.values()[position - 1]
        PreferenceStore.setSeason(requireActivity(), PREF_KEY_SEASON, Season.values()[position - 1])
    }
}
