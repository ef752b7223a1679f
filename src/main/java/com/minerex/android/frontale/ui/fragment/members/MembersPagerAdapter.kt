/*
 * Feeds the member pager three tabs, each a new MembersListFragment built for its position and the
 * current season. Because getItemPosition always returns POSITION_NONE, the notifyDataSetChanged
 * call in the season setter makes the pager drop every page and ask getItem again, so each list is
 * rebuilt with the new season.
 */
package com.minerex.android.frontale.ui.fragment.members

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.minerex.android.frontale.R
import com.minerex.android.frontale.value.Season

class MembersPagerAdapter(
        fm: FragmentManager,
        private val res: Resources,
        season: Season
): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var season: Season = season
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        return MembersListFragment.newInstance(position, season)
    }

    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> res.getString(R.string.members_official)
            1 -> res.getString(R.string.members_rental)
            else -> res.getString(R.string.members_transfer)
        }
    }
}
