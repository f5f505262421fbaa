/*
 * Maps a response entity to its bare result field; a null result stays null.
 */
package com.veldelor.grab.api.function;

import androidx.annotation.NonNull;

import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.functions.Function;

public class ResEntitySimpleFunction<T> implements Function<ResEntity<T>, T> {
    @Override
    public T apply(@NonNull ResEntity<T> res) throws Exception {
        return res.result;
    }
}
