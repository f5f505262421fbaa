/*
 * Unwraps a list response to its result list, so a missing result becomes an empty list instead of
 * null.
 */
package com.veldelor.grab.api.function;

import androidx.annotation.NonNull;

import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

public class ResEntityListFunction<T> implements Function<ResEntity<List<T>>, List<T>> {
    @NonNull
    @Override
    public List<T> apply(@NonNull ResEntity<List<T>> res) throws Exception {
        // The empty list is written back into the entity, so later readers of the same entity also
        // see it.
        if (res.result == null) {
            res.result = Collections.emptyList();
        }
        return res.result;
    }
}
