/*
 * Robolectric tests for ActivityOne's dropdown menu and for the rate prompt that StartActivity
 * shows. Pages.init runs before each test and clears utilcode's stored values, so "isRated" starts
 * false, which the rate test relies on.
 */
package com.melnenix.mplmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.melnenix.mplmoney.ui.activity.ActivityOne;
import com.melnenix.mplmoney.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The first page's menu and the rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndRateTest {
    /**
     * Matches what Helper.rate builds from the package name, so it holds only while the
     * application id is com.melnenix.mplmoney.
     */
    private static final String STORE_PAGE = "market://details?id=com.melnenix.mplmoney";

    @Before
    public void setUp() {
        Pages.init();
    }

    @Test
    public void menuOpensPrivacyPolicyAndStorePage() {
        ActivityOne page = Robolectric.buildActivity(ActivityOne.class, Pages.intent(ActivityOne.class, "admob")).setup().get();
        View dropdown = page.findViewById(R.id.dropdown_menu);
        assertEquals(View.VISIBLE, dropdown.getVisibility());
        // Menu position 0 must open the privacy policy URL and position 1 the store page; the loop
        // index is used as both array index and item position.
        String[] urls = {page.getString(R.string.privacy_policy_url), STORE_PAGE};
        for (int item = 0; item < urls.length; item++) {
            // The dropdown is clicked again on each pass, so the popup read next is the one just
            // opened for this item.
            dropdown.performClick();
            ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            list.performItemClick(null, item, 0);
            // getNextStartedActivity consumes the intent, so each pass sees only the one its click
            // started.
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(urls[item], opened.getDataString());
        }
    }

    /**
     * Returns the dialog only if a new one appeared and is showing. After rating, a third visit
     * opens none, the latest dialog is still the dismissed one from before, shown equals before,
     * and the result is null.
     */
    private static AlertDialog visit() {
        Dialog before = ShadowDialog.getLatestDialog();
        Robolectric.buildActivity(StartActivity.class, Pages.intent(StartActivity.class, "admob")).setup();
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown != before && shown.isShowing() ? (AlertDialog) shown : null;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper lets the click handler and dismissal finish before the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rateDialogShowsOnEveryVisitUntilRated() {
        AlertDialog dialog = visit();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Later must leave the flag unset.
        assertFalse(SPUtils.getInstance().getBoolean("isRated"));

        dialog = visit();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(SPUtils.getInstance().getBoolean("isRated"));
        // The store intent is read from the application's record of started activities.
        assertEquals(STORE_PAGE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // With the flag set, the third visit shows no new dialog.
        assertNull(visit());
    }
}
