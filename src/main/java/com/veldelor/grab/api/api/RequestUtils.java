package com.veldelor.grab.api.api;

import com.veldelor.grab.utils.JsonUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds JSON request bodies for @Body parameters.
 */
public class RequestUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(JSON, json);
    }

    /**
     * The map is sent as one JSON object.
     */
    public static RequestBody createMapBody(Map<String, ?> map) {
        return createJsonBody(JsonUtils.Gson2String(map));
    }
}
