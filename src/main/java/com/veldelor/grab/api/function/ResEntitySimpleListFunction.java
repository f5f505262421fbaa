package com.veldelor.grab.api.function;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

/**
 * For endpoints that answer a bare list: passes it through, a null list becomes an empty one.
 */
public class ResEntitySimpleListFunction<T> implements Function<List<T>, List<T>> {
    @NonNull
    @Override
    public List<T> apply(List<T> list) throws Exception {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
