// Stand-in for AdMob's AdError (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
