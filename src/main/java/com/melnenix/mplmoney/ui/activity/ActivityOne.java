/*
 * First of three similar step screens opened by SplashScreen. It reads ten string extras (network
 * choice, AdMob and facebook unit ids for banner, native and interstitial ads, and three feed
 * texts), then shows a banner and a native ad through AdManager. A button tap hands the
 * interstitial ids to AdManager with a callback that opens ActivityTwo carrying the same ten
 * extras. Only this screen also offers a popup menu for the privacy policy and rating.
 */
package com.melnenix.mplmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.blankj.utilcode.util.StringUtils;
import com.melnenix.mplmoney.R;
import com.melnenix.mplmoney.utils.AdManager;
import com.melnenix.mplmoney.utils.Helper;
import com.facebook.ads.NativeAdLayout;

public class ActivityOne extends AppCompatActivity {

    private LinearLayout AdContainer;
    private TextView nativePlaceHolder;
    private TextView bannerPlaceHolder;
    private FrameLayout frameLayout;
    private ImageView dropdown_menu;
    private NativeAdLayout nativeAdLayout;
    private AdManager adManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initializeViews, or its findViewById calls return null;
        // initializeViews also creates adManager, which every later step uses.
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


        // Case-insensitive: "facebook" or "Facebook" selects FACEBOOK, and any other value, for
        // example "admob", selects ADMOB. The extra must be present, since equalsIgnoreCase is
        // called on it directly.
        if (preferredAdNetwork.equalsIgnoreCase("facebook")) {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.FACEBOOK);
        } else {
            adManager.setPreferredAdNetwork(AdManager.PreferredAdNetwork.ADMOB);
        }

        // The argument order differs: the banner takes the facebook id first, the native ad takes
        // the AdMob id first.
        adManager.showBannerAd(bannerPlaceHolder, AdContainer, fanBannerAd, admobBannerAd);
        adManager.showNativeAd(nativePlaceHolder, nativeAdLayout, frameLayout, admobNativeAd, fanNativeAd);

        Button getStartedButton = findViewById(R.id.getStarted);

        getStartedButton.setText("GET STARTED (1/3)");

        // goTo runs only when AdManager invokes the callback passed after the two interstitial
        // ids, so the next screen opens on AdManager's terms. The lambdas capture the local extras
        // to forward them.
        getStartedButton.setOnClickListener(v -> adManager.showInterstitialAd(fanInterstitialAd, admobInterstitialAd, () -> goTo(preferredAdNetwork, admobBannerAd, fanBannerAd, admobNativeAd, fanNativeAd, admobInterstitialAd, fanInterstitialAd, feed1, feed2, feed3)));

    }

    /**
     * Writes the ten values back under the keys they were read from; ActivityTwo reads exactly
     * these keys, so renaming one here breaks the next screen.
     */
    public void goTo(String preferredAdNetwork, String admobBannerAd, String fanBannerAd, String admobNativeAd, String fanNativeAd, String admobInterstitialAd, String fanInterstitialAd, String feed1, String feed2, String feed3) {
        Intent intent = new Intent(this, ActivityTwo.class);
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
        dropdown_menu = findViewById(R.id.dropdown_menu);
        dropdown_menu.setVisibility(View.VISIBLE);
        dropdown_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ActivityOne.this, dropdown_menu);
                popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> {
                    // Returning true marks every item as handled, including ids not listed; only
                    // privacy and rate have an action.
                    switch (item.getItemId()) {
                        case R.id.action_privacy:
                            Helper.openUrl(StringUtils.getString(R.string.privacy_policy_url),ActivityOne.this);
                            return true;
                        case R.id.action_rate:
                            Helper.rate(ActivityOne.this);
                            return true;
                        default:
                            return true;
                    }
                });
                popupMenu.show();
            }
        });

        // adManager is built here rather than in onCreate, so initializeViews must run before any
        // ad call.
        adManager = new AdManager(this);
        bannerPlaceHolder = findViewById(R.id.bannerPlaceHolder);
        AdContainer = findViewById(R.id.banner_container);
        nativePlaceHolder = findViewById(R.id.nativePlaceHolder);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        frameLayout = findViewById(R.id.native_ad_container_admob);
    }

}
