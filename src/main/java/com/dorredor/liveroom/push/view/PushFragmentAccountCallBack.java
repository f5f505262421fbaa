/*
 * An account callback tied to one PushFragment: on success it finishes the fragment's host
 * activity if the fragment is still attached, and on error it does nothing.
 */
package com.dorredor.liveroom.push.view;

import com.dorredor.http.AccountManager;

class PushFragmentAccountCallBack implements AccountManager.AccountCallBack {
    final PushFragment pushFragment;
    PushFragmentAccountCallBack(PushFragment pushFragment) {
        this.pushFragment = pushFragment;
    }

    @Override
    public void onSuccess() {
        if (pushFragment.getActivity() != null) {
            pushFragment.getActivity().finish();
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
