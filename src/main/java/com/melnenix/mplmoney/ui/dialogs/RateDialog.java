/*
 * Builds and shows an AlertDialog on the given activity asking for a store rating. Choosing Rate
 * records the "isRated" flag in utilcode's default SPUtils store and then opens the store page
 * through Helper.rate, while Later only closes the dialog.
 */
package com.melnenix.mplmoney.ui.dialogs;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.melnenix.mplmoney.R;
import com.melnenix.mplmoney.utils.Helper;

/**
 * Asks the user to rate the app. Rating stores "isRated" as true, which StartActivity reads.
 */
public class RateDialog {
    private final Context context;
    private final Activity activity;

    /**
     * The context only supplies the app name for the title; the activity hosts the dialog and
     * launches the store page.
     */
    public RateDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Each call builds a new dialog and checks no flag itself, so deciding whether to show it is
     * left to the caller.
     */
    public void showRate() {
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + context.getString(R.string.app_name))
                .setMessage("Do you like the app? Please rate it in the store.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    // The flag is written before the store page opens, so it is already set even
                    // if opening the page fails.
                    SPUtils.getInstance().put("isRated", true);
                    Helper.rate(activity);
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
