/*
 * Gson adapter that reads JSON strings, booleans, numbers and nulls as a Boolean. It writes a
 * Boolean back as a JSON boolean, or as JSON null. Strings go through conver2Object, so the same
 * rule also serves callers outside JSON.
 */
package com.veldelor.grab.api.json;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 接收返回值为Boolean和Int类型的, 并且可以将Boolean等转成单对象的需求
 *
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> implements IStringConverter<Boolean> {

    @Override
    public Boolean conver2Object(String str) {
        // A null or empty string is false. "true" in any case is true. "false" in any case, or
        // exactly "0", is false. Any other text, such as "1", "yes" or "00", is true.
        return !TextUtils.isEmpty(str) && (str.equalsIgnoreCase("true")
                || (!str.equalsIgnoreCase("false") && !str.equals("0")));
    }

    @Override
    public void write(JsonWriter writer, Boolean value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
        case STRING:
            return conver2Object(reader.nextString());
        case BOOLEAN:
            return reader.nextBoolean();
        case NUMBER:
            // Any nonzero number is true, for example 2 gives true and 0 gives false; nextInt
            // throws on a value that is not a whole int, such as 1.5.
            return reader.nextInt() != 0;
        case NULL:
            reader.nextNull();
            return null;
        default:
            // Arrays and objects end here; the reader is not advanced past them.
            throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + token);
        }
    }
}
