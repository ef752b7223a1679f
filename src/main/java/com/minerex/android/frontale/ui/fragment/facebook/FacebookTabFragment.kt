/*
 * Puts one FacebookFragment per FacebookType into the shared tab pager, with each page's title
 * taken from its type and the tabs made scrollable. The starting tab comes from the preference
 * stored under facebook_tab_index. newInstance can overwrite that preference before the fragment
 * exists, so the base setup opens the requested tab. createIntent builds a launch intent through
 * InitActivity that carries the type's ordinal.
 */
package com.minerex.android.frontale.ui.fragment.facebook

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.FacebookType
import app.prefs.PreferenceStore

class FacebookTabFragment: TabPagerFragment() {

    companion object {
        private const val PREF_KEY = "facebook_tab_index"

        fun createIntent(context: Context, type: FacebookType): Intent = InitActivity.createIntent(
            context,
            DrawerId.FACEBOOK,
            type.ordinal,
            MyApplication.gaCategory.facebook,
            type.title
        )

        @JvmStatic
        fun newInstance(context: Context?, index: Int): FacebookTabFragment {
            // A negative index or a null context keeps the stored index, so the tab the user last
            // left is reopened.
            if (index >= 0 && context != null) {
                PreferenceStore.setIntPrefValue(context, PREF_KEY, index)
            }

            return FacebookTabFragment()
        }
    }

    /**
     * Lazy, so createAdapter hands back the same adapter each time setup runs for this fragment
     * instance.
     */
    private val mAdapter: PagerAdapter by lazy {
        FacebookPagerAdapter(childFragmentManager)
    }

    override val drawerItemId: DrawerId
        get() = DrawerId.FACEBOOK

    /**
     * When there is at least one type, this is above zero and the base setup applies it, keeping
     * every page alive; the adapter's behavior flag still leaves only the current page resumed.
     */
    override val offsetScreenPageLimit: Int
        get() = FacebookType.values().size

    override val prefKey: String
        get() = PREF_KEY

    override fun createAdapter(): PagerAdapter = mAdapter

    override fun setup() {
        super.setup()
        // Set after super.setup, once the tabs have been created from the adapter.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
    }

    private class FacebookPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

        override fun getCount(): Int = FacebookType.values().size

        override fun getItem(position: Int): Fragment = FacebookFragment.newInstance(FacebookType.values()[position])

        override fun getPageTitle(position: Int): CharSequence? = FacebookType.values()[position].title
    }
}
