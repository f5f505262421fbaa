package com.veldelor.grab.api.function;

import androidx.annotation.NonNull;

import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.functions.Function;

/**
 * Identity mapper that passes the whole response through unchanged.
 */
public class ResEntityFunction<T extends ResEntity> implements Function<T, T> {
    @NonNull
    @Override
    public T apply(@NonNull T res) throws Exception {
        return res;
    }
}
