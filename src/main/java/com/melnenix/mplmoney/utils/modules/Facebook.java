/*
 * Holds three ad unit strings that Gson fills by field name; unlike Admob, it has setters, so a
 * caller can replace a value after the JSON has been parsed.
 */
package com.melnenix.mplmoney.utils.modules;

public class Facebook {

    private String interstitialFacebook;

    private String bannerFacebook;


    private String nativeFacebook;

    public String getInterstitialFacebook() {
        return interstitialFacebook;
    }

    public String getBannerFacebook() {
        return bannerFacebook;
    }

    public String getNativeFacebook() {
        return nativeFacebook;
    }

    /**
     * The setters store whatever they are given, null included, with no checks, and change only
     * this instance.
     */
    public void setInterstitialFacebook(String interstitialFacebook) {
        this.interstitialFacebook = interstitialFacebook;
    }

    public void setBannerFacebook(String bannerFacebook) {
        this.bannerFacebook = bannerFacebook;
    }

    public void setNativeFacebook(String nativeFacebook) {
        this.nativeFacebook = nativeFacebook;
    }
}
