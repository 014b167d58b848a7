// Stand-in for AdMob's AdSize (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
