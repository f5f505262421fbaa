/*
 * Contract for building Retrofit services against one base URL.
 */
package com.veldelor.grab.api.api;

import okhttp3.OkHttpClient;

public interface IRetrofit {
    void attachBaseUrl(OkHttpClient client, String baseUrl);
    <T> T createService(Class<T> service);
    void destory();
}
