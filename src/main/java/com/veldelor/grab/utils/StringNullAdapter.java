/*
 * Gson type adapter that writes strings as given, with null written as JSON null, and reads them
 * leniently, so a JSON null never comes back as a null String field.
 */
package com.veldelor.grab.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for String fields: a JSON null reads as "", numbers and booleans read as their
 * text.
 */
public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            // Consumes the null token so the reader moves on to the next value.
            in.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        // Accepts numbers as well as strings and returns the number's text.
        return in.nextString();
    }
}
