package com.dorredor.liveroom.pull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.LoginByAccountActivity;
import com.dorredor.mine.activity.LoginByVerCodeActivity;

import host.AppRun;

/** Steps the room-extras tests share: signing in from the home, taps, and showing a room dialog. */
public final class ExtrasFlows {
    private ExtrasFlows() {
    }

    /** A new process: the account singleton is built again from what is stored. */
    public static void freshAccount() throws Exception {
        java.lang.reflect.Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Taps the view and lets the app run a moment (the click listeners debounce until the next frame). */
    public static void click(AppRun run, View view) {
        if (view == null) throw new AssertionError("no such view");
        view.performClick();
        run.settle(300);
    }

    public static void click(AppRun run, Activity activity, int id) {
        click(run, activity.findViewById(id));
    }

    /** From the home: login (one-key not available) → SMS login → account login, signed in as the user. */
    public static Activity signIn(AppRun run, String account, String password) throws Exception {
        Activity home = run.reachHome();
        run.settle(500);
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        click(run, oneKey, R.id.txt_agree);
        click(run, oneKey, R.id.login_tv);
        Activity smsLogin = run.open(run.awaitStarted(LoginByVerCodeActivity.class.getName(), 5_000));
        click(run, smsLogin, R.id.account_login_tv);
        Activity accountLogin = run.open(run.awaitStarted(LoginByAccountActivity.class.getName(), 5_000));
        ((EditText) accountLogin.findViewById(R.id.edit_phone)).setText(account);
        ((EditText) accountLogin.findViewById(R.id.edit_password)).setText(password);
        click(run, accountLogin, R.id.txt_agree);
        click(run, accountLogin, R.id.login_tv);
        run.waitUntil("signing in", 10_000, () -> accountLogin.isFinishing() && AccountManager.getInstance().isLogined());
        return home;
    }

    /** Shows the dialog over the activity, under its class name, as the room does. */
    public static <T extends DialogFragment> T show(AppRun run, Activity host, T dialog) {
        dialog.show(((FragmentActivity) host).getSupportFragmentManager(), dialog.getClass().getSimpleName());
        run.settle(500);
        return dialog;
    }
}
