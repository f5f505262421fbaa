/*
 * A Dialog whose window is untitled, transparent and placed at a chosen gravity. The dialog acts
 * as the click listener for the views it registers and passes each click on to one listener that
 * can be replaced.
 */
package com.veldelor.grab.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog showing one layout at the bottom of the screen (full width) or at another gravity.
 * Views fetched with getView(id, true) report their clicks to the listener set with
 * setOnClickListener.
 */
public class BottomDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener mOnClickListener;

    public BottomDialog(Context context, int layoutId) {
        this(context, layoutId, Gravity.BOTTOM);
    }

    public BottomDialog(Context context, int layoutId, int gravity) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        // The transparent window background lets the layout's own background and shape show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public <V extends View> V getView(int id) {
        // The return type is inferred from the caller's assignment, so no cast is written.
        return findViewById(id);
    }

    public View getView(int id, boolean clickable) {
        View view = findViewById(id);
        if (view != null && clickable) {
            view.setOnClickListener(this);
        }
        return view;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the click happens, so it may be set before or after the views
        // are registered.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        }
    }
}
