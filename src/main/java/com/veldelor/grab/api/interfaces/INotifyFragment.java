/*
 * Lets a fragment push an action with data, or ask for data for an action.
 */
package com.veldelor.grab.api.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface INotifyFragment {
    void notifyFragmentUpdate(Fragment f, int action, Bundle data);

    Bundle getFragmentData(int action, Bundle data);
}
