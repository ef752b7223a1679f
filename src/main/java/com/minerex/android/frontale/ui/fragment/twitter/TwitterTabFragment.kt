/*
 * Hosts the five-page Twitter pager and answers clicks coming from the timelines by opening image,
 * video, link, reply or utility dialogs. The settings icon opens either the auto-play checkbox
 * alone (keyword tab) or a menu that also offers a per-list dialog for hiding members. Each list
 * tab's member adapter is loaded once and cached. Confirming that dialog saves the hidden users
 * and refreshes every page. The dialogs are registered with a TwitterDialogManager, which
 * dismisses them before the drawer menu changes and restores them in onResume.
 */
package com.minerex.android.frontale.ui.fragment.twitter

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.TwitterDialogManager
import com.minerex.android.frontale.ui.base.BaseActivity
import com.minerex.android.frontale.ui.fragment.IDrawerListener
import com.minerex.android.frontale.ui.fragment.TabPagerFragment
import com.minerex.android.frontale.ui.widget.ImageDialog
import com.minerex.android.frontale.ui.widget.VideoDialog
import com.minerex.android.frontale.ui.widget.twitter.ReplyDialog
import com.minerex.android.frontale.ui.widget.twitter.TwitterTimelineLayout
import com.minerex.android.frontale.ui.widget.twitter.TwitterUserListAdapter
import com.minerex.android.frontale.ui.widget.twitter.TwitterUtilDialog
import com.minerex.android.frontale.ui.widget.twitter.loader.AsyncUserListLoader
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineParameter
import com.minerex.android.frontale.ui.widget.twitter.loader.TimelineType
import com.minerex.android.frontale.value.DrawerId
import com.squareup.picasso.Picasso
import app.prefs.PreferenceStore
import twitter4j.Status
import twitter4j.User

class TwitterTabFragment : TabPagerFragment(), TwitterUtilDialog.TwitterUtilDialogListener, IDrawerListener {
    /**
     * Lazy, so childFragmentManager and resources are read only once the fragment is in use rather
     * than at construction.
     */
    private val pagerAdapter by lazy { TwitterPagerAdapter(childFragmentManager, resources) }
    /**
     * Holds one cached member-list adapter per list tab, indexed by tab position 0 to 3. The
     * keyword tab (4) is kept out by onClickRightMenu.
     */
    private val userListAdapter = arrayOfNulls<TwitterUserListAdapter>(4)
    private val manager = TwitterDialogManager()

    private fun createSettingMenuView(): View {
        val view = View.inflate(context, R.layout.dialog_twitter_settings, null)
        val listView = view.findViewById<ListView>(R.id.twitter_list)

        // The first open for a tab loads its members asynchronously. Later opens reuse the cached
        // adapter and only refresh its hidden-user list from preferences.
        if (userListAdapter[currentTabIndex] == null) {
            val category = when (currentTabIndex) {
                0 -> TwitterPagerAdapter.LIST_PLAYER
                1 -> TwitterPagerAdapter.LIST_STAFF
                2 -> TwitterPagerAdapter.LIST_MC
                else -> TwitterPagerAdapter.LIST_PAST
            }
            // The callback gets back the index passed in, so the adapter is cached under the tab
            // that was current when loading started, even if the user has switched tabs since. The
            // callback is skipped once the activity is gone.
            AsyncUserListLoader({ _, list, index ->
                activity?.let {
                    // On a failed load nothing is cached, so the next open of the dialog tries
                    // again.
                    if (list == null) {
                        Toast.makeText(it, R.string.error_toast, Toast.LENGTH_SHORT).show()
                        return@let
                    }
                    val adapter = TwitterUserListAdapter(it, list)
                    adapter.setInvisibleList(PreferenceStore.getTwitterInvisibleList(requireContext()))
                    listView.adapter = adapter
                    adapter.notifyDataSetChanged()
                    userListAdapter[index] = adapter
                }
            }, category, currentTabIndex).execute()
        } else {
            userListAdapter[currentTabIndex]?.let {
                it.setInvisibleList(PreferenceStore.getTwitterInvisibleList(requireContext()))
                listView.adapter = it
                it.notifyDataSetChanged()
            }
        }
        // Tapping a member opens a profile dialog containing that user's timeline. The dialog is
        // registered with manager, the same as dialogs opened from timeline callbacks.
        listView.setOnItemClickListener { _, _, position, _ ->
            val user = userListAdapter[currentTabIndex]?.getItem(position)
            val dialog = AlertDialog.Builder(activity)
                    .setView(createUserView(user!!))
                    .create()
            dialog.show()
            manager.onShowDialog(dialog)
        }
        return view
    }

