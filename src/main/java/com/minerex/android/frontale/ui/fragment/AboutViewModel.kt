/*
 * Holds the About screen's click handlers and version string, and passes each action to a
 * navigator that the fragment sets and onCleared clears. A review click asks the Play review
 * manager for a review flow and falls back to the store page when that request fails.
 */
package com.minerex.android.frontale.ui.fragment

import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModel
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.minerex.android.frontale.analytics.ReviewEventSet
import tracking.EventTracker

class AboutViewModel(
  var navigator: AboutNavigator?,
  private val reviewManager: ReviewManager
) : ViewModel() {
  val versionString: String

  override fun onCleared() {
    super.onCleared()
    // Dropping the navigator stops the cleared view model from holding on to a fragment.
    navigator = null
  }

  fun onClickOpenSourceButton() {
    navigator?.showOSS()
  }

  fun onClickPrivacyPolicy() {
    navigator?.showPrivacyPolicy()
  }

  fun onClickReview() {
    reviewManager.requestReviewFlow()
      .addOnCompleteListener { task ->
        if (task.isSuccessful) {
          EventTracker.track(ReviewEventSet(ReviewEventSet.ReviewType.InAppReview))
          val reviewInfo: ReviewInfo = task.result
          navigator?.showReviewDialog(reviewManager, reviewInfo)
        } else {
          EventTracker.track(ReviewEventSet(ReviewEventSet.ReviewType.Store))
          navigator?.showStore()
        }
      }
  }

  fun onClickTwitterButton() {
    navigator?.showTwitter()
  }

  init {
    val packageInfo: PackageInfo? = navigator?.packageInfo
    // With no navigator or no package info, versionString is only the prefix.
    versionString = "Version: " + (packageInfo?.versionName ?: "")
  }
}
