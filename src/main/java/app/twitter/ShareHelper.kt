/*
 * Opens a share chooser in which every kept ACTION_SEND app gets its own text/plain intent with
 * text tailored to it. Both methods run the same pipeline: query the matching activities, sort
 * them into four preferred package names and a second group, log every queried package, build one
 * intent per kept app bound to that package, and pass the intents to a chooser. Preferred apps
 * come first, and each group keeps query order. Nothing opens when no app resolves or when every
 * app is excluded.
 */
package app.twitter

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Parcelable
import com.minerex.android.frontale.R
import com.minerex.android.frontale.application.MyApplication
import java.util.Locale

object ShareHelper {

  /**
   * Read once from the JVM property, so joined text uses the platform line ending.
   */
  private val lineSeparator = System.getProperty("line.separator")

  /**
   * テキストとURLの共有
   *
   * Twitter/twicca には tweet、Facebook には url、その他には本文を渡す
   */
  @JvmStatic
  fun shareText(
    context: Context,
    text: String,
    url: String,
    tweet: String
  ) {

    val sendIntent = Intent(Intent.ACTION_SEND)
        .apply {
          type = "text/plain"
        }

    // Flags 0 returns every matching activity; filtering happens afterwards.
    val chooseList = context.packageManager.queryIntentActivities(sendIntent, 0)

    if (chooseList.isEmpty()) {
      return
    }

    val preferShareList =
      arrayListOf<ResolveInfo>()
    val secondShareList = arrayListOf<ResolveInfo>()

    chooseList.forEach {
      // Locale.ENGLISH keeps the lowercasing, and so the exact-match branches, independent of the
      // device locale.
      val packageName = it.activityInfo.packageName.lowercase(Locale.ENGLISH)
      when (packageName) {
        "com.twitter.android" -> {
          preferShareList += it
        }
        "com.facebook.katana" -> {
          preferShareList += it
        }
        "jp.naver.line.android" -> {
          preferShareList += it
        }
        "jp.r246.twicca" -> {
          preferShareList += it
        }
        else -> {
          // Any package containing "navitime" is dropped, while "jp.ameba" must match exactly.
          if (!packageName.contains("navitime") && packageName != "jp.ameba") {
            // その他アプリ（navitime と jp.ameba は除外）
            secondShareList += it
          }
        }
      }

      // 共有候補のアプリを記録
      MyApplication.trackEvent(
          context,
          MyApplication.gaCategory.other,
          MyApplication.gaAction.shareApp,
          packageName)
    }

    // Preferred apps lead. For example, query order [other, twitter] yields [twitter, other].
    val shareList = ArrayList(preferShareList)
    shareList.addAll(secondShareList)

    // Default text for apps without a special case, LINE included: text, a line break, url, a
    // blank line, then a fixed tag line. For example, text "A" and url "B" give the lines "A",
    // "B", "" and the tag.
    val noteUrlApplicationTag =
      "$text$lineSeparator$url$lineSeparator${lineSeparator}Frontale Together : https://goo.gl/VzylV1"

    val intentList = arrayListOf<Parcelable>()
    shareList.forEach {
      // Cloning keeps ACTION_SEND and the type, and lets each app get its own extra and package
      // without changing the template.
      val shareIntent = sendIntent.clone() as Intent
      when (it.activityInfo.packageName.lowercase(Locale.ENGLISH)) {
        // 特別処理が必要なもの
        "com.twitter.android" -> shareIntent.putExtra(Intent.EXTRA_TEXT, tweet)
        // ツイカ
        "jp.r246.twicca" -> shareIntent.putExtra(Intent.EXTRA_TEXT, tweet)
        "com.facebook.katana" -> shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        else -> shareIntent.putExtra(Intent.EXTRA_TEXT, noteUrlApplicationTag)
      }

      // Binding the package means each intent reaches only the app its text was chosen for.
      shareIntent.setPackage(it.activityInfo.packageName)

      intentList.add(shareIntent)
    }

    // 最後の候補を Chooser の対象にし、残りを初期候補として渡す
    if (intentList.isEmpty()) return
    // For example, intents [twitter, facebook, other] make "other" the target and [twitter,
    // facebook] the initial intents. The cast holds because only Intents are added.
    val chooseIntent = Intent.createChooser(
        intentList.removeAt(intentList.size - 1) as Intent, context.getString(R.string.share))

    val shareArray = intentList.toTypedArray()
    chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareArray)

    context.startActivity(chooseIntent)
  }

  fun shareFrontaleLink(context: Context) {

    val sendIntent = Intent(Intent.ACTION_SEND).apply {
      type = "text/plain"
    }

    val chooseList = context.packageManager.queryIntentActivities(sendIntent, 0)

    if (chooseList.isEmpty()) {
      return
    }

    val preferShareList = arrayListOf<ResolveInfo>()
    val secondShareList = arrayListOf<ResolveInfo>()

    chooseList.forEach {
      val packageName = it.activityInfo.packageName.lowercase(Locale.ENGLISH)
      when (packageName) {
        "com.twitter.android" -> preferShareList.add(it)
        "com.facebook.katana" -> preferShareList.add(it)
        "jp.naver.line.android" -> preferShareList.add(it)
        "jp.r246.twicca" -> preferShareList.add(it)
        else -> {
          if (!packageName.contains("navitime") && packageName != "jp.ameba") {
            secondShareList += it
          }
        }
      }

      // 共有候補のアプリを記録
      MyApplication.trackEvent(
          context,
          MyApplication.gaCategory.other,
          MyApplication.gaAction.shareApp,
          packageName)
    }

    val shareList = ArrayList(preferShareList)
    shareList.addAll(secondShareList)

    // Three lines joined with the platform separator: a Japanese description, the app name and the
    // store URL. Facebook gets only the URL; every other app, Twitter and twicca included, gets
    // this note.
    val note =
      "川崎フロンターレ非公式応援アプリ${lineSeparator}Frontale Together${lineSeparator}https://play.google.com/store/apps/details?id=com.example.frontale"

    val intentList = arrayListOf<Parcelable>()
    shareList.forEach {
      val shareIntent = sendIntent.clone() as Intent

      when (it.activityInfo.packageName.lowercase(Locale.ENGLISH)) {
        "com.facebook.katana" -> {
          shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.frontale")
        }
        else -> {
          shareIntent.putExtra(Intent.EXTRA_TEXT, note)
        }
      }

      shareIntent.setPackage(it.activityInfo.packageName)
      intentList.add(shareIntent)
    }

    // The list is empty here when every queried app was excluded, and then no chooser opens.
    if (intentList.isEmpty()) return
    val chooseIntent = Intent.createChooser(
        intentList.removeAt(intentList.size - 1) as Intent, context.getString(R.string.share))

    val shareArray = intentList.toTypedArray()
    chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareArray)

    context.startActivity(chooseIntent)
  }

}
