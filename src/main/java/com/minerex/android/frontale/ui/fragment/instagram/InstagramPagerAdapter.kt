/*
 * Shows one page per InstagramTabType value, in enum order. Each page is a new InstagramFragment
 * titled by that type's title.
 */
package com.minerex.android.frontale.ui.fragment.instagram

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class InstagramPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = InstagramTabType.values().size

    override fun getItem(position: Int): Fragment =
        InstagramFragment.newInstance(
            InstagramTabType.values()[position]
        )

    override fun getPageTitle(position: Int) = InstagramTabType.values()[position].title
}
