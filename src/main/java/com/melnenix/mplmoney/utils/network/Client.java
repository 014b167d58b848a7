/*
 * Lazily created singleton wrapping a Retrofit proxy of DataContainer, built on the
 * Constant.DROPBOX base URL with a Gson converter; getData hands callers an unexecuted Call for
 * the config JSON, which they must then execute or enqueue.
 */
package com.melnenix.mplmoney.utils.network;

import com.melnenix.mplmoney.Constant;
import com.melnenix.mplmoney.utils.modules.Welcome;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Client {

    private DataContainer mData;
    private static Client mClient;

    private Client() {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constant.DROPBOX)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        mData = retrofit.create(DataContainer.class);
    }

    public static Client getClient() {

        if (mClient != null) return mClient;
        else {
            mClient = new Client();
            return mClient;
        }
    }

    /**
     * Returns a new Call on each invocation; a Retrofit Call runs only once, so each request needs
     * a fresh one from here.
     */
    public Call<Welcome> getData() {
        return mData.getData();
    }
}
