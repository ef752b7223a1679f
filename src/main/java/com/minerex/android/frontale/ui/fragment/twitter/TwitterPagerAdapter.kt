/*
 * Supplies the five timeline pages of the Twitter tab. Positions 0 to 3 show the member lists
 * named by the constants below, and any later position shows the keyword search for "#frontale".
 * Each page is built through TwitterFragment.newInstance, and page titles follow the same position
 * order. updateInvisibleList pushes the stored hidden-user list to every page, and
 * TwitterTabFragment relies on these list positions matching its own tab-to-list mapping.
 */
package com.minerex.android.frontale.ui.fragment.twitter

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineType

class TwitterPagerAdapter(fm: FragmentManager, private val mRes: Resources) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This fixed count has to agree with the when branches in getItem and getPageTitle, whose else
     * branch covers position 4.
     */
    override fun getCount(): Int = 5

    override fun getItem(position: Int): TwitterFragment {
        val parameter = when (position) {
            0 -> TimelineParameter(TimelineType.LIST, LIST_PLAYER)
            1 -> TimelineParameter(TimelineType.LIST, LIST_STAFF)
            2 -> TimelineParameter(TimelineType.LIST, LIST_MC)
            3 -> TimelineParameter(TimelineType.LIST, LIST_PAST)
            else -> TimelineParameter(TimelineType.KEYWORD, "#frontale")
        }
        return TwitterFragment.newInstance(parameter)
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page whenever notifyDataSetChanged is
     * called, instead of keeping the existing fragments.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
        val id = when (position) {
            0 -> R.string.twitter_official
            1 -> R.string.twitter_staff
            2 -> R.string.twitter_mc
            3 -> R.string.twitter_other
            else -> R.string.twitter_keyword
        }
        return mRes.getString(id)
    }

    /**
     * instantiateItem returns the fragment already held for each position, or creates one through
     * getItem if none is held. As a result, all five pages are refreshed, not only the visible
     * one.
     */
    fun updateInvisibleList(pager: ViewPager) {
        (0 until count).forEach {
            (instantiateItem(pager, it) as TwitterFragment).updateInvisibleList()
        }
    }

    /**
     * These are the list names. Their order 0 to 3 must match getItem here and the category choice
     * in TwitterTabFragment.createSettingMenuView.
     */
    companion object {
        const val LIST_PLAYER = "frontale-player"
        const val LIST_STAFF = "frontale-staff"
        const val LIST_MC = "frontale-mc"
        const val LIST_PAST = "frontale-past"
    }
}
