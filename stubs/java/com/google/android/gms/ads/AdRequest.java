// Stand-in for AdMob's AdRequest (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
