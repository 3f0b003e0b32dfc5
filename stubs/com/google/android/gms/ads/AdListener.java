/* Stand-in for the Google Mobile Ads AdListener: the stand-in ads only ever report a failed load. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