    /**
     * Builds the profile view for a tapped member: name, screen name and description, the avatar
     * loaded with Picasso using placeholder and error images, and a USER timeline for the screen
     * name whose clicks come back to this fragment's handlers.
     */
    private fun createUserView(user: User): View {
        val view = View.inflate(context, R.layout.twitter_user_profile, null)
        (view.findViewById<TextView>(R.id.name)).text = user.name
        (view.findViewById<TextView>(R.id.screen_name)).text = user.screenName
        (view.findViewById<TextView>(R.id.introduction)).text = user.description
        val imageView = view.findViewById<ImageView>(R.id.image)
        Picasso.with(activity)
                .load(user.profileImageURLHttps)
                .placeholder(R.drawable.ic_image)
                .error(R.drawable.ic_image_error)
                .into(imageView)
        val timelineLayout = view.findViewById<TwitterTimelineLayout>(R.id.timeline)
        timelineLayout.setup(TimelineParameter(TimelineType.USER, user.screenName))
        timelineLayout.listener = this
        return view
    }

    private fun showTwitterSettings() {
        val context = context ?: return
        // The checkbox starts from the stored auto-play preference and writes each change straight
        // back to it.
        MaterialDialog(context).checkBoxPrompt(res = R.string.twitter_auto_play, isCheckedDefault = PreferenceStore.isTwitterAutoPlay(context)) {
            PreferenceStore.setTwitterAutoPlay(context, it)
        }.title(R.string.general_settings).positiveButton(android.R.string.ok).show()
    }

    private fun showVisibleSettingDialog() {
        val context = context ?: return
        MaterialDialog(context)
                .customView(view = createSettingMenuView())
                .positiveButton(android.R.string.ok) {
                    // If this tab's member list has not loaded, for example because loading
                    // failed, OK saves nothing.
                    val adapter = userListAdapter[currentTabIndex] ?: return@positiveButton
                    val previous = PreferenceStore.getTwitterInvisibleList(requireContext())
                    // The stored list is passed to the adapter's getMergedInvisibleList and the
                    // result is saved. Every page is then told to refresh, including off-screen
                    // ones.
                    PreferenceStore.setTwitterInvisibleList(requireContext(), adapter.getMergedInvisibleList(previous))
                    pagerAdapter.updateInvisibleList(viewPager)
                }
                .negativeButton(android.R.string.cancel)
                .show()
    }

    override fun createAdapter(): PagerAdapter = pagerAdapter

    override val drawerItemId: DrawerId get() = DrawerId.TWITTER

    /**
     * Equals the pager's page count, which is 5.
     */
    override val offsetScreenPageLimit: Int get() = pagerAdapter.count

    override val prefKey: String get() = PREF_KEY

    override fun onClickImage(url: String) = ImageDialog.showDialog(requireActivity(), url)

    override fun onClickItem(status: Status) = TwitterUtilDialog.showDialog(activity, status, this)

    override fun onClickLink(linkUrl: String) {
        val activity = activity ?: return
        manager.showWebView(linkUrl, activity)
    }

    override fun onClickReply(status: Status) = ReplyDialog.showDialog(activity, status, this)

    override fun onClickRightMenu() {
        // The keyword tab has no user list, so only the general settings apply
        if (currentTabIndex == 4) {
            showTwitterSettings()
        } else {
            val context = context ?: return
            val list = listOf(context.getString(R.string.general_settings), context.getString(R.string.twitter_settings_title))
            // Index 0 opens the general settings, and any other index opens the per-list
            // visibility dialog.
            MaterialDialog(context).title(R.string.twitter_menu).listItems(items = list) { _, index, _ ->
                when (index) {
                    0 -> showTwitterSettings()
                    else -> showVisibleSettingDialog()
                }
            }.show()
        }
    }

    /**
     * Throws unless the host activity is a BaseActivity.
     */
    override fun onClickVideo(url: String) = VideoDialog.showDialog(activity as BaseActivity, url)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        showMenu(R.drawable.ic_action_settings)
        return view
    }

    /**
     * Closes the dialogs that manager has recorded before the drawer menu changes.
     */
    override fun onMenuWillChange() = manager.dismissDialogs()

    override fun onResume() {
        super.onResume()
        // Asks manager to bring back the dialogs it has recorded once the fragment is visible
        // again.
        manager.restoreDialogs()
    }

    override fun onShowDialog(dialog: Dialog) = manager.onShowDialog(dialog)

    companion object {
        private const val PREF_KEY = "twitter_tab_index"
        fun newInstance(): TwitterTabFragment = TwitterTabFragment()
    }
}
