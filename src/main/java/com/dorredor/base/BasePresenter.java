/*
 * Declares the create and destroy callbacks that each presenter implementation must provide.
 */
package com.dorredor.base;

public interface BasePresenter {

    void onCreate();

    void onDestroy();


}
