/*
 * Hosts the blog section as a tabbed pager with one BlogItemFragment per BlogItem.Type, plus a
 * settings menu for per-account notification toggles. The companion builds the argument bundle,
 * launch intent and pending intent for this screen, carrying an optional URL that onViewCreated
 * opens. Accounts come from AccountsRepository: onResume starts a fetch while the list is unknown,
 * and onPause cancels it. A menu tap either shows the notification dialog at once or shows a
 * loading dialog that the fetch callback swaps for the notification dialog.
 */
package com.minerex.android.frontale.ui.fragment.rss

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.minerex.android.frontale.R
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.util.ext.openUrl
import com.minerex.android.frontale.value.BlogAccount
import com.minerex.android.frontale.value.BlogItem
import com.minerex.android.frontale.value.DrawerId

import app.prefs.PreferenceStore
import app.tiktok.AccountsRepository
import app.twitter.PendingIntentFlags

open class BlogFragment() : TabPagerFragment() {

    companion object {

        private const val PREF_KEY: String = "blog_tab_index"
        private const val KEY_URL: String = "URL"
        private const val KEY_TITLE: String = "TITLE"

        /**
         * Null arguments are left out of the bundle rather than stored as null, so readers such as
         * onViewCreated find no key and get null back.
         */
        fun createBundle(url: String?, title: String?): Bundle {
            return Bundle().apply {
                url?.let { putString(BlogFragment.KEY_URL, it) }
                title?.let { putString(BlogFragment.KEY_TITLE, it) }
            }
        }

        /**
         * The bundle from createBundle goes to InitActivity.createIntent together with the blog
         * drawer id and the title.
         */
        fun createIntent(context: Context, title: String, url: String): Intent {
            val extras = createBundle(url, title)
            return InitActivity.createIntent(context, DrawerId.BLOG, 0,
                    MyApplication.gaCategory.blog, title, extras)
        }

        fun createPendingIntent(context: Context, title: String, url: String): PendingIntent {
            val intent = createIntent(context, title, url)
            // The request code is the fixed ordinal of DrawerId.BLOG, so FLAG_UPDATE_CURRENT makes
            // a matching earlier PendingIntent take this title and URL as its extras instead of a
            // second one being made.
            return PendingIntent.getActivity(context, DrawerId.BLOG.ordinal,
                    intent, PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT))
        }

        fun newInstance(extras: Bundle?): BlogFragment {
            return BlogFragment().apply {
                arguments = extras
            }
        }
    }

    private var loadingDialog: MaterialDialog? = null
    private var settingDialog: MaterialDialog? = null

    private var accounts: List<BlogAccount>? = null
    private var accountLoader: AccountsRepository? = null

    override val versionUpDialogTitleResId: Int get() {
        return R.string.blog_version_up_title
    }

    override val versionUpDialogMessageResId: Int get() {
        return R.string.blog_version_up_message
    }

    override val prefKey: String get() {
        return PREF_KEY
    }

    override val offsetScreenPageLimit: Int get() {
        return BlogItem.Type.values().size
    }

    override val drawerItemId: DrawerId get() {
        return DrawerId.BLOG
    }

    override fun createAdapter(): PagerAdapter {
        return BlogPagerAdapter(childFragmentManager)
    }

    /**
     * With accounts known, the settings dialog opens at once; otherwise the loading dialog starts
     * a fetch, and onSuccess replaces that dialog with the settings dialog.
     */
    override fun onClickRightMenu() {
        if (null == accounts) {
            showLoadingDialog()
        } else {
            showSettingDialog()
        }
    }

    /**
     * Each call replaces the repository, so every onResume that finds no accounts works with a
     * fresh loader after onPause cancelled the previous one.
     */
    private fun createAccountLoader() {
        accountLoader = AccountsRepository(object : AccountsRepository.AccountsListener {
            override fun onSuccess(repository: AccountsRepository, accounts: List<BlogAccount>) {
                this@BlogFragment.accounts = accounts
                // The settings dialog opens only when the user is waiting on the loading dialog; a
                // background fetch from onResume just stores the list for the next tap.
                if (null != loadingDialog) {
                    loadingDialog?.dismiss()
                    showSettingDialog()
                }
            }

            override fun onError() {
                if (loadingDialog != null) {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }
                Toast.makeText(context, R.string.error_toast, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getString(KEY_URL, null)
        if (null != url) {
            if (!TextUtils.isEmpty(url)) {
                openUrl(url)
            }
        }
    }

    private fun showLoadingDialog() {
        // While a loading dialog is up, later calls do nothing, so repeated taps neither stack
        // dialogs nor start more fetches. A failed fetch clears it, so the next tap tries again.
        if (null != loadingDialog) return
        loadingDialog = MaterialDialog(requireContext())
                .title(R.string.loading)
        loadingDialog?.show()
        accountLoader?.fetchAccounts()
    }

    private fun showSettingDialog() {
        if (settingDialog?.isShowing == true) return
        val accounts = this.accounts ?: return

        // Indices of accounts whose topic already has notifications on, used as the dialog's
        // starting selection; for three accounts with only the second enabled, this holds [1].
        val checkedItems: ArrayList<Int> = ArrayList()

        for (i in accounts.indices) {
            if (PreferenceStore.isBlogNotificationEnabled(requireContext(), accounts[i].topic)) {
                checkedItems.add(i)
            }
        }

        // The callback writes a flag for every account, not only the changed ones: with three
        // accounts and indices [0, 2], topics 0 and 2 are enabled and topic 1 is disabled.
        // Touching outside does not close the dialog.
        settingDialog = MaterialDialog(requireContext())
                .title(R.string.blog_notification_setting_title)
                .message(R.string.blog_notification_setting_message)
                .cancelOnTouchOutside(false)
                .listItemsMultiChoice(items = accounts.map { it.name }, initialSelection = checkedItems.toIntArray()) { _, indices, _ ->
                    accounts.forEachIndexed { i, account ->
                        PreferenceStore.setBlogNotification(requireContext(), account.topic, indices.contains(i))
                    }
                }
                .positiveButton(android.R.string.ok, null, null)
        settingDialog?.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        showMenu(R.drawable.ic_action_settings)
        return view
    }

    override fun onResume() {
        super.onResume()

        if (null == accounts) {
            createAccountLoader()
            accountLoader?.fetchAccounts()
        }
    }

    override fun onPause() {
        super.onPause()

        // Cancels an in-flight fetch; onResume creates a new loader and fetches again if no list
        // has arrived.
        accountLoader?.cancel()
    }

    /**
     * Positions follow the declaration order of BlogItem.Type, and only the visible page is
     * resumed, so each BlogItemFragment loads in onResume when its tab is first shown.
     */
    private inner class BlogPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return BlogItem.Type.values().size
        }

        override fun getItem(position: Int): Fragment {
            return BlogItemFragment.newInstance(BlogItem.Type.values()[position])
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return BlogItem.Type.values()[position].title(requireContext())
        }
    }
}
