// Stand-in for Facebook Audience Network's NativeAdView (not served here): no ad is fetched; see README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    /** A plain blue box that says what it stands for. */
    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText("Audience Network native ad");
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF0B4FA8);
        return view;
    }
}
