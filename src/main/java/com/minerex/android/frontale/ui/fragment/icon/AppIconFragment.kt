/*
 * Lets the user pick a new launcher icon after watching a rewarded ad. onViewCreated starts
 * loading an ad and binds the layout to AppIconViewModel, whose icon list reports each pick. The
 * ViewModel answers through the Navigator methods here, either with a loading toast or with a
 * confirm dialog. Confirming shows the ad, earning the reward sets showChangeIconCard, and
 * changeAppIcon applies the chosen icon. isAdLoading is shared with the ViewModel: it stays true
 * while an ad request is out and decides which reply a pick gets. EventTracker logs each step as
 * an AppIconPathEventSet.
 */
package com.minerex.android.frontale.ui.fragment.icon

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding.AppIconBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.minerex.android.frontale.R
import com.minerex.android.frontale.analytics.AdEventSet
import com.minerex.android.frontale.analytics.AppIconEventSet
import com.minerex.android.frontale.analytics.AppIconPathEventSet
import com.minerex.android.frontale.ui.base.AppIconAdapter
import com.minerex.android.frontale.ui.fragment.BaseFragment
import com.minerex.android.frontale.value.AppIcon
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.changeAppIcon
import tracking.EventTracker

class AppIconFragment: BaseFragment(), AppIconViewModel.Navigator {

    companion object {
        fun newInstance(): AppIconFragment = AppIconFragment()
    }

    override val drawerItemId: DrawerId = DrawerId.APP_ICON

    override val layoutId: Int = R.layout.fragment_app_icon

    /**
     * The factory passes this fragment in as the Navigator, and a fragment recreated around the
     * retained ViewModel sets itself again. The ViewModel drops it in onCleared.
     */
    private val viewModel: AppIconViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = requireNotNull(modelClass.cast(AppIconViewModel(this@AppIconFragment)))
        }).get(AppIconViewModel::class.java).also { it.navigator = this }
    }
    /**
     * Holds one loaded ad until it is shown; it is null while loading, after a failure and once
     * used.
     */
    private var rewardedAd: RewardedAd? = null

    private fun createAd() {
        // Set before the request, so an icon picked in the meantime gets the loading message
        // rather than the dialog.
        viewModel.isAdLoading.set(true)

        RewardedAd.load(requireContext(), getString(R.string.ad_mob_reward), AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)

                EventTracker.track(AdEventSet.fromError(error))

                // Tracking comes first, so the failure is logged even when the fragment no longer
                // has a context.
                context?:return
                Toast.makeText(context, R.string.error_toast, Toast.LENGTH_SHORT).show()
                viewModel.isAdLoading.set(false)
            }

            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)

                // Stored for showAd before isAdLoading is cleared, so a pick made after this opens
                // the confirm dialog.
                rewardedAd = ad

                EventTracker.track(AdEventSet.success())

                viewModel.isAdLoading.set(false)
            }
        })
    }

    private fun showAd() {
        activity?: return
        // Does nothing if no ad has loaded. A rewarded ad is single-use, so the next one is loaded
        // right away, whether or not this one earns the reward.
        rewardedAd?.show(requireActivity()) {
            // Runs only when the user earns the reward, and reveals the change-icon card.
            viewModel.showChangeIconCard.set(true)
            EventTracker.track(AppIconPathEventSet(AppIconPathEventSet.Path.Complete))
        } ?: return
        rewardedAd = null
        createAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createAd()

        DataBindingUtil.bind<AppIconBinding>(view)?.apply {
            setViewModel(this@AppIconFragment.viewModel)
            // The adapter's selection callback is the ViewModel's listener, so every icon tap goes
            // through the ViewModel.
            recyclerView?.adapter = AppIconAdapter(this@AppIconFragment.viewModel.getAppIconSelectListener())
        }

        EventTracker.track(AppIconPathEventSet(AppIconPathEventSet.Path.Open))
    }

    override fun requestShowAd() {
        // Without a context no dialog can be built, so the request is dropped.
        context ?: return
        EventTracker.track(AppIconPathEventSet(AppIconPathEventSet.Path.ShowDialog))
        // OK shows the ad and logs ShowAd. Cancel logs CancelDialog and leaves the loaded ad in
        // place for a later pick.
        MaterialDialog(requireContext())
            .message(R.string.app_icon_confirm)
            .positiveButton(android.R.string.ok, click = {
                showAd()
                EventTracker.track(AppIconPathEventSet(AppIconPathEventSet.Path.ShowAd))
            }).negativeButton(android.R.string.cancel, click = {
                EventTracker.track(AppIconPathEventSet(AppIconPathEventSet.Path.CancelDialog))
            }).show()
    }

    override fun showLoadingMessage() {
        Toast.makeText(activity, R.string.app_icon_loading_ad, Toast.LENGTH_SHORT).show()
    }

    override fun changeAppIcon(icon: AppIcon) {
        // The icon changes only when an activity is present, but the toast and the tracking run
        // either way.
        activity?.let { it.changeAppIcon(icon) }
        Toast.makeText(activity, R.string.app_icon_changed, Toast.LENGTH_SHORT).show()
        EventTracker.track(AppIconEventSet(icon))
    }
}
