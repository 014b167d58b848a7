package com.melnenix.mplmoney;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnenix.mplmoney.ui.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): does the host's part under Robolectric. It launches SplashScreen against
 * the server that -Ddropbox names, opens the page that the app asks for and prints its texts.
 * The test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Pages.init();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = Pages.await(() -> shadowOf(splash).getNextStartedActivity());
        assertNotNull("The app opened no page", next);
        Class<? extends Activity> pageClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity page = Robolectric.buildActivity(pageClass, next).setup().get();
        print(page.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
