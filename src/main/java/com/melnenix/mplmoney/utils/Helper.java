package com.melnenix.mplmoney.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Helper {

    /** Opens url in a browser. */
    public static void openUrl(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens this app's page in the store. */
    public static void rate(Context context) {
        openUrl("market://details?id=" + context.getPackageName(), context);
    }
}
