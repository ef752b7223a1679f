package app.twitter

import android.app.Activity
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsPackageHelper {

  /**
   * The browser package that serves Custom Tabs, preferring the default browser; null when none
   * does, and the intent then opens in any app that views the URL.
   */
  @JvmStatic
  fun findPackageName(activity: Activity): String? = CustomTabsClient.getPackageName(activity, null)
}
