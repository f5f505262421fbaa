/*
 * Contract with one method, through which an implementer binds to a given item view.
 */
package com.dorredor.home.view;

import android.view.View;

public interface RecomItemHolderInf {
    void bindItemView(View itemView);
}
