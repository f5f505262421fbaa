/*
 * Gson adapter that reads JSON numbers and numeric strings as Long. Every other token is skipped
 * and read as 0L. On write, a null Long becomes 0, so null does not survive a write and read round
 * trip.
 */
package com.veldelor.grab.api.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 接收返回String，Int类型的, 并且可以将转成Long的需求
 */
public class LongTypeAdapter extends TypeAdapter<Long> implements IStringConverter<Long> {

    @Override
    public Long conver2Object(String value) {
        try {
            // Text that is not a whole number, such as "12a" or "1.5", prints a stack trace and
            // gives 0L.
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public void write(JsonWriter writer, Long value) throws IOException {
        if (value == null) {
            // Null is written as the number 0 rather than JSON null.
            writer.value(0);
        } else {
            writer.value(value);
        }
    }

    @Override
    public Long read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
        case STRING:
            return conver2Object(reader.nextString());
        case NUMBER:
            // nextLong throws if the number is fractional or outside the long range.
            return reader.nextLong();
        default:
            // consume the unsupported value so the reader stays in sync
            reader.skipValue();
            // Booleans, nulls, arrays and objects therefore all read as 0L.
            return 0L;
        }
    }
}
