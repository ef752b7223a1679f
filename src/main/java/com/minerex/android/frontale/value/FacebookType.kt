/*
 * Enumerates followable feeds, each with a display title, a lookup key and a default notification
 * flag.
 */
package com.minerex.android.frontale.value

enum class FacebookType(val title: String, val key: String, val isDefaultNotificationEnabled: Boolean) {
    OFFICIAL("川崎F", "official", true),
    JLEAGUE("J League", "jleague", false),
    DAMIO("レアンドロダミアン", "damiao", true),
    YU_KOBAYASHI("小林悠", "kobayashi", true),
    ;

    /**
     * For example, OFFICIAL gives "facebook_v2_official".
     */
    val subscribeKey: String get() = "facebook_v2_$key"

    companion object {
        @JvmStatic
        fun getTypeFromKey(s: String?): FacebookType {
            // A null or unknown key falls back to OFFICIAL.
            return values().find { it.key == s } ?: OFFICIAL
        }
    }
}
