package cn.talrolor.domain.provider

import com.google.gson.annotations.SerializedName

/**
 * Envelope of the room domain calls; callers read only the payload. The payload is read from
 * "data", or from "result" where the server uses the ResEntity field name.
 */
class Response<T> {
    @SerializedName(value = "data", alternate = ["result"])
    var data: T? = null
}
