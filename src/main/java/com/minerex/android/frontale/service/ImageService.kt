/*
 * Runs as a started foreground service that downloads a blog notification's picture and then posts
 * that notification. FCMService starts it through createIntent. onStartCommand reads the extras,
 * goes to the foreground with a placeholder notification on the blog channel, and then loads the
 * URL with Picasso. Whether the load succeeds or fails, the callback posts the drawer
 * notification, with or without the bitmap, removes the placeholder and stops the service.
 * InitActivity also stops it whenever it resumes.
 */
package com.minerex.android.frontale.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.twitter.PendingIntentFlags
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.InitActivity
import com.minerex.android.frontale.ui.fragment.rss.BlogFragment
import com.minerex.android.frontale.util.Channel
import com.minerex.android.frontale.value.DrawerId
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import app.twitter.NotificationHelper

class ImageService : Service() {
    // Picasso holds a Target only weakly, so the running service keeps each one until it stops.
    private val targets = mutableSetOf<Target>()

    companion object {
        // The extra keys written here must match the ones onStartCommand reads back.
        fun createIntent(context: Context,
                         title: String,
                         message: String,
                         pictureUrl: String,
                         link: String,
                         topic: String): Intent {
            return Intent(context, ImageService::class.java).apply {
                putExtra("title", title)
                putExtra("message", message)
                putExtra("url", pictureUrl)
                putExtra("link", link)
                putExtra("topic", topic)
            }
        }
    }

    /**
     * Builds the placeholder notification that startForeground needs while the picture loads;
     * tapping it opens InitActivity.
     */
    private fun createNotification(): Notification {
        val pendingIntent = PendingIntent.getActivity(this,
                0,
                Intent(this, InitActivity::class.java),
                PendingIntentFlags.flags(0))
        return NotificationCompat.Builder(this, Channel.BLOG.id).apply {
            setContentTitle(getString(R.string.image_service))
            setContentIntent(pendingIntent)
            setSmallIcon(R.drawable.ic_notification)
        }.build()
    }

    /**
     * The service is only started, never bound, so binding yields no interface.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // パラメータチェック
        val title = intent?.getStringExtra("title") ?: return Service.START_NOT_STICKY
        // Any missing title, message or link ends this start before startForeground, and
        // START_NOT_STICKY keeps the system from restarting it with a null intent.
        val message = intent?.getStringExtra("message") ?: return Service.START_NOT_STICKY
        val link = intent?.getStringExtra("link") ?: return Service.START_NOT_STICKY
        val pendingIntent = BlogFragment.createPendingIntent(baseContext, title, link)
        // Going to the foreground right after the checks matters because a service launched with
        // startForegroundService is stopped by the system if it does not call startForeground soon
        // enough; notification id 100 is the one stopForeground later removes.
        startForeground(100, createNotification())
        Picasso.with(this).load(intent.getStringExtra("url")).into(object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                NotificationHelper.showDrawerNotification(baseContext, DrawerId.BLOG, title, message, bitmap, pendingIntent)
                // The placeholder is removed before the service stops, so only the posted blog
                // notification stays visible.
                stopForeground(true)
                stopSelf()
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {
                NotificationHelper.showDrawerNotification(baseContext, DrawerId.BLOG, title, message, null, pendingIntent)
                stopForeground(true)
                stopSelf()
            }
        }.also { targets += it })
        return Service.START_NOT_STICKY
    }
}
