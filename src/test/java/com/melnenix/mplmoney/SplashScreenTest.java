/*
 * Tests SplashScreen against a MockWebServer whose base URL is stored in the system property
 * "dropbox" before any test runs. The success test serves the JSON file under stubs/dropbox,
 * checks the request path, and checks that ActivityOne receives each config value under its
 * Pages.KEYS name. The other tests check the toast texts when there is no connection and when the
 * request fails.
 */
package com.melnenix.mplmoney;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.melnenix.mplmoney.ui.activity.ActivityOne;
import com.melnenix.mplmoney.ui.activity.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

/** The start and the remote configuration, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    // The app reads the setting once, so every test here shares one server.
    private static final MockWebServer SERVER = start();

    /**
     * Runs once, during class initialisation; a start failure is rethrown unchecked because a
     * static initialiser cannot throw IOException.
     */
    private static MockWebServer start() {
        MockWebServer server = new MockWebServer();
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("dropbox", server.url("/").toString());
        return server;
    }

    @Before
    public void setUp() {
        Pages.init();
    }

    /**
     * Waits up to five seconds through Pages.await for a toast and returns its message text, or
     * null if none appears.
     */
    private static String toast() throws InterruptedException {
        return Pages.await(() -> ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void opensActivityOneWithTheConfig() throws Exception {
        // The response is queued before launch; the server answers requests in queue order.
        SERVER.enqueue(new MockResponse().setBody(new String(Files.readAllBytes(Paths.get("stubs/dropbox/s/l9z1n1at1mk2737/mpl.json")))));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = Pages.await(() -> shadowOf(splash).getNextStartedActivity());
        // takeRequest returns the earliest request; the app must ask for this path with ?dl=1
        // appended.
        assertEquals("/s/l9z1n1at1mk2737/mpl.json?dl=1", SERVER.takeRequest().getPath());
        assertEquals(ActivityOne.class.getName(), next.getComponent().getClassName());
        // Values follow Pages.KEYS order, so index 0, preferredAdNetwork, must be "facebook" and
        // index 7, feed1, the first feed text.
        String[] values = {"facebook", "admob-banner", "fan-banner", "admob-native", "fan-native", "admob-interstitial",
                "fan-interstitial", "Feed one: how to get started.", "Feed two: tips for playing.", "Feed three: questions and answers."};
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], next.getStringExtra(Pages.KEYS[i]));
        }
    }

    @Test
    public void noConnectionToastsAndMakesNoRequest() throws Exception {
        // A null active network reports no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The server is shared, so the test compares counts rather than expecting zero.
        int requests = SERVER.getRequestCount();
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals("NO INTERNET CONNECTION", toast());
        // Gives any background request time to reach the server before the count is checked.
        Thread.sleep(200);
        assertEquals(requests, SERVER.getRequestCount());
    }

    @Test
    public void failedRequestToasts() throws Exception {
        // The connection closes at once, so the request fails before any response arrives.
        SERVER.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals("SLOW INTERNET CONNECTION", toast());
        // Without a reset, the next wait would return the earlier toast at once.
        ShadowToast.reset();
        // An HTTP 404 must be treated as a failure too: the same toast appears and no next page
        // opens.
        SERVER.enqueue(new MockResponse().setResponseCode(404));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("SLOW INTERNET CONNECTION", toast());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
