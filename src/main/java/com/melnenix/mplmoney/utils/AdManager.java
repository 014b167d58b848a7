/*
 * Loads ads from Facebook Audience Network or AdMob and attaches them to views the caller passes
 * in. Every show method checks the shared preferredAdNetwork field on each call, so
 * setPreferredAdNetwork must run before the show calls it should affect. Banner and native loads
 * hide the caller's placeholder TextView on success and only log on failure, leaving the
 * placeholder visible. The interstitial path hands control back to the caller through a Runnable,
 * which every outcome runs.
 */
package com.melnenix.mplmoney.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melnenix.mplmoney.Constant;

/**
 * Shows the banner, native and interstitial ads of the preferred network (Facebook Audience
 * Network or AdMob) on the activity that created it.
 */
public class AdManager {

    /**
     * Each branch tests only for FACEBOOK, so anything else, including ADMOB, takes the AdMob
     * path.
     */
    public enum PreferredAdNetwork {
        ADMOB,
        FACEBOOK
    }

    private final Activity activity;
    /**
     * A caller that never sets a network gets AdMob.
     */
    private PreferredAdNetwork preferredAdNetwork = PreferredAdNetwork.ADMOB;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only later show calls see the new value; ads already requested keep their network. A null
     * value is not FACEBOOK, so it also selects AdMob.
     */
    public void setPreferredAdNetwork(PreferredAdNetwork preferredAdNetwork) {
        this.preferredAdNetwork = preferredAdNetwork;
    }

    /**
     * Only the id for the chosen network is read; the other may be anything.
     */
    public void showBannerAd(TextView placeHolder, LinearLayout container, String fanId, String admobId) {
        if (preferredAdNetwork == PreferredAdNetwork.FACEBOOK) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, fanId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            // The view is added before loading starts, so it stays in the container even if the
            // load fails; only the placeholder depends on the result.
            container.addView(adView);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FanListener(placeHolder)).build());
        } else {
            AdView adView = new AdView(activity);
            // Size and unit id are set before the request is made at the end of this branch.
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(admobId);
            container.addView(adView);
            // The listener is attached before loadAd so the load result is delivered to it.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    placeHolder.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // The placeholder is left visible when the banner fails.
                    Log.e(Constant.TAG, "AdMob banner: " + adError.getMessage());
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * The id order here is admobId then fanId, the reverse of showBannerAd. Facebook ads go into
     * nativeAdLayout and AdMob ads into frameLayout, so the other container stays empty.
     */
    public void showNativeAd(TextView placeHolder, NativeAdLayout nativeAdLayout, FrameLayout frameLayout, String admobId, String fanId) {
        if (preferredAdNetwork == PreferredAdNetwork.FACEBOOK) {
            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, fanId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FanListener(placeHolder) {
                @Override
                public void onAdLoaded(Ad ad) {
                    // super hides the placeholder first, then the rendered ad view is added.
                    super.onAdLoaded(ad);
                    nativeAdLayout.addView(NativeAdView.render(activity, nativeAd));
                }
            }).build());
        } else {
            new AdLoader.Builder(activity, admobId)
                    .forNativeAd(nativeAd -> {
                        // A minimal ad view is built in code: one headline TextView is registered
                        // as the headline asset before setNativeAd binds the ad to it.
                        com.google.android.gms.ads.nativead.NativeAdView adView = new com.google.android.gms.ads.nativead.NativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        frameLayout.addView(adView);
                        // The placeholder is hidden only after the ad view is in place; a failure
                        // goes to the listener below and leaves it showing.
                        placeHolder.setVisibility(View.GONE);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            Log.e(Constant.TAG, "AdMob native: " + adError.getMessage());
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Runs callback once the interstitial is closed, or at once when it fails to load or to show.
     */
    public void showInterstitialAd(String fanId, String admobId, Runnable callback) {
        // There is no preloading: the ad is requested now and shown as soon as it loads.
        if (preferredAdNetwork == PreferredAdNetwork.FACEBOOK) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, fanId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    // Closing the shown ad leads to onInterstitialDismissed, which runs the
                    // callback.
                    interstitialAd.show();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Log.e(Constant.TAG, "Audience Network interstitial: " + adError.getErrorMessage());
                    // The callback still runs on error, so the caller moves on without an ad.
                    callback.run();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    callback.run();
                }

                // Display, click and impression events need no action; only dismissal and error
                // move the caller on.
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The content callback is set before show so that dismissal or a show failure
                    // is reported.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            callback.run();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failure to show also runs the callback, so the caller is not left
                            // without a next step.
                            callback.run();
                        }
                    });
                    interstitialAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(Constant.TAG, "AdMob interstitial: " + loadAdError.getMessage());
                    // A load failure runs the callback at once.
                    callback.run();
                }
            });
        }
    }

    /** Hides the placeholder once a Facebook banner or native ad has loaded, and logs a load error. */
    private static class FanListener implements NativeAdListener {
        /**
         * The caller's placeholder, hidden on a successful load.
         */
        private final TextView placeHolder;

        FanListener(TextView placeHolder) {
            this.placeHolder = placeHolder;
        }

        /**
         * showNativeAd overrides this and calls it first, then adds the rendered ad.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            placeHolder.setVisibility(View.GONE);
        }

        @Override
        public void onError(Ad ad, com.facebook.ads.AdError adError) {
            Log.e(Constant.TAG, "Audience Network: " + adError.getErrorMessage());
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }
}
