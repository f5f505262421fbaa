package com.veldelor.grab.api.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Answers for NoBodyEntity responses, whose body is ignored (it may be empty, which Gson would
 * reject); every other type is left to the next factory.
 */
public class NobodyConverterFactory extends Converter.Factory {

    public static NobodyConverterFactory create() {
        return new NobodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != NoBodyEntity.class) {
            return null;
        }
        return (Converter<ResponseBody, NoBodyEntity>) body -> {
            body.close();
            return new NoBodyEntity();
        };
    }
}
