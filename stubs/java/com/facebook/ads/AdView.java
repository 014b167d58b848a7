// Stand-in for Facebook Audience Network's banner AdView (not served here): no ad is fetched; see README.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A plain blue bar that says what it stands for. */
public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setText("Audience Network banner");
        setGravity(Gravity.CENTER);
        setMinHeight(50);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1877F2);
    }

    public LoadConfig<AdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<AdListener> config) {
        config.load(this, placementId);
    }
}
