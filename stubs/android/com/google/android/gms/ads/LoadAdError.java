// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the error a load answers with.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
