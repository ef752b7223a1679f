/*
 * Receives push messages, turns each message's data into a MenuItem and shows a notification for
 * it. onMessageReceived parses the data and posts routeMessage to the main looper, which
 * dispatches by item subtype. Both show methods post a plain notification when there is no
 * picture. Otherwise they load the picture with Picasso and post a picture notification, or a
 * plain one if the load fails. On Android O and later, blog pictures are handed to ImageService
 * instead, and the companion targets set keeps in-process loads alive until their callbacks run.
 */
package com.minerex.android.frontale.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.prefs.PreferenceStore
import app.twitter.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minerex.android.frontale.ui.fragment.rss.BlogFragment
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.FacebookType
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import menu.MenuItem

class FCMService : FirebaseMessagingService() {
    companion object {
        // Picasso holds a Target only weakly, so each one is kept here until its load ends.
        private val targets = mutableSetOf<Target>()
    }

    /**
     * Returns without any notification when PreferenceStore has blog notifications off for this
     * topic; the one pending intent built below is shared by every outcome, so a tap opens the
     * same title and link whether or not the picture arrived.
     */
    private fun showBlogNotification(title: String,
                                     message: String,
                                     picture: String,
                                     link: String,
                                     topic: String) {
        if (!PreferenceStore.isBlogNotificationEnabled(baseContext, topic)) {
            return
        }

        val pendingIntent = BlogFragment.createPendingIntent(baseContext, title, link)
        if (TextUtils.isEmpty(picture)) {
            NotificationHelper.showDrawerNotification(baseContext, DrawerId.BLOG, title, message, null, pendingIntent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, the load runs in ImageService as a foreground service, and the title,
            // message, picture URL, link and topic travel to it as intent extras.
            startForegroundService(ImageService.createIntent(this, title, message, picture, link, topic))
        } else {
            // The also block runs while the argument is evaluated, so the target is already in the
            // set when into starts the load, and even a callback fired during into finds it there
            // to remove.
            Picasso.with(this).load(picture).into(object : Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // Removing the target in both callbacks releases it once its load has ended,
                    // success or failure.
                    targets -= this
                    NotificationHelper.showDrawerNotification(baseContext, DrawerId.BLOG, title, message, bitmap, pendingIntent)
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    targets -= this
                    NotificationHelper.showDrawerNotification(baseContext, DrawerId.BLOG, title, message, null, pendingIntent)
                }
            }.also { targets += it })
        }
    }

    /**
     * Unlike the blog path there is no preference check and no API-level split: a picture gives a
     * picture notification on success and the plain text notification on failure.
     */
    private fun showFacebookNotification(type: FacebookType, title: String, message: String, picture: String) {
        if (TextUtils.isEmpty(picture)) {
            NotificationHelper.showFacebookNotification(baseContext, type, title, message)
        } else {
            Picasso.with(this).load(picture).into(object : Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    targets -= this
                    NotificationHelper.showFacebookPictureNotification(baseContext, type, title, message, bitmap)
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    targets -= this
                    NotificationHelper.showFacebookNotification(baseContext, type, title, message)
                }
            }.also { targets += it })
        }
    }

    private fun routeMessage(item: MenuItem) {
        // Any MenuItem subtype other than these two matches no branch, so no notification is
        // shown.
        when (item) {
            is MenuItem.FacebookItem -> showFacebookNotification(item.getType(), item.getTitle(), item.getMessage(), item.getPicture())
            is MenuItem.BlogItem -> showBlogNotification(item.getTitle(), item.getMessage(), item.getPicture(), item.getLink(), item.getTopic())
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A null from fromMap means the data does not form an item, and the message is dropped.
        val item = MenuItem.fromMap(remoteMessage.data) ?: return
        // Picasso's into must be called on the main thread, while message callbacks arrive off it,
        // so the whole routing step is posted to the main looper.
        Handler(Looper.getMainLooper()).post { routeMessage(item) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
