/*
 * Top-level config payload: Gson maps the "data", "facebook" and "admob" objects and the preferred
 * network string onto these fields, and the getters return them, null for any key absent from the
 * JSON.
 */
package com.melnenix.mplmoney.utils.modules;

import com.google.gson.annotations.SerializedName;

public class Alldata {

    @SerializedName("data")
    Data data;

    @SerializedName("facebook")
    Facebook facebook;

    @SerializedName("admob")
    Admob admob;

    @SerializedName("preferred_ad_network")
    private String preferred_ad_network;

    public String getPreferred_ad_network() {
        return preferred_ad_network;
    }

    public Facebook getFacebook() {
        return facebook;
    }

    public Admob getAdmob() {
        return admob;
    }

    public Data getData() {
        return data;
    }
}
