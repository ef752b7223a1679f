/*
 * Runs the About screen. It binds the layout to an AboutViewModel, fills in the version text, and
 * carries out the navigator actions the view model requests: the licenses dialog, the privacy
 * policy page, the in-app review or store page, and a Twitter profile. The view model comes from a
 * custom factory that hands it this fragment and a Play review manager, and the fragment sets
 * itself as navigator again after every lookup. External pages open through ACTION_VIEW intents
 * built from fixed URIs.
 */
package com.minerex.android.frontale.ui.fragment

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentAboutBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.minerex.android.frontale.R
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.value.DrawerId
import androidx.fragment.app.FragmentActivity

class AboutFragment : BaseFragment(), AboutNavigator {
  override val drawerItemId: DrawerId
    get() = DrawerId.ABOUT

  override val layoutId: Int
    get() = R.layout.fragment_about

  /**
   * Returns this app's package info. It returns null when the fragment has no activity or when the
   * package lookup throws NameNotFoundException.
   */
  override fun getPackageInfo(): PackageInfo? {
      var packageInfo: PackageInfo? = null
      try {
        activity?.packageManager?.let {
          packageInfo = it.getPackageInfo(requireActivity().packageName, 0)
        }
      } catch (e: PackageManager.NameNotFoundException) {
      }
      return packageInfo
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    DataBindingUtil.bind<FragmentAboutBinding>(view)?.apply {
      // ViewModelProvider keeps one AboutViewModel per fragment store and calls the factory only
      // when none exists yet. navigator is therefore set again after get, so that it points at
      // this fragment instance.
      viewModel = ViewModelProvider(
        this@AboutFragment,
        object : ViewModelProvider.Factory {
          override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            val reviewManager = ReviewManagerFactory.create(requireContext())
            return requireNotNull(
              modelClass.cast(
                AboutViewModel(
                  this@AboutFragment,
                  reviewManager
                )
              )
            )
          }
        }).get(AboutViewModel::class.java).also { it.navigator = this@AboutFragment }
    }

    // The version text is built from the package's versionName through the about_version format
    // string. If the lookup fails, the view keeps the text from its layout.
    val versionView = view.findViewById<TextView>(R.id.version)
    try {
      activity?.let { activity ->
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val versionName = getString(R.string.about_version, info.versionName)
        versionView.text = versionName
      }
    } catch (e: PackageManager.NameNotFoundException) {
      // don't worry
    }
  }

  override fun showOSS() {
    val context = context ?: return
    val view = View.inflate(context, R.layout.dialog_license, null)
    // The license list is a page bundled in the app's assets, shown in a WebView inside a custom
    // MaterialDialog.
    view.findViewById<WebView>(R.id.webview).loadUrl("file:///android_asset/licenses.html")
    MaterialDialog(context)
      .title(res = R.string.about_open_source)
      .customView(view = view)
      .positiveButton(res = android.R.string.ok)
      .show()
  }

  override fun showPrivacyPolicy() {
    val uri =
      Uri.parse("https://privacy-policy.example/")
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  override fun showReviewDialog(manager: ReviewManager, info: ReviewInfo) {
    val activity = activity ?: return
    // Starts the Play in-app review flow with the ReviewInfo the view model obtained. It does
    // nothing once the fragment is detached.
    manager.launchReviewFlow(activity, info)
  }

  override fun showStore() {
    val activity: FragmentActivity = activity ?: return
    MyApplication.trackEvent(activity, MyApplication.gaCategory.other, MyApplication.gaAction.review, "Market")
    val uri =
      Uri.parse("market://details?id=com.example.android.frontale")
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  override fun showTwitter() {
    val uri =
      Uri.parse("https://twitter.com/sample_account")
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  companion object {
    fun newInstance(): AboutFragment {
      return AboutFragment()
    }
  }
}
