package com.veldelor.grab.api.api;

import android.content.Context;

import com.facebook.stetho.Stetho;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The subclass is itself the first application interceptor, so its intercept runs before logging
 * and the Stetho network interceptor.
 */
public abstract class SimpleClient extends BaseClient implements Interceptor {

    protected void attachBaseUrl(Context context,String baseUrl,HttpLoggingInterceptor loggingInterceptor){
        // Stetho is initialised before a client with StethoInterceptor is built.
        Stetho.initializeWithDefaults(context);
        attachBaseUrl(getOkhttpBuilder(loggingInterceptor).build(),baseUrl);
    }

    protected OkHttpClient.Builder getOkhttpBuilder(HttpLoggingInterceptor loggingInterceptor){
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // OkHttp runs application interceptors in the order added, so changes made here show up in
        // the log.
        builder.addInterceptor(this);
        // The level the caller set on the logging interceptor is kept as it is.
        builder.addInterceptor(loggingInterceptor);
        builder.addNetworkInterceptor(new StethoInterceptor());
        builder.writeTimeout(apiConfig.SOCKET_WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(apiConfig.SOCKET_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(apiConfig.SOCKET_RESPONSE_TIME_OUT, TimeUnit.MILLISECONDS);
        // TLS certificates and host names are checked by the platform defaults
        builder.retryOnConnectionFailure(true);

        return builder;
    }

    /**
     * No interceptors are added, so download bodies are neither logged nor buffered by BODY
     * logging.
     */
    public static OkHttpClient.Builder getDownloadOKHTTPBuilder() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(apiConfig.SOCKET_WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(apiConfig.SOCKET_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(apiConfig.SOCKET_RESPONSE_TIME_OUT, TimeUnit.MILLISECONDS);
        // TLS certificates and host names are checked by the platform defaults
        builder.retryOnConnectionFailure(true);
        return builder;
    }

    /**
     * Final, so subclasses cannot change how the Retrofit instance is built and must configure
     * through the Context overload.
     */
    @Override
    public final void attachBaseUrl(OkHttpClient client, String baseUrl) {
        super.attachBaseUrl(client, baseUrl);
    }
}
