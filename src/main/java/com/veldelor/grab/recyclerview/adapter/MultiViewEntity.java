/*
 * An item that tells a multi-type adapter which view type to use.
 */
package com.veldelor.grab.recyclerview.adapter;

public interface MultiViewEntity {
    int getViewType();
}
