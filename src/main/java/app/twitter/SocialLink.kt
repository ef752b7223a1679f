package app.twitter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.minerex.android.frontale.R
import twitter4j.Status

/**
 * The other social networks a tweet can link to, each with its icon and label.
 */
enum class SocialLink(private val host: String, @DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
  INSTAGRAM("instagram.com", R.drawable.ic_drawer_instagram, R.string.drawer_instagram),
  FACEBOOK("facebook.com", R.drawable.ic_drawer_facebook, R.string.drawer_facebook),
  TIKTOK("tiktok.com", R.drawable.ic_drawer_tiktok, R.string.drawer_tiktok),
  YOUTUBE("youtu", R.drawable.ic_drawer_youtube, R.string.drawer_youtube);

  companion object {
    @JvmStatic
    fun findByUrl(url: String?): SocialLink? = values().find { url?.contains(it.host) == true }

    /** By the app the status was posted from, e.g. a post shared from Instagram. */
    @JvmStatic
    fun findByStatus(status: Status): SocialLink? = findByUrl(status.source)
  }
}
