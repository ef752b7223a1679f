/*
 * Provides the shared setup for fragments hosted by a BaseActivity. onCreateView inflates the
 * subclass's layoutId, binds the toolbar and menu views, titles the toolbar from drawerItemId and
 * installs it as the action bar, and onResume marks the matching drawer item. Subclasses can add
 * an action-bar spinner, show or hide the two toolbar icons, and react through the open hooks. A
 * version-up flag in the arguments makes the fragment show a review prompt on attach, whose
 * buttons lead to the store, sharing or the opinion screen.
 */
package com.minerex.android.frontale.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.twitter.ShareHelper
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.minerex.android.frontale.R
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.ui.base.AdBaseActivity
import com.minerex.android.frontale.ui.base.BaseActivity
import com.minerex.android.frontale.ui.widget.explore.ExploreSpinnerAdapter
import com.minerex.android.frontale.ui.widget.explore.ExploreSpinnerItem
import com.minerex.android.frontale.value.DrawerId

abstract class BaseFragment : Fragment() {

  /**
   * These lateinit views are set only between ButterKnife.bind in onCreateView and unbind in
   * onDestroyView. Reading them outside that span throws.
   */
  @BindView(R.id.toolbar_actionbar)
  lateinit var mToolbar: Toolbar

  @BindView(R.id.menu_left)
  lateinit var mMenuLeft: ImageView

  @BindView(R.id.menu_right)
  lateinit var mMenuRight: ImageView

  /**
   * Set only by setUpActionBarSpinner, and removed from the toolbar in onDestroyView.
   */
  private var mSpinnerContainer: View? = null

  private var mUnbinder: Unbinder? = null

  /**
   * Subclasses override this with their layout resource, which onCreateView inflates.
   */
  protected open val layoutId: Int
    get() = 0

  abstract val drawerItemId: DrawerId

  open fun onCreateOptionsMenu(menu: Menu): Boolean {
    return false
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val rootView: View =
      LayoutInflater.from(context).inflate(layoutId, container, false)
    // Binding has to come before the toolbar calls below, which use the bound mToolbar. The host
    // activity is then cast to BaseActivity, so the fragment needs that kind of host.
    mUnbinder = ButterKnife.bind(this, rootView)
    mToolbar.setNavigationIcon(R.drawable.ic_drawer)
    drawerItemId.stringResId?.let {
      mToolbar.setTitle(it)
    }
    (activity as BaseActivity).setActionBar(mToolbar)
    return rootView
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The flag is set by setShowVersionUpDialog, which has to run before attach. Missing arguments
    // or a false flag skip the dialog.
    if (arguments != null && requireArguments().getBoolean(BUNDLE_VERSION_UP, false)) {
      showVersionUpDialog()
    }
    // Under an AdBaseActivity, each attach rebuilds the options menu and makes the ad visible.
    if (context is AdBaseActivity) {
      context.invalidateOptionsMenu()
      context.setAdVisibility(View.VISIBLE)
    }
  }

  override fun onDestroyView() {
    // The spinner container is removed before unbind, while mToolbar is still bound.
    mSpinnerContainer?.also {
      mToolbar.removeView(it)
    }
    mUnbinder?.unbind()
    super.onDestroyView()
  }

  protected fun hideMenu() {
    mMenuLeft.visibility = View.GONE
    mMenuRight.visibility = View.GONE
  }

  override fun onResume() {
    super.onResume()
    (activity as BaseActivity).setSelectedNavDrawerItem(drawerItemId)
  }

  protected open val versionUpDialogTitleResId: Int
    get() = R.string.review_title

  protected open val versionUpDialogMessageResId: Int
    get() = R.string.review_title

  @Suppress("unused")
  @OnClick(R.id.menu_left)
  open fun onClickLeftMenu() {
  }

  @Suppress("unused")
  @OnClick(R.id.menu_right)
  open fun onClickRightMenu() {
  }

  protected open fun onExploreSpinnerSelected(position: Int, name: String) {
  }

