/*
 * A Retrofit interface whose single GET fetches a JSON file from a path relative to the base URL
 * and parses it into a Welcome.
 */
package com.melnenix.mplmoney.utils.network;

import com.melnenix.mplmoney.utils.modules.Welcome;

import retrofit2.Call;
import retrofit2.http.GET;

public interface DataContainer {

    @GET("s/l9z1n1at1mk2737/mpl.json?dl=1")
    Call<Welcome> getData();
}
