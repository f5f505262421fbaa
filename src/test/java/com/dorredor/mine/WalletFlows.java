package com.dorredor.mine;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import host.AppRun;

import org.robolectric.shadows.ShadowDialog;

/** Steps the wallet tests share: a tap on a view, typing, the latest dialog, and pulling a list up for more. */
final class WalletFlows {
    private WalletFlows() {
    }

    /** Taps the view and lets the app run a moment (the click listeners debounce until the next frame). */
    static void click(AppRun run, View view) {
        MineFlows.click(run, view);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The dialog shown last (a plain Dialog, such as the app's message and bottom dialogs). */
    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog showing");
        return dialog.getWindow().getDecorView();
    }

    /** The finger drags the list up from its bottom, as a user asks for the next page. */
    static void pullUp(AppRun run, View refreshLayout) {
        int x = refreshLayout.getWidth() / 2;
        int bottom = Math.max(refreshLayout.getHeight() - 10, 400);
        long now = android.os.SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int step = 1; step <= 10; step++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, bottom - step * 40, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, bottom - 400, 0));
        run.settle(500);
    }
}
