/*
 * Hosts a ViewPager with a linked TabLayout and leaves the pages to subclasses, which supply the
 * adapter and the preference key under which the selected page index is kept. onViewCreated calls
 * setup, which builds the adapter, links the tabs to the pager and restores the stored index.
 * onPause writes the current index back, so the tab the user left on is reopened next time.
 * Subclasses that override setup must call super first, because the adapter and the tabs only
 * exist after it.
 */
package com.minerex.android.frontale.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.minerex.android.frontale.R
import app.prefs.PreferenceStore

abstract class TabPagerFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.pager)
    lateinit var viewPager: ViewPager

    protected abstract fun createAdapter(): PagerAdapter

    protected abstract val prefKey: String

    // A value of zero or less keeps the ViewPager's default limit
    protected open val offsetScreenPageLimit: Int
        get() = -1

    /**
     * Mirrors the pager only after setupWithViewPager has linked the two in setup.
     */
    protected val currentTabIndex: Int
        get() = tabLayout.selectedTabPosition

    override val layoutId = R.layout.tab_pager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}

    override fun onPause() {
        super.onPause()

        // Written on each pause under the subclass's key, for setup to read back.
        PreferenceStore.setIntPrefValue(requireContext(), prefKey, viewPager.currentItem)
    }

    protected open fun setup() {
        val adapter = createAdapter()
        if (offsetScreenPageLimit > 0) {
            viewPager.offscreenPageLimit = offsetScreenPageLimit
        }

        // The adapter is set before setupWithViewPager so the tabs are built from its page titles,
        // and before currentItem so the restored index applies to a pager that has pages.
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)
        tabLayout.setupWithViewPager(viewPager)

        viewPager.currentItem = PreferenceStore.getIntPrefOrZero(requireContext(), prefKey)
    }
}
