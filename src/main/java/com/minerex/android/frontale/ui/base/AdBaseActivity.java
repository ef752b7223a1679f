/*
 * Starts the Google Mobile Ads SDK when the activity is created and ties an optional banner view
 * to the activity's pause, resume and destroy callbacks. Subclasses call setupAd once their layout
 * holds R.id.admob; until then mAdMob stays null and each lifecycle hook skips the ad.
 */
package com.minerex.android.frontale.ui.base;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.minerex.android.frontale.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AdBaseActivity extends Hilt_AdBaseActivity {
    /**
     * Stays null when the layout has no R.id.admob view, which is why every use checks it first.
     */
    private AdView mAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
    }

    @Override
    protected void onDestroy() {
        if (mAdMob != null) {
            mAdMob.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mAdMob != null) {
            mAdMob.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAdMob != null) {
            mAdMob.resume();
        }
        super.onResume();
    }

    public final void setAdVisibility(int visibility) {
        View layout = findViewById(R.id.ad_layout);
        if (layout != null) layout.setVisibility(visibility);
    }

    /**
     * Must follow setContentView, or findViewById returns null and no ad loads.
     */
    protected final void setupAd() {
        mAdMob = findViewById(R.id.admob);
        if (mAdMob != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdMob.loadAd(adRequest);
        }
    }

    /**
     * Leaves mAdMob set, so the next onResume resumes the ad.
     */
    protected final void stopAd() {
        if (mAdMob != null) {
            mAdMob.pause();
        }
    }
}
