/*
 * Sets up the process at startup. attachBaseContext installs MultiDex. onCreate then hands the
 * Hilt component to ComponentHolder, initializes Firebase and syncs the messaging topics: it
 * leaves "develop", joins "all" and "blog_v2", and joins one topic for each FacebookType enabled
 * in preferences. On Android O and later it also registers notification channel groups and then
 * channels. The gaCategory and gaAction enums map constants to tag strings.
 */
package com.minerex.android.frontale.application

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.multidex.MultiDex
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.minerex.android.frontale.util.Channel
import com.minerex.android.frontale.util.Group
import com.minerex.android.frontale.value.FacebookType
import dagger.hilt.android.HiltAndroidApp
import di.ComponentHolder
import app.prefs.PreferenceStore

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    /**
     * toString returns mTag, so any string conversion yields the tag, such as "TWITTER", not the
     * constant name.
     */
    enum class gaCategory(private val mTag: String) {
        twitter("TWITTER"),
        instagram("INSTAGRAM"),
        blog("BLOG"),
        chant("CHANT"),
        songs("SONGS"),
        members("MEMBERS"),
        rss("RSS"),
        opinion("OPINION"),
        other("OTHER"),
        facebook("FACEBOOK"),
        firebase("FIREBASE");

        override fun toString(): String {
            return mTag
        }

        companion object {
            /**
             * Matching is exact and case-sensitive against each mTag, so "twitter", null or an
             * unknown tag all return null.
             */
            fun findByTag(tag: String?): gaCategory? {
                return values().find { TextUtils.equals(tag, it.mTag) }
            }
        }
    }

    enum class gaAction(private val mTag: String) {
        instagramType("INSTAGRAM_TYPE"),
        opinion("OPINION"),
        shareApp("SHARE_APP"),
        review("REVIEW"),
        notification_receive("NOTIFICATION_receive"),
        notification_open("NOTIFICATION_open"),
        error("ERROR"),
        firebase_open("FIREBASE_DYNAMIC_LINK"),
        debug("debug");

        override fun toString(): String {
            return mTag
        }
    }

    companion object {

        // Does nothing.
        @JvmStatic
        fun trackEvent(context: Context?, category: gaCategory?, action: gaAction?, label: String?) {
        }

        // Does nothing.
        @JvmStatic
        fun trackMessage(context: Context?, label: String?) {
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can load on platforms that need
        // MultiDex.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Registered first so later code that reads ComponentHolder finds the component set; the
        // cast throws if the generated component is not an AppComponent.
        ComponentHolder.getInstance().setAppComponent(generatedComponent() as AppComponent)

        // Firebase Analytics
        FirebaseApp.initializeApp(this)
        // Reading the property only obtains the Analytics instance; the value is discarded.
        Firebase.analytics

        // Firebase Cloud Messagingの購読トピック追加
        FirebaseMessaging.getInstance().unsubscribeFromTopic("develop")

        // These calls run on every process start, so the topics are requested again on each
        // launch.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        FirebaseMessaging.getInstance().subscribeToTopic("blog_v2")

        // facebook options
        for (type in FacebookType.values()) {
            // Only enabled types are subscribed here; a type that is now disabled is not
            // unsubscribed.
            if (PreferenceStore.isFacebookNotificationEnabled(this, type)) {
                FirebaseMessaging.getInstance().subscribeToTopic(type.subscribeKey)
            }
        }

        // Notification channels and groups exist only from API 26; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channels
            val notificationManager = getSystemService(NotificationManager::class.java)

            // Create channel groups
            for (value in Group.values()) notificationManager.createNotificationChannelGroup(value.create(this))
            // Groups are created first, so a channel assigned to a group finds that group already
            // there.
            for (value in Channel.values()) notificationManager.createNotificationChannel(value.create(this))
        }
    }
}
