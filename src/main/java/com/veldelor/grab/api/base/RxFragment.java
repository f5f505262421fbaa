package com.veldelor.grab.api.base;

import android.view.View;

/**
 * Fragment base with lifecycle-bound streams (bindToLifecycle). It is the click listener its
 * subclasses register, so they can call super.onClick.
 */
public class RxFragment extends com.trello.rxlifecycle4.components.support.RxFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
