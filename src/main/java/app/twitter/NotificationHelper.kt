/*
 * Builds and posts notifications for Facebook updates and blog drawer items, then logs each one
 * through MyApplication.trackEvent. Each public show method takes a private builder, which sets
 * the channel, icons, colour, tap intent, auto-cancel, vibration and lights, and adds
 * BigPictureStyle when a picture is involved. Notification ids are enum ordinals, so a newer
 * notification for the same FacebookType or DrawerId replaces the earlier one instead of stacking.
 */
package app.twitter

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.minerex.android.frontale.R
import com.minerex.android.frontale.application.MyApplication
import com.minerex.android.frontale.ui.fragment.facebook.FacebookTabFragment
import com.minerex.android.frontale.util.Channel
import com.minerex.android.frontale.value.DrawerId
import com.minerex.android.frontale.value.FacebookType

object NotificationHelper {

  private fun buildFacebookNotification(
    context: Context,
    facebookType: FacebookType,
    title: String,
    message: String
  ): NotificationCompat.Builder {
    // An empty message or the literal "undefined" is replaced by a Japanese fallback sentence
    // built from facebookType.title. For example, "" becomes that sentence, while "Hi" is shown
    // unchanged.
    val displayMessage = if (message == "" || message == "undefined") {
      "${facebookType.title}さんがFacebookを更新しました"
    } else {
      message
    }

    return NotificationCompat.Builder(context, Channel.FACEBOOK.id).apply {
      setColor(ContextCompat.getColor(context, R.color.primary))
      setSmallIcon(R.drawable.ic_notification)
      setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification))
      setContentTitle(title)
      setContentText(displayMessage)
      setContentIntent(createPendingIntent(context, facebookType))
      setAutoCancel(true)
      // Vibration is skipped only on API 17. On every other level, the pattern waits 1000 ms and
      // then vibrates for 1000 ms.
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setVibrate(longArrayOf(1000, 1000))
      }
      setLights(Color.BLUE, 3000, 3000)
    }
  }

  private fun buildBlogNotification(
    context: Context,
    title: String,
    displayMessage: String,
    pendingIntent: PendingIntent
  ): NotificationCompat.Builder {
    // Same settings as the Facebook builder except for the BLOG channel. The caller supplies the
    // final text and the tap intent, and empty messages get no fallback.
    return NotificationCompat.Builder(context, Channel.BLOG.id).apply {
      setColor(ContextCompat.getColor(context, R.color.primary))
      setSmallIcon(R.drawable.ic_notification)
      setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification))
      setContentTitle(title)
      setContentText(displayMessage)
      setContentIntent(pendingIntent)
      setAutoCancel(true)
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setVibrate(longArrayOf(1000, 1000))
      }
      setLights(Color.BLUE, 3000, 3000)
    }
  }

  /**
   * The ordinal as request code gives each FacebookType its own PendingIntent. With
   * FLAG_UPDATE_CURRENT, a repeat for the same type reuses that PendingIntent and overwrites its
   * extras with the newest intent's.
   */
  private fun createPendingIntent(
    context: Context,
    facebookType: FacebookType
  ): PendingIntent =
    PendingIntent.getActivity(
        context,
        facebookType.ordinal,
        FacebookTabFragment.createIntent(context, facebookType),
        PendingIntentFlags.flags(PendingIntent.FLAG_UPDATE_CURRENT)
    )

  fun showDrawerNotification(
    context: Context,
    drawer: DrawerId,
    title: String,
    message: String,
    bitmap: Bitmap?,
    intent: PendingIntent
  ) {

    val notificationManager = NotificationManagerCompat.from(context)

    buildBlogNotification(context, title, message, intent).let { builder ->

      if (bitmap != null) {
        // The style wraps the builder, so build() here builds the notification with the picture in
        // its expanded view. It is posted only when the result is non-null.
        NotificationCompat.BigPictureStyle(builder)
            .bigPicture(bitmap)
            .build()
            ?.let {
              notificationManager.notify(drawer.ordinal, it)
            }
      } else {
        notificationManager.notify(drawer.ordinal, builder.build())
      }
    }

    // Logged under the blog category with the title as label, whether or not a picture was
    // attached.
    MyApplication.trackEvent(
        context,
        MyApplication.gaCategory.blog,
        MyApplication.gaAction.notification_receive,
        "[def]$title")
  }

  fun showFacebookNotification(
    context: Context,
    type: FacebookType,
    title: String,
    message: String
  ) {
    NotificationManagerCompat.from(context).notify(
        type.ordinal,
        buildFacebookNotification(context, type, title, message).build())

    MyApplication.trackEvent(
        context,
        MyApplication.gaCategory.facebook,
        MyApplication.gaAction.notification_receive,
        "[def]${type.title}")
  }

  fun showFacebookPictureNotification(
    context: Context,
    type: FacebookType,
    title: String,
    message: String,
    bitmap: Bitmap?
  ) {
    // The style is applied even when bitmap is null; no picture is set in that case.
    NotificationCompat.BigPictureStyle(buildFacebookNotification(context, type, title, message)).also {
      if (bitmap != null) {
        it.bigPicture(bitmap)
      }
    }.build()
        ?.let {
          NotificationManagerCompat.from(context)
              .notify(type.ordinal, it)
        }

    // "[pic]" separates these events from plain Facebook posts, which log "[def]" with the same
    // type title.
    MyApplication.trackEvent(
        context,
        MyApplication.gaCategory.facebook,
        MyApplication.gaAction.notification_receive,
        "[pic]${type.title}")
  }
}
