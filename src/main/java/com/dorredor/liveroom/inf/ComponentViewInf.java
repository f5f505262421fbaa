/*
 * Lets a component view receive the ViewManagerInf subtype that drives it.
 */
package com.dorredor.liveroom.inf;

public interface ComponentViewInf<T extends ViewManagerInf> {

    void setViewManager(T viewManager);
}
