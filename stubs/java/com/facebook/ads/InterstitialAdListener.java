// Stand-in for Facebook Audience Network's InterstitialAdListener (not served here): no ad is fetched; see README.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
