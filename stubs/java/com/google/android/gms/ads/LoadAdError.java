// Stand-in for AdMob's LoadAdError (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The error of a request without an ad unit id. */
    public static LoadAdError check(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError() : null;
    }

    private LoadAdError() {
        super("No ad unit id");
    }
}
