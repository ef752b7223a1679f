// Stand-in for Google Mobile Ads (an ad service, not rebuilt): only the members the app calls.
// No ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
