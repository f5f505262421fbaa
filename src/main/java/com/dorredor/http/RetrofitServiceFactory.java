package com.dorredor.http;

import android.content.Context;
import android.text.TextUtils;

import com.dorredor.BuildConfig;
import com.dorredor.base.BaseApplication;
import com.dorredor.config.ApiConfig;
import com.veldelor.grab.api.api.SimpleClient;
import com.veldelor.grab.utils.HttpHeaderUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Hands out the Retrofit services. GrabMealService and the live-room service talk to the API host
 * (ApiConfig.SERVER_HOST_URL), SportsService to the sports gateway and UpLogService to the log
 * host. A service handed out stays valid: each call goes to a client built for the hosts in force,
 * and setEnvironment (after a new config is applied) makes the next call build new clients.
 */
public class RetrofitServiceFactory {

    /**
     * Built clients, keyed by base URL; emptied by setEnvironment.
     */
    private static final Map<String, HeaderClient> sClients = new ConcurrentHashMap<>();

    private static final Map<Class<?>, Object> sServices = new ConcurrentHashMap<>();

    public static GrabMealService getGrabMealService() {
        return getService(GrabMealService.class);
    }

    public static SportsService getSportsService() {
        return getService(SportsService.class);
    }

    public static UpLogService getUpLogService() {
        return getService(UpLogService.class);
    }

    public static LiveRoomHttpService getLiveRoomHttpService() {
        return getService(LiveRoomHttpService.class);
    }

    /**
     * Call after ApiConfig took new hosts; calls made from now on use them.
     */
    public static void setEnvironment() {
        sClients.clear();
    }

    private static String getBaseUrl(Class<?> service) {
        if (service == SportsService.class) {
            return ApiConfig.SPORT_BASE_URL;
        } else if (service == UpLogService.class) {
            return ApiConfig.UPLOG_HOST_URL;
        }
        return ApiConfig.SERVER_HOST_URL;
    }

    @SuppressWarnings("unchecked")
    private static <T> T getService(Class<T> service) {
        Object proxy = sServices.get(service);
        if (proxy == null) {
            proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    (p, method, args) -> {
                        try {
                            return method.invoke(getClient(getBaseUrl(service)).createService(service), args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
            sServices.put(service, proxy);
        }
        return (T) proxy;
    }

    private static HeaderClient getClient(String baseUrl) {
        String url = baseUrl == null ? "" : baseUrl;
        HeaderClient client = sClients.get(url);
        if (client == null) {
            client = new HeaderClient(BaseApplication.getApplication(), url);
            sClients.put(url, client);
        }
        return client;
    }

    /**
     * Adds the app's request headers (the same set MethodChannelPlugin hands to Dart) to every
     * call.
     */
    private static class HeaderClient extends SimpleClient {

        HeaderClient(Context context, String baseUrl) {
            attachBaseUrl(context, baseUrl, new HttpLoggingInterceptor());
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Context context = BaseApplication.getApplication();
            Request.Builder builder = chain.request().newBuilder();
            addHeader(builder, "token", AccountManager.getInstance().getToken());
            addHeader(builder, "caller", BuildConfig.HTTP_CALLER);
            addHeader(builder, "appId", "YOUR_APP_ID");
            addHeader(builder, "provider", HttpHeaderUtils.getSysCarrier(context));
            addHeader(builder, "height", String.valueOf(HttpHeaderUtils.getPhoneHeight(context)));
            addHeader(builder, "width", String.valueOf(HttpHeaderUtils.getPhoneWidth(context)));
            addHeader(builder, "osName", "Android");
            addHeader(builder, "clientName", "Android");
            addHeader(builder, "channel", BuildConfig.FLAVOR);
            addHeader(builder, "osVersion", HttpHeaderUtils.getSysRelease());
            addHeader(builder, "deviceMfrs", HttpHeaderUtils.getDeviceBrand());
            addHeader(builder, "deviceModel", HttpHeaderUtils.getSystemModel());
            addHeader(builder, "clientVersion", BuildConfig.VERSION_NAME);
            addHeader(builder, "versionType", String.valueOf(BuildConfig.BUILD_TYPE_INT));
            addHeader(builder, "deviceNo", HttpHeaderUtils.getPhoneImei(context));
            addHeader(builder, "versionCode", String.valueOf(BuildConfig.VERSION_CODE));
            addHeader(builder, "User-Agent", "justmi/" + BuildConfig.VERSION_CODE);
            return chain.proceed(builder.build());
        }

        /**
         * Empty values are left out, as the token is when nobody is logged in.
         */
        private static void addHeader(Request.Builder builder, String name, String value) {
            if (!TextUtils.isEmpty(value)) {
                builder.header(name, value);
            }
        }
    }
}
