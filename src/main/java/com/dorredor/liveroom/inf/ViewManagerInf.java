/*
 * Binds one view to a manager and passes lifecycle calls to it.
 */
package com.dorredor.liveroom.inf;

public interface ViewManagerInf<T> {

    void bindView(T view);

    void onCreateView();

    void onPause();

    void onResume();

    void onStop();

    void onDestoryView();
}
