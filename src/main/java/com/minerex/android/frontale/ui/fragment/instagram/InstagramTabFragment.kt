/*
 * Plugs the Instagram pager adapter into TabPagerFragment, together with the preference key, the
 * version-up dialog strings and the drawer item id.
 */
package com.minerex.android.frontale.ui.fragment.instagram

import androidx.viewpager.widget.PagerAdapter
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.value.DrawerId

class InstagramTabFragment : TabPagerFragment() {

    /**
     * The pages are nested fragments, so they go through childFragmentManager and are tied to this
     * fragment's lifecycle.
     */
    override fun createAdapter(): PagerAdapter = InstagramPagerAdapter(childFragmentManager)

    override val prefKey get() = PREF_KEY

    override val versionUpDialogTitleResId get() = R.string.instagram_version_up_title

    override val versionUpDialogMessageResId get() = R.string.instagram_version_up_message

    override val drawerItemId get() = DrawerId.INSTAGRAM_BROWSER

    companion object {
        private const val PREF_KEY = "instagram_tab_index"

        @JvmStatic
        fun newInstance() = InstagramTabFragment()
    }
}
