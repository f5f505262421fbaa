/*
 * Declares a contract that takes an Observable and returns an Observable. Some methods unwrap a
 * ResEntity to its result or result list. Others keep the element type or the entity type as
 * given.
 */
package com.veldelor.grab.api.interfaces;

import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IContextObservable {

    <T extends ResEntity> Observable<T> sendObservableSimple(Observable<T> observable);

    <T> Observable<List<T>> sendObservableSimpleList(Observable<? extends List<T>> observable);

    <T> Observable<T> sendObservableSimpleBean(Observable<T> observable);

    <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> observable);

    <T> Observable<List<T>> sendObservableList(Observable<? extends ResEntity<List<T>>> observable);

    <T> Observable<? extends ResEntity<T>> sendObservableResEntity(Observable<? extends ResEntity<T>> observable);
}
