/*
 * Step 3 of the chain, with the same layout and the same flow as ActivityOne and ActivityTwo but
 * without the menu. It reads the ten extras, picks the ad network, and shows a banner and a native
 * ad. On the button tap it routes through AdManager's interstitial call to StartActivity,
 * forwarding all ten extras unchanged.
 */
package com.melnenix.mplmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnenix.mplmoney.R;
import com.melnenix.mplmoney.utils.AdManager;
import com.facebook.ads.NativeAdLayout;

public class ActivityThree extends AppCompatActivity {
    LinearLayout AdContainer;
    TextView nativePlaceHolder;
    TextView bannerPlaceHolder;
    FrameLayout frameLayout;
    NativeAdLayout nativeAdLayout;
    private AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initializeViews so the view lookups find their targets in activity_main.
        setContentView(R.layout.activity_main);
        initializeViews();
        String preferredAdNetwork = getIntent().getStringExtra("preferredAdNetwork");
        String admobBannerAd = getIntent().getStringExtra("admobBannerAd");
        String fanBannerAd = getIntent().getStringExtra("fanBannerAd");
        String admobNativeAd = getIntent().getStringExtra("admobNativeAd");
        String fanNativeAd = getIntent().getStringExtra("fanNativeAd");
        String admobInterstitialAd = getIntent().getStringExtra("admobInterstitialAd");
        String fanInterstitialAd = getIntent().getStringExtra("fanInterstitialAd");
        String feed1 = getIntent().getStringExtra("feed1");
        String feed2 = getIntent().getStringExtra("feed2");
        String feed3 = getIntent().getStringExtra("feed3");

        // Any value other than "facebook" in some letter case falls back to ADMOB. The extra must
        // not be null, because the method is called on it.
        if (preferredAdNetwork.equalsIgnoreCase("facebook")) {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.FACEBOOK);
        } else {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.ADMOB);
        }

        adManager.showBannerAd(bannerPlaceHolder, AdContainer, fanBannerAd, admobBannerAd);
        adManager.showNativeAd(nativePlaceHolder, nativeAdLayout, frameLayout, admobNativeAd, fanNativeAd);

        Button getStartedButton = findViewById(R.id.getStarted);

        // The "(3/3)" label marks the last step before StartActivity.
        getStartedButton.setText("GET STARTED (3/3)");

        // StartActivity opens only through the callback that AdManager receives; tapping alone
        // does not navigate.
        getStartedButton.setOnClickListener(v -> adManager.showInterstitialAd(fanInterstitialAd, admobInterstitialAd, () -> goTo(preferredAdNetwork, admobBannerAd, fanBannerAd, admobNativeAd, fanNativeAd, admobInterstitialAd, fanInterstitialAd, feed1, feed2, feed3)));

    }

    /**
     * The key names must match what StartActivity reads, since it forwards them again to FullPage.
     */
    public void goTo(String preferredAdNetwork, String admobBannerAd, String fanBannerAd, String admobNativeAd, String fanNativeAd, String admobInterstitialAd, String fanInterstitialAd, String feed1, String feed2, String feed3) {
        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("preferredAdNetwork", preferredAdNetwork);
        intent.putExtra("admobBannerAd", admobBannerAd);
        intent.putExtra("fanBannerAd", fanBannerAd);
        intent.putExtra("admobNativeAd", admobNativeAd);
        intent.putExtra("fanNativeAd", fanNativeAd);
        intent.putExtra("admobInterstitialAd", admobInterstitialAd);
        intent.putExtra("fanInterstitialAd", fanInterstitialAd);
        intent.putExtra("feed1", feed1);
        intent.putExtra("feed2", feed2);
        intent.putExtra("feed3", feed3);
        startActivity(intent);
    }

    private void initializeViews() {
        // adManager is created here, so onCreate has to call this before the ad calls.
        adManager = new AdManager(this);
        bannerPlaceHolder = findViewById(R.id.bannerPlaceHolder);
        AdContainer = findViewById(R.id.banner_container);
        nativePlaceHolder = findViewById(R.id.nativePlaceHolder);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        frameLayout = findViewById(R.id.native_ad_container_admob);
    }
}
