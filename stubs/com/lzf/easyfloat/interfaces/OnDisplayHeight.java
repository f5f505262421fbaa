// Stand-in for EasyFloat's OnDisplayHeight (library not served): the height a float may be dragged
// within.
package com.lzf.easyfloat.interfaces;

import android.content.Context;

public interface OnDisplayHeight {
    int getDisplayRealHeight(Context context);
}
