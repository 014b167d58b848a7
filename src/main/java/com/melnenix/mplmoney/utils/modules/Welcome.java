/*
 * Root of the fetched JSON: Gson puts the "alldata" object into AlldataObject, and getAlldata
 * returns it, or null if that key is absent.
 */
package com.melnenix.mplmoney.utils.modules;

import com.google.gson.annotations.SerializedName;

public class Welcome {

    @SerializedName("alldata")
    Alldata AlldataObject;

    public Alldata getAlldata() {
        return AlldataObject;
    }
}
