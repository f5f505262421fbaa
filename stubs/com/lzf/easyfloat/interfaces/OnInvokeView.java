// Stand-in for EasyFloat's OnInvokeView (library not served): receives the float's inflated layout
// before it is shown.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
