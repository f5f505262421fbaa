package com.veldelor.grab.utils;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String Gson2String(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T Gson2Bean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