  /**
   * The screen's news on a new menu version, with the review dialog's choices: the store, share
   * the app, or the opinion form.
   */
  private fun showVersionUpDialog() {
    val context = context ?: return
    val view = View.inflate(context, R.layout.dialog_review, null)
    // The message and title come from the two open resource properties, so subclasses can change
    // the text.
    view.findViewById<TextView>(R.id.message).setText(versionUpDialogMessageResId)
    val dialog = AlertDialog.Builder(context)
      .setTitle(versionUpDialogTitleResId)
      .setView(view)
      .setPositiveButton(R.string.review_ok) { _, _ -> onMarketClick(this, view) }
      .setNegativeButton(R.string.review_cancel, null)
      .show()
    // The two extra buttons are wired after show() returns the dialog, so each one can dismiss it
    // before acting.
    view.findViewById<View>(R.id.share_sns).setOnClickListener { dialog.dismiss(); onSnsClick(this, it) }
    view.findViewById<View>(R.id.opinion).setOnClickListener { dialog.dismiss(); onOpinionClick(this, it) }
  }

  protected fun setUpActionBarSpinner(
    firstLabel: String,
    items: List<String>,
    position: Int
  ) {
    val adapter = ExploreSpinnerAdapter(activity)
    // A header is added only for a non-empty label, and each item is passed its 1-based index.
    if (!TextUtils.isEmpty(firstLabel)) {
      adapter.addHeader(firstLabel)
    }
    for ((i, label) in items.withIndex()) {
      adapter.addItem(label, i + 1)
    }
    mSpinnerContainer = LayoutInflater.from(activity).inflate(
      R.layout.actionbar_spinner, mToolbar, false
    )
    val layoutParams = ActionBar.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    mToolbar.addView(mSpinnerContainer, layoutParams)
    val spinner = mSpinnerContainer?.findViewById<Spinner>(R.id.actionbar_spinner)
    spinner?.adapter = adapter

    spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // The selected entry is cast to ExploreSpinnerItem, and its title goes to
        // onExploreSpinnerSelected together with the spinner position.
        val item = adapter.getItem(position) as ExploreSpinnerItem
        this@BaseFragment.onExploreSpinnerSelected(position, item.title)
      }

      override fun onNothingSelected(adapterView: AdapterView<*>) {}
    }

    // The initial selection is applied only when position lies in 0 until adapter.count. With a
    // count of 4, a position of 4 or -1 leaves the spinner's default selection.
    if (position >= 0 && adapter.count > position) {
      spinner?.setSelection(position)
    }
  }

  protected fun showMenu(resId: Int) {
    // -1 marks a side as hidden, so this variant hides the left icon and shows only resId on the
    // right.
    showMenu(-1, resId)
  }

  private fun showMenu(leftResId: Int, rightResId: Int) {
    if (leftResId != -1) {
      mMenuLeft.setImageResource(leftResId)
      mMenuLeft.visibility = View.VISIBLE
    } else {
      mMenuLeft.visibility = View.GONE
    }
    if (rightResId != -1) {
      mMenuRight.setImageResource(rightResId)
      mMenuRight.visibility = View.VISIBLE
    } else {
      mMenuRight.visibility = View.GONE
    }
  }

  fun setShowVersionUpDialog() {
    // Existing arguments are reused so their other entries survive, and only the version-up flag
    // is added.
    val bundle = arguments ?: Bundle()
    bundle.putBoolean(BUNDLE_VERSION_UP, true)
    arguments = bundle
  }

  protected fun showWebView(url: String) {
    // A null activity skips the call. Otherwise the host must be a BaseActivity.
    val activity: BaseActivity? = activity as BaseActivity?
    activity?.showWebView(url, true)
  }

  companion object {
    private const val BUNDLE_VERSION_UP = "bundle_version_up"
    private fun onMarketClick(fragment: BaseFragment, v: View) {
      MyApplication.trackEvent(
        fragment.activity, MyApplication.gaCategory.other, MyApplication.gaAction.review,
        "Market"
      )
      val uri =
        Uri.parse("market://details?id=com.example.android.frontale")
      fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun onSnsClick(fragment: BaseFragment, v: View) {
      // Does nothing when the fragment is detached. Otherwise it shares the app link and logs an
      // SNS event.
      val activity = fragment.activity ?: return
      ShareHelper.shareFrontaleLink(activity)
      MyApplication.trackEvent(activity, MyApplication.gaCategory.other, MyApplication.gaAction.review, "SNS")
    }

    /**
     * Switches the host's drawer to the opinion screen, then logs an OPINION event.
     */
    private fun onOpinionClick(fragment: BaseFragment, v: View) {
      (fragment.activity as BaseActivity).goToNavDrawerItem(DrawerId.OPINION)
      MyApplication.trackEvent(
        fragment.activity, MyApplication.gaCategory.other, MyApplication.gaAction.review,
        "OPINION"
      )
    }
  }
}
