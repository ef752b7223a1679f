/*
 * Declares the actions an about screen delegates: opening external pages, showing an in-app review
 * with review info the caller already obtained, and reading package info.
 */
package com.minerex.android.frontale.ui.fragment;

import android.content.pm.PackageInfo;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public interface AboutNavigator {

    void showTwitter();

    void showStore();

    void showOSS();

    void showPrivacyPolicy();

    void showReviewDialog(ReviewManager manager, ReviewInfo info);

    PackageInfo getPackageInfo();
}
