// Stand-in for TopSnackbar's com.androidadvance.topsnackbar.TSnackbar (library not served here): a
// bar with a message (view id "snackbar_text") and an action button (view id "snackbar_action")
// shown at the top of the parent found from the given view, dismissed after the duration in
// milliseconds or by dismiss().
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TSnackbar {
    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        this.view = new SnackbarLayout(parent.getContext());
        view.messageView.setText(text);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        return new TSnackbar(findParent(view), text, duration);
    }

    public static TSnackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    /**
     * The activity's content frame when the view is inside or above it, else the outermost
     * FrameLayout the view is in.
     */
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            View content = current.findViewById(android.R.id.content);
            if (content instanceof FrameLayout) {
                return (ViewGroup) content;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    /**
     * The bar is added at once, with no slide-in animation. Unlike the library, it is not queued
     * behind a bar that is already showing.
     */
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        view.removeCallbacks(dismissRunnable);
        // Any duration of zero or less, including TSnackbar's LENGTH_SHORT (-1) and LENGTH_LONG
        // (0) constants, never dismisses here until dismiss() is called. The library hides those
        // after a short or long timeout. Only a positive value is taken as milliseconds, as in the
        // library.
        if (duration > 0) {
            view.postDelayed(dismissRunnable, duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(dismissRunnable);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static class SnackbarLayout extends LinearLayout {
        private final TextView messageView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(0xFF323232);
            int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics()));

            messageView = new TextView(context);
            messageView.setId(idNamed(context, "snackbar_text"));
            messageView.setTextColor(Color.WHITE);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            messageView.setPadding(padding, padding, padding, padding);
            addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            Button actionView = new Button(context);
            actionView.setId(idNamed(context, "snackbar_action"));
            actionView.setVisibility(GONE);
            addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        /**
         * The app's resource id of this name, so the app finds the view by its R.id field.
         */
        private static int idNamed(Context context, String name) {
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            return id != 0 ? id : View.generateViewId();
        }
    }
}
