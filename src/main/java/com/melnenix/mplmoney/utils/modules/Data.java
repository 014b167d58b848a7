/*
 * Holds three feed strings that Gson fills by exact field name, since none carry SerializedName;
 * keys missing from the JSON leave null.
 */
package com.melnenix.mplmoney.utils.modules;

public class Data {
    private String feed_1;

    private String feed_2;

    private String feed_3;

    public String getFeed_1() {
        return feed_1;
    }

    public String getFeed_2() {
        return feed_2;
    }

    public String getFeed_3() {
        return feed_3;
    }
}
