/*
 * Serves as the entry activity that decides which drawer screen opens. In onCreate, a notification
 * click carrying the FCM action goes first and forwards to a Facebook tab or blog screen. Next
 * come intents built by createIntent, carrying a drawer id, tab index, analytics pair and bundle.
 * Otherwise the activity falls back to the stored drawer id or the first visible item and counts
 * app opens for the review flag. onNewIntent handles the same extras for a running instance, and
 * onResume stops ImageService.
 */
package com.minerex.android.frontale.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.prefs.PreferenceStore
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.service.ImageService
import com.minerex.android.frontale.ui.base.BaseActivity
import com.minerex.android.frontale.ui.fragment.facebook.FacebookTabFragment
import com.minerex.android.frontale.ui.fragment.rss.BlogFragment
import com.minerex.android.frontale.value.DrawerId
import menu.MenuItem

class InitActivity : BaseActivity() {
    companion object {
        /**
         * With review not enabled, a stored open count above this sets the review flag; for
         * example, a count of 6 gives true and a count of 5 gives false, since the count is read
         * before it is incremented.
         */
        private const val REVIEW_COUNT = 5

        private const val BUNDLE_DRAWER_ID = "bundle_drawer_id"
        private const val BUNDLE_TAB_INDEX = "bundle_tab_index"
        private const val BUNDLE_EXTRA = "bundle_extra"
        private const val BUNDLE_ANALYTICS_CATEGORY = "bundle_analytics_category"
        private const val BUNDLE_ANALYTICS_MESSAGE = "bundle_analytics_message"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers without an activity context start this. The drawer
         * id is written only when id.index is non-null, so the reader then sees its -1 default.
         * The category goes in as its toString and comes back through findByTag, and tracking
         * happens only when both analytics extras are present.
         */
        fun createIntent(context: Context,
                         id: DrawerId,
                         tabIndex: Int,
                         category: MyApplication.gaCategory? = null,
                         message: String? = null,
                         bundle: Bundle? = null): Intent {
            return Intent(context, InitActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                id.index?.let { putExtra(BUNDLE_DRAWER_ID, it) }
                putExtra(BUNDLE_TAB_INDEX, tabIndex)
                category?.let { putExtra(BUNDLE_ANALYTICS_CATEGORY, it.toString()) }
                message?.let { putExtra(BUNDLE_ANALYTICS_MESSAGE, it) }
                bundle?.let { putExtra(BUNDLE_EXTRA, it) }
            }
        }
    }

    /**
     * Returns true only when the action is the FCM click action and the extras parse to a Facebook
     * or blog item, meaning another activity has already been started.
     */
    private fun handleFcmIntent(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        return when (intent.action) {
            "android_fcm_click_action" -> {
                when (val item = MenuItem.fromBundle(intent.extras)) {
                    is MenuItem.FacebookItem -> {
                        startActivity(FacebookTabFragment.createIntent(baseContext, item.getType()))
                        true
                    }

                    is MenuItem.BlogItem -> {
                        startActivity(BlogFragment.createIntent(baseContext, item.getTitle(), item.getLink()))
                        true
                    }

                    else -> false
                }
            }

            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here also skips the open-count increment at the end, so notification clicks
        // are not counted as app opens.
        if (handleFcmIntent(intent)) {
            return
        }
        intent?.let {
            if (it.hasExtra(BUNDLE_ANALYTICS_CATEGORY) && it.hasExtra(BUNDLE_ANALYTICS_MESSAGE)) {
                MyApplication.trackEvent(this,
                        MyApplication.gaCategory.findByTag(it.getStringExtra(BUNDLE_ANALYTICS_CATEGORY)),
                        MyApplication.gaAction.notification_open,
                        it.getStringExtra(BUNDLE_ANALYTICS_MESSAGE))
            }
            // A missing drawer id extra reads as -1, and isValidMenu decides whether that id leads
            // to a screen.
            val id = DrawerId.getEnum(intent.getIntExtra(BUNDLE_DRAWER_ID, -1))
            if (id.isValidMenu()) {
                // This return likewise leaves the open count unchanged.
                goToNavDrawerItem(id, it.getIntExtra(BUNDLE_TAB_INDEX, -1), false, intent.getBundleExtra(BUNDLE_EXTRA))
                return
            }
        }
        val openCount = PreferenceStore.getOpenCount(this)
        // savedInstanceState is null only on first creation; a recreated activity keeps its
        // current screen but still reaches the count increment below.
        if (savedInstanceState == null) {
            val isReviewShown = !PreferenceStore.isReviewEnabled(this) && openCount > REVIEW_COUNT
            val id = PreferenceStore.getDrawerId(this)
            if (!id.isValidMenu()) {
                // With no valid stored id, the first visible DrawerId in declaration order opens
                // and the method returns uncounted; if none is visible, execution falls through to
                // the increment.
                DrawerId.values().find { it.isVisible() }?.let {
                    goToNavDrawerItem(it)
                    return
                }
            } else {
                goToNavDrawerItem(id, false, isReviewShown)
            }
        }
        PreferenceStore.setOpenCount(this, openCount + 1)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // Unlike onCreate, drawer navigation and tracking run before the FCM check, and the FCM
        // result does not stop them.
        val id = DrawerId.getEnum(intent.getIntExtra(BUNDLE_DRAWER_ID, -1))
        if (id.isValidMenu()) {
            goToNavDrawerItem(id, intent.getIntExtra(BUNDLE_TAB_INDEX, -1), false, intent.getBundleExtra(BUNDLE_EXTRA))
        }
        if (intent.hasExtra(BUNDLE_ANALYTICS_CATEGORY) && intent.hasExtra(BUNDLE_ANALYTICS_MESSAGE)) {
            MyApplication.trackEvent(this, MyApplication.gaCategory.findByTag(intent.getStringExtra(BUNDLE_ANALYTICS_CATEGORY)), MyApplication.gaAction.notification_open, intent.getStringExtra(BUNDLE_ANALYTICS_MESSAGE))
        }
        handleFcmIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Stops any running ImageService, and with it its foreground placeholder, whenever this
        // activity comes to the front.
        stopService(Intent(this, ImageService::class.java))
    }
}
