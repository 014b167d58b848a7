// Stand-in for AdMob's NativeAdView (not served here): no ad is fetched; see README.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A plain light green frame around the views that the app puts in it. */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
        setBackgroundColor(0xFFC8E6C9);
    }

    public void setHeadlineView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
