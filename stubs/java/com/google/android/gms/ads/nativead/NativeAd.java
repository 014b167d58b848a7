// Stand-in for AdMob's NativeAd (not served here): no ad is fetched; see README.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        return "AdMob native ad";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
