/*
 * Generic response wrapper that Gson fills from a message, a status code and a payload. Each field
 * accepts several JSON key spellings. Success means the code string equals "0".
 */
package com.veldelor.grab.api.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ResEntity<T> {
    private static final String FIELD_MESSAGE = "msg";
    private static final String FIELD_RESULT = "result";
    private static final String FIELD_SUCCEED = "code";

    /**
     * Gson reads this field from "msg", "resultMess" or "resultMsg".
     */
    @SerializedName(value = FIELD_MESSAGE, alternate = {"resultMess", "resultMsg"})
    public String message;
    /**
     * Gson reads this field from "code", "resultCode", "isSuccess" or "success". With the implicit
     * no-arg constructor, a response that has none of these keys keeps "0" and so counts as ok.
     */
    @SerializedName(value = FIELD_SUCCEED, alternate = {"resultCode", "isSuccess", "success"})
    public String code = "0";
    /**
     * The payload is read from "result" or "data".
     */
    @SerializedName(value = FIELD_RESULT, alternate = "data")
    public T result;

    @NonNull
    @Override
    public String toString() {
        return "ResEntity{" +
                "message='" + message + '\'' +
                ", code=" + code +
                ", result=" + result +
                '}';
    }

    /**
     * Only the exact string "0" counts; values such as "00", "true" or null are not ok.
     */
    public boolean isOk() {
        return TextUtils.equals("0", code);
    }
}
