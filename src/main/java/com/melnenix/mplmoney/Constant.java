package com.melnenix.mplmoney;

/**
 * Holds app-wide string constants, referenced by field name.
 */
public class Constant {
    public static final String TAG = "HAPPYMOD_LOG";
    public static final String DROPBOX = "https://www.dropbox.com/";
}
