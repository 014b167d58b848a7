/*
 * Shows one of the three feed texts chosen by the articleNumber extra, with a banner ad below it.
 * The native ad views are looked up, but only the banner is requested.
 */
package com.melnenix.mplmoney.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenix.mplmoney.R;
import com.melnenix.mplmoney.utils.AdManager;
import com.facebook.ads.NativeAdLayout;

public class FullPage extends AppCompatActivity {
    private LinearLayout AdContainer;
    private TextView nativePlaceHolder;
    private TextView bannerPlaceHolder;
    private FrameLayout frameLayout;
    private NativeAdLayout nativeAdLayout;
    private AdManager adManager;
    private TextView data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout, activity_full_page, which holds the data text view as well as the
        // ad views.
        setContentView(R.layout.activity_full_page);
        initializeViews();

        String preferredAdNetwork = getIntent().getStringExtra("preferredAdNetwork");
        String admobBannerAd = getIntent().getStringExtra("admobBannerAd");
        String fanBannerAd = getIntent().getStringExtra("fanBannerAd");
        String feed1 = getIntent().getStringExtra("feed1");
        String feed2 = getIntent().getStringExtra("feed2");
        String feed3 = getIntent().getStringExtra("feed3");

        // A missing articleNumber defaults to 1 and shows feed1; 2 shows feed2, and any other
        // number, such as 3 or 7, shows feed3.
        if (getIntent().getIntExtra("articleNumber", 1) == 1) {
            data.setText(feed1);
        } else if (getIntent().getIntExtra("articleNumber", 1) == 2) {
            data.setText(feed2);
        } else {
            data.setText(feed3);
        }

        // A null preferredAdNetwork extra throws here, so the caller must always send it.
        if (preferredAdNetwork.equalsIgnoreCase("facebook")) {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.FACEBOOK);
        } else {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.ADMOB);
        }


        adManager.showBannerAd(bannerPlaceHolder, AdContainer, fanBannerAd, admobBannerAd);


    }

    private void initializeViews() {
        adManager = new AdManager(this);
        bannerPlaceHolder = findViewById(R.id.bannerPlaceHolder);
        AdContainer = findViewById(R.id.banner_container);
        nativePlaceHolder = findViewById(R.id.nativePlaceHolder);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        frameLayout = findViewById(R.id.native_ad_container_admob);
        data = findViewById(R.id.data);
    }
}
