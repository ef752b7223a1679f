/*
 * Robolectric tests that drive InitActivity into the About screen, the app-icon screen and the
 * review prompt shown at launch. When a test names FilledRewardedAd in @Config, it replaces
 * RewardedAd's static load and show. load counts each call and posts onAdLoaded to the main
 * looper, so the callback runs only after the looper is settled. show calls the reward listener
 * only while earns is true. The counters are static and shared across tests, so loads is compared
 * as a difference and earns is restored in finally.
 */
package com.minerex.android.frontale

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferenceStore
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.value.AppIcon
import com.minerex.android.frontale.value.DrawerId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Test-only: the ad service fills (the app's stand-in never does). */
@Implements(RewardedAd::class)
class FilledRewardedAd {
    /**
     * Static state lives across tests in one JVM: loads only ever grows, and whoever changes earns
     * must reset it.
     */
    companion object {
        var loads = 0
        var earns = true

        @JvmStatic
        @Implementation
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            loads++
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(RewardedAd()) }
        }
    }

    /** The user watches to the end, or, unless [earns], closes the ad first. */
    @Implementation
    fun show(activity: Activity, listener: RewardedAd.OnUserEarnedRewardListener) {
        // With earns false, no callback fires at all, so the app gets no reward.
        if (earns) listener.onUserEarnedReward(null)
    }
}

@RunWith(RobolectricTestRunner::class)
class AboutIconReviewTest {
    /**
     * TestServer.url is read before any test runs, and the value itself is discarded.
     */
    private val app = RuntimeEnvironment.getApplication().also { TestServer.url }

    /**
     * Opens the given screen through createIntent, runs the activity to resumed with setup(), then
     * settles before returning.
     */
    private fun open(id: DrawerId): InitActivity =
        Robolectric.buildActivity(InitActivity::class.java, InitActivity.createIntent(app, id, 0)).setup().get().also { settle() }

    /**
     * single() fails the test unless exactly one view carries the text, so a missing or duplicated
     * label stops the test instead of clicking the wrong view.
     */
    private fun View.clickText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    @Test
    fun aboutShowsVersionLicencesAndFallsBackToStore() {
        val activity = open(DrawerId.ABOUT)
        val root = activity.window.decorView
        assertEquals("about_version 1.0", activity.findViewById<TextView>(R.id.version).text.toString())

        root.clickText("about_open_source")
        val webView = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webview)
        // The licences dialog's WebView must have loaded the page bundled in the app's assets.
        assertEquals("file:///android_asset/licenses.html", shadowOf(webView).lastLoadedUrl)

        // No Play Store here: the in-app review fails and the store opens.
        root.clickText("about_review")
        settle()
        assertEquals("market://details?id=com.example.android.frontale", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun adLoadErrorShowsTheToastAndChoosingChangesNothing() {
        val activity = open(DrawerId.APP_ICON)
        // Without the FilledRewardedAd shadow no ad loads, so just opening the screen already
        // shows the error toast.
        assertEquals("error_toast", ShadowToast.getTextOfLatestToast())
        chooseAndWatch(activity, AppIcon.Season2021)
        // With no loaded ad, confirming the dialog reveals nothing, and the change card stays
        // hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_icon_card).visibility)
    }

    @Test
    @Config(shadows = [FilledRewardedAd::class])
    fun iconChangeWithFilledAdSwitchesTheEnabledAlias() {
        val activity = open(DrawerId.APP_ICON)
        chooseAndWatch(activity, AppIcon.Season2021)
        // The card appears only after the reward is earned, and its change button is what switches
        // the launcher alias.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_icon_card).visibility)
        activity.window.decorView.clickText("app_icon_change")

        val pm = app.packageManager
        // Each AppIcon matches an activity alias named packageName plus the enum name, and state
        // reads that alias's enabled setting.
        fun state(icon: AppIcon) = pm.getComponentEnabledSetting(ComponentName(app, "${app.packageName}.${icon.name}"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(AppIcon.Season2021))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(AppIcon.Season2022))
    }

    /** The stored screen, recreated around its retained view model as after a rotation. */
    private fun recreated(id: DrawerId): InitActivity {
        PreferenceStore.setDrawerId(app, id)
        // recreate() between two settle() calls builds a new activity instance, and the test then
        // checks that the screen still works on it.
        return Robolectric.buildActivity(InitActivity::class.java).setup().also { settle(); it.recreate(); settle() }.get()
    }

    @Test
    fun aRecreatedAboutScreenStillOpensItsLinks() {
        val activity = recreated(DrawerId.ABOUT)
        activity.window.decorView.clickText("about_twitter")
        assertEquals("https://twitter.com/sample_account", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    @Config(shadows = [FilledRewardedAd::class])
    fun aRecreatedIconScreenStillAsksAndAnAdClosedEarlyIsReplaced() {
        // With earns false, show() grants nothing, as if the ad were closed early; finally resets
        // the flag because it is static.
        FilledRewardedAd.earns = false
        try {
            val activity = recreated(DrawerId.APP_ICON)
            // Loads are counted from this point, so the loads made while the screen was opening
            // are left out.
            val loads = FilledRewardedAd.loads
            chooseAndWatch(activity, AppIcon.Season2021)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.app_icon_card).visibility)
            // Exactly one more load is expected: the shown ad is replaced once, even though no
            // reward was earned.
            assertEquals("the used ad is replaced", loads + 1, FilledRewardedAd.loads)
        } finally {
            FilledRewardedAd.earns = true
        }
    }

    /** Chooses an icon in the grid, then confirms watching the ad. */
    private fun chooseAndWatch(activity: InitActivity, icon: AppIcon) {
        val icons = activity.findViewById<RecyclerView>(R.id.icons)
        // This assumes grid positions follow AppIcon's declaration order, so reordering the enum
        // or the adapter breaks the lookup; !! fails if that holder is not laid out.
        icons.findViewHolderForAdapterPosition(icon.ordinal)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        settle()
    }

    /** A launch from the home screen: the stored screen, with the review decision. */
    private fun launch(): Pair<InitActivity, Dialog?> {
        // The latest dialog is taken before launching, so a dialog left over from an earlier
        // launch is not taken for this launch's prompt.
        val before = ShadowDialog.getLatestDialog()
        val activity = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        // A dialog counts only if it is new and still showing; otherwise the result is null.
        return activity to ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }

    @Test
    fun reviewPromptAfterSixOpensSharesTheAppAndStaysAwayAfterAChoice() {
        // Fixing the stored screen makes every launch the same, so only the open count changes
        // between them.
        PreferenceStore.setDrawerId(app, DrawerId.ABOUT)
        // The count read at launch must pass 5: six opens go by without the prompt.
        assertEquals(List(6) { null }, List(6) { launch().second })

        // The seventh launch is the first one expected to prompt; dialog!! below fails the test if
        // no prompt appeared.
        val (activity, dialog) = launch()
        // A resolvable text/plain ACTION_SEND target is registered so that sharing has somewhere
        // to go.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.twitter.android"; name = "Tweet" } })
        dialog!!.findViewById<View>(R.id.share_sns).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and its text must carry the
        // store link.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.example.frontale"))

        // After a choice has been made in the prompt, a later launch shows no prompt.
        assertEquals(null, launch().second)
    }
}
