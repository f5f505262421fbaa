/*
 * Identity mapper for RxJava streams: each response entity passes through unchanged, keeping the
 * whole wrapper.
 */
package com.veldelor.grab.api.function;

import androidx.annotation.NonNull;

import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.functions.Function;

public class ResEntityFunction<T> implements Function<ResEntity<T>, ResEntity<T>> {
    @NonNull
    @Override
    public ResEntity<T> apply(@NonNull ResEntity<T> res) throws Exception {
        return res;
    }
}
