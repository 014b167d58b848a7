/*
 * Article picker reached after the three step screens. It may show a rating prompt, shows a banner
 * and a native ad, and wires three buttons. Each button asks AdManager for an interstitial with a
 * callback that opens FullPage, passing article number 1, 2 or 3 plus all the forwarded extras.
 * FullPage uses that number to choose which feed text to display.
 */
package com.melnenix.mplmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.melnenix.mplmoney.R;
import com.melnenix.mplmoney.ui.dialogs.RateDialog;
import com.melnenix.mplmoney.utils.AdManager;
import com.facebook.ads.NativeAdLayout;

public class StartActivity extends AppCompatActivity {
    LinearLayout AdContainer;
    TextView nativePlaceHolder;
    TextView bannerPlaceHolder;
    FrameLayout frameLayout;
    NativeAdLayout nativeAdLayout;
    private AdManager adManager;
    /**
     * Built in initializeViews with both the application context and this activity.
     */
    private RateDialog rateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the acivity_three layout, which holds the three feed buttons in place of
        // getStarted.
        setContentView(R.layout.acivity_three);
        initializeViews();

        // SPUtils returns false when "isRated" was never stored, so the prompt appears until
        // something saves true under that key.
        if (!SPUtils.getInstance().getBoolean("isRated")) {
            rateDialog.showRate();
        }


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

        // Any value except "facebook", compared without case, selects ADMOB; the extra must be
        // non-null.
        if (preferredAdNetwork.equalsIgnoreCase("facebook")) {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.FACEBOOK);
        } else {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.ADMOB);
        }


        adManager.showBannerAd(bannerPlaceHolder, AdContainer, fanBannerAd, admobBannerAd);
        adManager.showNativeAd(nativePlaceHolder, nativeAdLayout, frameLayout, admobNativeAd, fanNativeAd);


        Button feed1Button = findViewById(R.id.feed1);
        Button feed2Button = findViewById(R.id.feed2);
        Button feed3Button = findViewById(R.id.feed3);

        // The constant 1, 2 or 3 passed to goTo is the only difference between the three
        // listeners, and FullPage maps it to feed1, feed2 or feed3.
        feed1Button.setOnClickListener(v -> adManager.showInterstitialAd(fanInterstitialAd, admobInterstitialAd, () -> goTo(1, preferredAdNetwork, admobBannerAd, fanBannerAd, admobNativeAd, fanNativeAd, admobInterstitialAd, fanInterstitialAd, feed1, feed2, feed3)));

        feed2Button.setOnClickListener(v -> adManager.showInterstitialAd(fanInterstitialAd, admobInterstitialAd, () -> goTo(2, preferredAdNetwork, admobBannerAd, fanBannerAd, admobNativeAd, fanNativeAd, admobInterstitialAd, fanInterstitialAd, feed1, feed2, feed3)));


        feed3Button.setOnClickListener(v -> adManager.showInterstitialAd(fanInterstitialAd, admobInterstitialAd, () -> goTo(3, preferredAdNetwork, admobBannerAd, fanBannerAd, admobNativeAd, fanNativeAd, admobInterstitialAd, fanInterstitialAd, feed1, feed2, feed3)));


    }

    /**
     * articleNumber is stored as an int, and FullPage reads it with getIntExtra. FullPage uses
     * only the network choice, the banner ids and the feeds; the native and interstitial ids are
     * forwarded but not read there.
     */
    public void goTo(int articleNumber, String preferredAdNetwork, String admobBannerAd, String fanBannerAd, String admobNativeAd, String fanNativeAd, String admobInterstitialAd, String fanInterstitialAd, String feed1, String feed2, String feed3) {
        Intent intent = new Intent(this, FullPage.class);
        intent.putExtra("articleNumber", articleNumber);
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
        // rateDialog is created before onCreate checks "isRated", so this method has to run first.
        rateDialog = new RateDialog(getApplicationContext(), this);
        adManager = new AdManager(this);
        bannerPlaceHolder = findViewById(R.id.bannerPlaceHolder);
        AdContainer = findViewById(R.id.banner_container);
        nativePlaceHolder = findViewById(R.id.nativePlaceHolder);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        frameLayout = findViewById(R.id.native_ad_container_admob);
    }
}
