/*
 * Robolectric tests for the walkthrough from ActivityOne through ActivityThree to StartActivity,
 * for StartActivity's feed buttons opening FullPage, and for where each network's ads land. Every
 * page is started with Pages.intent, which gives each extra a distinct value, so
 * Pages.assertForwarded catches a dropped or swapped extra.
 */
package com.melnenix.mplmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melnenix.mplmoney.ui.activity.ActivityOne;
import com.melnenix.mplmoney.ui.activity.ActivityThree;
import com.melnenix.mplmoney.ui.activity.ActivityTwo;
import com.melnenix.mplmoney.ui.activity.FullPage;
import com.melnenix.mplmoney.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The walkthrough, the feed pages and their ads. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() {
        Pages.init();
    }

    /**
     * Returns the intent the click started, or null if it started none.
     */
    private static Intent clickAndGetNext(Activity page, int button) {
        page.findViewById(button).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void walkthroughOpensEachNextPageWithEveryExtra() {
        // There are four classes but only three steps: StartActivity is only ever a target.
        List<Class<? extends Activity>> pages = List.of(ActivityOne.class, ActivityTwo.class, ActivityThree.class, StartActivity.class);
        for (int i = 0; i < 3; i++) {
            Intent intent = Pages.intent(pages.get(i), "admob");
            Activity page = Robolectric.buildActivity(pages.get(i), intent).setup().get();
            // The label counts the step, so i = 0 expects "GET STARTED (1/3)" and i = 2 expects
            // "(3/3)".
            assertEquals("GET STARTED (" + (i + 1) + "/3)", ((Button) page.findViewById(R.id.getStarted)).getText().toString());
            Intent next = clickAndGetNext(page, R.id.getStarted);
            assertEquals(pages.get(i + 1).getName(), next.getComponent().getClassName());
            // Every extra must reach the next page unchanged.
            Pages.assertForwarded(intent, next);
        }
    }

    @Test
    public void feedButtonsOpenFullPageWithTheirFeed() {
        Intent intent = Pages.intent(StartActivity.class, "facebook");
        StartActivity hub = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        int[] buttons = {R.id.feed1, R.id.feed2, R.id.feed3};
        for (int i = 0; i < 3; i++) {
            Intent next = clickAndGetNext(hub, buttons[i]);
            assertEquals(FullPage.class.getName(), next.getComponent().getClassName());
            // articleNumber is 1-based: the feed2 button, i = 1, must send 2.
            assertEquals(i + 1, next.getIntExtra("articleNumber", 0));
            Pages.assertForwarded(intent, next);
            FullPage page = Robolectric.buildActivity(FullPage.class, next).setup().get();
            // FullPage must show the matching extra, so the feed2 page shows "feed2 value".
            assertEquals("feed" + (i + 1) + " value", ((TextView) page.findViewById(R.id.data)).getText().toString());
        }
    }

    @Test
    public void adsOfThePreferredNetworkReplaceThePlaceholders() {
        // The mixed case "FaceBook" checks that the page matches the network name regardless of
        // case.
        String[] networks = {"FaceBook", "admob"};
        for (String network : networks) {
            boolean facebook = network.equalsIgnoreCase("facebook");
            Activity page = Robolectric.buildActivity(ActivityTwo.class, Pages.intent(ActivityTwo.class, network)).setup().get();
            // The banner is the first child of the container and must be the chosen network's
            // AdView class.
            View banner = ((ViewGroup) page.findViewById(R.id.banner_container)).getChildAt(0);
            assertTrue(facebook ? banner instanceof com.facebook.ads.AdView : banner instanceof com.google.android.gms.ads.AdView);
            // Exactly one native view must be in the chosen network's container and none in the
            // other.
            int shown = facebook ? R.id.native_ad_container : R.id.native_ad_container_admob;
            int empty = facebook ? R.id.native_ad_container_admob : R.id.native_ad_container;
            assertEquals(1, ((ViewGroup) page.findViewById(shown)).getChildCount());
            assertEquals(0, ((ViewGroup) page.findViewById(empty)).getChildCount());
            // Both placeholders disappear only after successful loads, which needs the non-empty
            // ids that Pages.intent supplies.
            assertEquals(View.GONE, page.findViewById(R.id.bannerPlaceHolder).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.nativePlaceHolder).getVisibility());
        }
    }

    @Test
    public void interstitialThatFailsToLoadStillOpensTheNextPage() {
        for (String network : new String[] {"facebook", "admob"}) {
            // Empty interstitial ids make loading fail for both networks.
            Intent intent = Pages.intent(ActivityOne.class, network)
                    .putExtra("fanInterstitialAd", "").putExtra("admobInterstitialAd", "");
            Activity page = Robolectric.buildActivity(ActivityOne.class, intent).setup().get();
            // The next page must still open, so the interstitial callback has to run on failure.
            assertEquals(ActivityTwo.class.getName(), clickAndGetNext(page, R.id.getStarted).getComponent().getClassName());
        }
    }
}
