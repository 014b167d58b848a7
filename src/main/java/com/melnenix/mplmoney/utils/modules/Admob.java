/*
 * Read-only holder for three ad unit strings; with no setters or constructor, its fields stay null
 * unless Gson fills them by field name.
 */
package com.melnenix.mplmoney.utils.modules;

public class Admob {

    private String interstitialAdMob;

    private String bannerAdMob;

    private String nativeAdMob;

    public String getInterstitialAdMob() {
        return interstitialAdMob;
    }

    public String getBannerAdMob() {
        return bannerAdMob;
    }

    public String getNativeAdMob() {
        return nativeAdMob;
    }
}
