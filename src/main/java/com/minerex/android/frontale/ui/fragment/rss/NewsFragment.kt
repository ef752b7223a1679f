/*
 * Hosts the news section as a tabbed pager with one BlogItemFragment per BlogItem.NewsType, built
 * on the same TabPagerFragment base as the blog screen but without an account menu. A link passed
 * through createBundle is opened once the view exists.
 */
package com.minerex.android.frontale.ui.fragment.rss

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.util.ext.openUrl
import com.minerex.android.frontale.value.BlogItem
import com.minerex.android.frontale.value.DrawerId

class NewsFragment() : TabPagerFragment() {

    companion object {
        const val PREF_KEY: String = "news_tab_index"
        const val KEY_LINK: String = "link"

        /**
         * A null link is left out, so onViewCreated finds no key and opens nothing.
         */
        fun createBundle(link: String?): Bundle {
            return Bundle().apply {
                link?.let { putString(KEY_LINK, it) }
            }
        }

        fun newInstance(bundle: Bundle? = null): NewsFragment {
            return NewsFragment().apply {
                arguments = bundle
            }
        }
    }

    override val versionUpDialogTitleResId: Int get() {
        return R.string.news_version_up_title
    }

    override val versionUpDialogMessageResId: Int get() {
        return R.string.news_version_up_message
    }

    override val prefKey: String get() {
        return PREF_KEY
    }

    override val offsetScreenPageLimit: Int get() {
        return BlogItem.NewsType.values().size
    }

    override val drawerItemId: DrawerId get() {
        return DrawerId.NEWS
    }

    override fun createAdapter(): NewsPagerAdapter {
        return NewsPagerAdapter(childFragmentManager)
    }

    /**
     * Arguments are cleared before the link is opened, so a later recreation of the view finds no
     * link and does not open it a second time; an empty link is skipped and left in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = arguments?.getString(KEY_LINK, null)
        if (null != link) {
            if (!TextUtils.isEmpty(link)) {
                arguments?.clear()
                openUrl(link)
            }
        }
    }

    /**
     * Positions map to BlogItem.NewsType in declaration order, and only the visible page is
     * resumed, so each tab loads its items when first shown.
     */
    inner class NewsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return BlogItem.NewsType.values().size
        }

        override fun getItem(position: Int): Fragment {
            return BlogItemFragment.newInstance(BlogItem.NewsType.values()[position])
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return BlogItem.NewsType.values()[position].title(requireContext())
        }
    }
}
