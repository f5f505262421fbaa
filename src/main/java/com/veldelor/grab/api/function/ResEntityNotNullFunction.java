/*
 * Unwraps a response to its result, substituting a fixed constructor-supplied fallback whenever
 * the result is null.
 */
package com.veldelor.grab.api.function;

import androidx.annotation.NonNull;

import com.veldelor.grab.api.model.ResEntity;

public class ResEntityNotNullFunction<T> extends ResEntitySimpleFunction<T> {
    private final T valueForNull;

    public ResEntityNotNullFunction(T valueForNull) {
        this.valueForNull = valueForNull;
    }

    @NonNull
    @Override
    public T apply(@NonNull ResEntity<T> res) throws Exception {
        final T value = super.apply(res);
        // For example, with valueForNull 0, a null result yields 0, while a result 5 yields 5.
        return value != null ? value : valueForNull;
    }
}
