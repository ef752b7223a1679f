/*
 * Reads and writes app settings in the default SharedPreferences, each call fetching the
 * preferences from the caller's Context. Every write goes through edit()…apply(), so the in-memory
 * value changes at once while the disk write is asynchronous. Some keys are fixed strings, others
 * are a prefix plus a type key, blog id or drawer index, and the generic int accessors take any
 * key. Season is stored by ordinal, so reordering its constants changes what stored values map to.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.minerex.android.frontale.ui.fragment.InstagramBrowserFragment.InstagramBrowserType
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.FacebookType
import com.minerex.android.frontale.value.Season

object PreferenceStore {
    private fun getPrefs(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic
    fun isWelcomeDone(context: Context) = getPrefs(context).getBoolean("pref_welcome_done", false)
    @JvmStatic
    fun setWelcomeDone(context: Context) {
        getPrefs(context).edit().putBoolean("pref_welcome_done", true).apply()
    }

    @JvmStatic
    fun getInstagramBrowserType(context: Context): InstagramBrowserType {
        // With nothing stored, TAGS's name is the fallback, which getType then maps back to a
        // type.
        val name = getPrefs(context).getString(
            "pref_instagram_browser_type",
            InstagramBrowserType.TAGS.getName()
        )
        return InstagramBrowserType.getType(name)
    }

    @JvmStatic
    fun setInstagramBrowserType(context: Context, type: InstagramBrowserType) {
        getPrefs(context).edit().putString("pref_instagram_browser_type", type.getName()).apply()
    }

    fun getSeason(context: Context, key: String): Season {
        // The default is the last constant's ordinal, so with four seasons index 3. A stored
        // ordinal outside the current range throws ArrayIndexOutOfBoundsException.
        val ordinal = getPrefs(context).getInt(key, Season.values().size - 1)
        return Season.values()[ordinal]
    }

    fun setSeason(context: Context, key: String, season: Season) {
        getPrefs(context).edit().putInt(key, season.ordinal).apply()
    }

    fun isAutoPlay(context: Context): Boolean {
        return getPrefs(context).getBoolean("pref_auto_play", false)
    }

    fun setAutoPlay(context: Context, isAutoPlay: Boolean) {
        getPrefs(context).edit().putBoolean("pref_auto_play", isAutoPlay).apply()
    }

    fun isFacebookNotificationEnabled(context: Context, type: FacebookType): Boolean {
        // An unset type falls back to that type's own default flag.
        val key = "pref_facebook_notification_" + type.key
        return getPrefs(context).getBoolean(key, type.isDefaultNotificationEnabled)
    }

    fun isBlogNotificationEnabled(
        context: Context,
        blogId: String
    ): Boolean {
        // Unset blogs count as enabled. The key must match the one built in setBlogNotification.
        val key = "pref_blog_notification_" + blogId
        return getPrefs(context).getBoolean(key, true)
    }

    fun setBlogNotification(
        context: Context,
        blogId: String,
        enable: Boolean
    ) {
        val key = "pref_blog_notification_" + blogId
        getPrefs(context).edit().putBoolean(key, enable).apply()
    }

    fun getOpenCount(context: Context): Int {
        return getPrefs(context).getInt("pref_open_count", 0)
    }

    fun setOpenCount(context: Context, num: Int) {
        val max = 10000
        // Clamps only from above: 12000 is stored as 10000, and negative values are stored as
        // given.
        val target = if (num > max) max else num
        getPrefs(context).edit().putInt("pref_open_count", target).apply()
    }

    @JvmStatic
    fun setReviewEnabled(context: Context, enabled: Boolean) {
        getPrefs(context).edit().putBoolean("pref_review", enabled).apply()
    }

    fun isReviewEnabled(context: Context): Boolean {
        return getPrefs(context).getBoolean("pref_review", false)
    }

    @JvmStatic
    fun setDrawerId(context: Context, drawerId: DrawerId) {
        // A drawer with no index is not saved, so the earlier stored value stays.
        val index = drawerId.index ?: return
        getPrefs(context).edit().putInt("pref_drawer_id", index).apply()
    }

    fun getDrawerId(context: Context): DrawerId {
        // -1 is the default when no drawer was saved, and DrawerId.getEnum decides what it maps
        // to.
        return DrawerId.getEnum(
            getPrefs(context).getInt(
                "pref_drawer_id",
                -1
            )
        )
    }

    @JvmStatic
    fun isDrawerUpdateNeeded(context: Context, drawerId: DrawerId): Boolean {
        return false
    }

    /**
     * @return updated
     */
    @JvmStatic
    fun updateMenuVersion(context: Context, drawerId: DrawerId): Boolean {
        // Keeps the last seen version per drawer index. An absent entry reads as 0. For example,
        // stored 2 and version 3 writes 3 and returns true, and a second call returns false.
        val key = "pref_menu_version_${drawerId.index}"
        getPrefs(context).apply {
            if (getInt(key, 0) == drawerId.version) {
                // This return sits inside apply's inline lambda, so it leaves updateMenuVersion
                // itself.
                return false
            }
            edit().putInt(key, drawerId.version).apply()
            return true
        }
    }

    fun isTwitterAutoPlay(context: Context): Boolean {
        return getPrefs(context).getBoolean("pref_twitter_auto_play", true)
    }

    fun setTwitterAutoPlay(context: Context, isAutoPlay: Boolean) {
        getPrefs(context).edit().putBoolean("pref_twitter_auto_play", isAutoPlay).apply()
    }

    fun isVideoMuted(context: Context): Boolean {
        return getPrefs(context).getBoolean("pref_video_mute", true)
    }

    fun setVideoMuted(context: Context, isMuted: Boolean) {
        getPrefs(context).edit().putBoolean("pref_video_mute", isMuted).apply()
    }

    fun getTwitterInvisibleList(context: Context): List<String> {
        val result = getPrefs(context)
            .getStringSet("pref_twitter_invisible_list_3", emptySet())

        // getStringSet is typed nullable, hence the empty-list fallback.
        return result?.toList() ?: emptyList()
    }

    fun setTwitterInvisibleList(context: Context, list: List<String>) {
        // Converting to a Set drops duplicates, and the saved order is not kept.
        getPrefs(context)
            .edit()
            .putStringSet("pref_twitter_invisible_list_3", list.toSet())
            .apply()
    }

    @JvmStatic
    fun setIntPrefValue(context: Context, key: String, value: Int) {
        getPrefs(context).edit().putInt(key, value).apply()
    }

    /**
     * Differs from getIntPrefOrOne only in the value returned for a missing key.
     */
    fun getIntPrefOrZero(context: Context, key: String): Int {
        return getPrefs(context).getInt(key, 0)
    }

    fun getIntPrefOrOne(context: Context, key: String): Int {
        return getPrefs(context).getInt(key, 1)
    }

    fun setIntPref(context: Context, key: String, value: Int) {
        getPrefs(context).edit().putInt(key, value).apply()
    }
}
