/*
 * Hosts the schedule tabs in a pager on top of TabPagerFragment, supplying its layout, drawer
 * entry, preference key and a pager adapter. The adapter builds one ScheduleTaFragment page per
 * ScheduleType value, in declaration order, each titled from its type. setNotification does
 * nothing here.
 */
package com.minerex.android.frontale.ui.fragment.schedule

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.schedule.Schedule

class ScheduleFragment : TabPagerFragment(), ScheduleNavigator {

    override val prefKey: String
        get() = PREF_KEY

    /**
     * childFragmentManager is used because the pages are nested inside this fragment.
     */
    override fun createAdapter(): PagerAdapter = SchedulePagerAdapter(childFragmentManager)

    override val layoutId: Int
        get() = R.layout.tab_pager_fixed

    override val drawerItemId: DrawerId
        get() = DrawerId.SCHEDULE

    override fun setNotification(item: Schedule) = Unit

    private inner class SchedulePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = ScheduleType.values().size
        /**
         * Count, page and title all index ScheduleType.values(), so position n is always the nth
         * declared type.
         */
        override fun getItem(position: Int): Fragment = ScheduleTaFragment.newInstance(ScheduleType.values()[position])
        /**
         * requireContext throws if the fragment is not attached when the title is requested.
         */
        override fun getPageTitle(position: Int) = ScheduleType.values()[position].title(requireContext())
    }

    companion object {
        @JvmStatic
        fun newInstance() = ScheduleFragment()
        private const val PREF_KEY = "schedule_tab_index"
    }
}
