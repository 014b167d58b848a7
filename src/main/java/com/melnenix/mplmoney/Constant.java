package com.melnenix.mplmoney;

/**
 * Holds app-wide string constants, referenced by field name.
 */
public class Constant {
    public static final String TAG = "HAPPYMOD_LOG";
    // The system property "dropbox" points the app at another server, such as this machine's.
    public static final String DROPBOX = System.getProperty("dropbox", "https://www.dropbox.com/");
}
