/*
 * Launch screen. It fetches the ad configuration and feed texts with Retrofit, then opens
 * ActivityOne with ten extras copied from the response. Without a connection, or when the request
 * fails or returns no body, it only shows a toast and stays on this screen, with no retry.
 */
package com.melnenix.mplmoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melnenix.mplmoney.R;
import com.melnenix.mplmoney.utils.modules.Welcome;
import com.melnenix.mplmoney.utils.network.Client;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        // Connectivity is checked only once, in onCreate; if it is missing, no request is ever
        // made and the user sees only the toast.
        if (NetworkUtils.isConnected()) {
            getData();
        } else {
            ToastUtils.showShort("NO INTERNET CONNECTION");
        }
    }

    public void getData() {
        Call<Welcome> call = Client.getClient().getData();
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so starting an activity or showing a toast here is allowed.
        call.enqueue(new Callback<Welcome>() {
            @Override
            public void onResponse(Call<Welcome> call, Response<Welcome> response) {
                // A non-success status carries no body: handle it as a failed request.
                if (response.body() == null) {
                    // For example, a 404 gives a null body, so it ends in the same toast as a
                    // network error.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                Intent intent = new Intent(SplashScreen.this, ActivityOne.class);
                // Every value is read from the nested alldata object: admob and facebook supply
                // the ad unit ids, and data supplies the three feeds. The key names must match
                // what ActivityOne reads.
                intent.putExtra("preferredAdNetwork", response.body().getAlldata().getPreferred_ad_network());
                intent.putExtra("admobBannerAd", response.body().getAlldata().getAdmob().getBannerAdMob());
                intent.putExtra("fanBannerAd", response.body().getAlldata().getFacebook().getBannerFacebook());
                intent.putExtra("admobNativeAd", response.body().getAlldata().getAdmob().getNativeAdMob());
                intent.putExtra("fanNativeAd", response.body().getAlldata().getFacebook().getNativeFacebook());
                intent.putExtra("admobInterstitialAd", response.body().getAlldata().getAdmob().getInterstitialAdMob());
                intent.putExtra("fanInterstitialAd", response.body().getAlldata().getFacebook().getInterstitialFacebook());
                intent.putExtra("feed1", response.body().getAlldata().getData().getFeed_1());
                intent.putExtra("feed2", response.body().getAlldata().getData().getFeed_2());
                intent.putExtra("feed3", response.body().getAlldata().getData().getFeed_3());
                startActivity(intent);
            }

            @Override
            public void onFailure(Call<Welcome> call, Throwable t) {
                // Covers both transport errors and the empty-body case forwarded from onResponse.
                ToastUtils.showShort("SLOW INTERNET CONNECTION");
            }
        });
    }


}
