package com.dorredor.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.LoginByAccountActivity;
import com.dorredor.mine.activity.LoginByVerCodeActivity;

import host.AppRun;

/** Steps the account tests share: a tap, typing, and signing in from the home through the login screens. */
public final class MineFlows {
    private MineFlows() {
    }

    /** A new process: the account singleton is built again from what is stored (nothing, in a new test). */
    public static void freshAccount() throws Exception {
        java.lang.reflect.Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Taps the view and lets the app run a moment (the click listeners debounce until the next frame). */
    public static void click(AppRun run, Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + activity);
        click(run, view);
    }

    public static void click(AppRun run, View view) {
        if (view == null) throw new AssertionError("no such view");
        view.performClick();
        run.settle(300);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Home → login → (one-key not available) SMS login → account login. */
    static Activity openAccountLogin(AppRun run) throws Exception {
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        click(run, oneKey, R.id.txt_agree);
        click(run, oneKey, R.id.login_tv);
        Activity smsLogin = run.open(run.awaitStarted(LoginByVerCodeActivity.class.getName(), 5_000));
        click(run, smsLogin, R.id.account_login_tv);
        return run.open(run.awaitStarted(LoginByAccountActivity.class.getName(), 5_000));
    }

    /** Signs in from the home with the SMS code the server sends to the phone (a new phone is a new user). */
    static void signInBySms(AppRun run, String phone) throws Exception {
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        click(run, oneKey, R.id.txt_agree);
        click(run, oneKey, R.id.login_tv);
        Activity smsLogin = run.open(run.awaitStarted(LoginByVerCodeActivity.class.getName(), 5_000));
        type(smsLogin, R.id.edit_phone, phone);
        click(run, smsLogin, R.id.txt_send_code);
        run.waitUntil("the code to be sent", 10_000, () -> run.server.smsCodeFor(phone) != null);
        type(smsLogin, R.id.edit_verification, run.server.smsCodeFor(phone));
        click(run, smsLogin, R.id.login_tv);
        run.waitUntil("signing in", 10_000, () -> smsLogin.isFinishing() && AccountManager.getInstance().isLogined());
    }

    /** Signs in from the home with account and password, as the user would. */
    public static void signIn(AppRun run, String account, String password) throws Exception {
        Activity accountLogin = openAccountLogin(run);
        type(accountLogin, R.id.edit_phone, account);
        type(accountLogin, R.id.edit_password, password);
        click(run, accountLogin, R.id.txt_agree);
        click(run, accountLogin, R.id.login_tv);
        run.waitUntil("signing in", 10_000, () -> accountLogin.isFinishing() && AccountManager.getInstance().isLogined());
    }
}
