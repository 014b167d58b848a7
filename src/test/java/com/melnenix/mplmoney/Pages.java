package com.melnenix.mplmoney;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

/** What the tests share: the pages' extras, utilcode's set-up, and waiting for the network. */
public final class Pages {
    static final String[] KEYS = {"preferredAdNetwork", "admobBannerAd", "fanBannerAd", "admobNativeAd", "fanNativeAd",
            "admobInterstitialAd", "fanInterstitialAd", "feed1", "feed2", "feed3"};

    private Pages() {
    }

    /** An intent for page with a distinct value in every extra, and network as the preferred one. */
    static Intent intent(Class<?> page, String network) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        for (String key : KEYS) {
            intent.putExtra(key, key + " value");
        }
        return intent.putExtra("preferredAdNetwork", network);
    }

    static void assertForwarded(Intent from, Intent to) {
        for (String key : KEYS) {
            assertEquals(key, from.getStringExtra(key), to.getStringExtra(key));
        }
    }

    /** utilcode keeps its first Application and its stored values across tests. */
    static void init() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper until value gives something, for five seconds at most. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
