package app.twitter

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags {

  /**
   * Adds FLAG_IMMUTABLE, which API 31 and later require of every PendingIntent, to the given flags.
   */
  @JvmStatic
  fun flags(flags: Int): Int =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
