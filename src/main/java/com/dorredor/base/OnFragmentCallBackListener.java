package com.dorredor.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Implemented by a host (activity or parent fragment) that a child fragment reports to; type says
 * what happened and the bundle carries its values.
 */
public interface OnFragmentCallBackListener {
    void onFragmentCallBack(Fragment fragment, int type, Bundle bundle);
}
