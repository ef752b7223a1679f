/*
 * Stores the last domestic and oversea schedule timestamps in a private SharedPreferences file.
 * Each property reads with an empty default and writes asynchronously through apply.
 */
package com.minerex.android.frontale.repository

import android.content.Context
import android.content.SharedPreferences

class PreferenceHelper(context: Context) {

    companion object {
        private const val PREF = "preference_helper"
        private const val KEY_TIMESTAMP = "key_schedule_timestamp"
        private const val KEY_OVERSEA_TIMESTAMP = "key_schedule_oversea_timestamp"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * A missing key and a stored null both read back as an empty string, so the getter never
     * returns null.
     */
    var timestamp: String
        get() = preferences.getString(KEY_TIMESTAMP, "") ?: ""
        set(value) = preferences.edit().putString(KEY_TIMESTAMP, value).apply()

    var overseaTimestamp: String
        get() = preferences.getString(KEY_OVERSEA_TIMESTAMP, "") ?: ""
        set(value) = preferences.edit().putString(KEY_OVERSEA_TIMESTAMP, value).apply()
}
