/*
 * Holds one Retrofit instance built from a caller-supplied OkHttpClient and base URL, and creates
 * service proxies from it. attachBaseUrl must run before createService, and destory drops the
 * instance so that another attachBaseUrl is needed.
 */
package com.veldelor.grab.api.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldelor.grab.utils.StringNullAdapter;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseClient implements IRetrofit {
    private Retrofit mRetrofit;

    /**
     * Subclasses may override this to change JSON handling. Every String field goes through
     * StringNullAdapter, and lenient parsing accepts JSON that is not strictly well-formed.
     */
    protected Gson createGson(){
        return new GsonBuilder()
                .setLenient()
                .enableComplexMapKeySerialization()
                .setPrettyPrinting()
                .disableHtmlEscaping().registerTypeAdapter(String.class, new StringNullAdapter()).create();
    }

    @Override
    public void attachBaseUrl(OkHttpClient client, String baseUrl) {
        // Retrofit asks converter factories in the order they were added, so
        // NobodyConverterFactory gets the first chance at each type and Gson handles the rest.
        mRetrofit =  new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(NobodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @Override
    public <T> T createService(Class<T> service) {
        // Throws NullPointerException if attachBaseUrl has not run yet or destory has cleared the
        // instance.
        return mRetrofit.create(service);
    }

    @Override
    public void destory() {
        // After this, createService fails until attachBaseUrl is called again.
        mRetrofit = null;
    }
}
