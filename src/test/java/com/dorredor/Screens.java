package com.dorredor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;

import host.AppRun;

import org.robolectric.Robolectric;

/** What a user sees on a screen, and signing in from the home (or, for the broadcasting tests, without it). */
public final class Screens {
    private Screens() {
    }

    /** The shown text view (in the activity's window) whose text is exactly this, or null. */
    public static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    public static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row (or popup) the view is in: its nearest ancestor that reacts to clicks. */
    public static void tap(AppRun run, View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        run.settle(300);
    }

    /** Whether right is on the same line as left and after it, as a row reads (not piled in one column). */
    public static boolean sideBySide(View left, View right) {
        int[] l = new int[2];
        int[] r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        return r[0] >= l[0] + left.getWidth() && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight();
    }

    public static boolean shows(Activity activity, String text) {
        return text(activity, text) != null;
    }

    /** Signs in with account and password through the app's AccountManager, from the home. */
    public static void signIn(AppRun run, BaseActivity home, String account, String password) {
        AccountManager.getInstance().accountLogin(home, home.getAndroidLifecycleScopeProvider(), account, password, "", null);
        run.waitUntil("signing in as " + account, 10_000, () -> AccountManager.getInstance().isLogined());
        run.settle(500);
    }

    /**
     * Without the splash: the app's API pointed at the backend replacement, and a plain activity
     * of the app signed in through AccountManager once its callback reports success (IM included).
     */
    public static BaseActivity signedInHost(AppRun run, String account, String password) {
        ApiConfig.API_URL_RELEASE = run.server.baseUrl();
        ApiConfig.setServerHostUrl();
        RetrofitServiceFactory.setEnvironment();
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        boolean[] done = new boolean[1];
        AccountManager.getInstance().accountLogin(host, host.getAndroidLifecycleScopeProvider(), account, password, "",
                new AccountManager.AccountCallBack() {
                    @Override
                    public void onError(String errorMsg) {
                        throw new AssertionError(errorMsg);
                    }

                    @Override
                    public void onSuccess() {
                        done[0] = true;
                    }
                });
        run.waitUntil("login", 10_000, () -> done[0]);
        return host;
    }

    /** Signs out through the app's AccountManager, so no signed-in user is left for later tests. */
    public static void signOut(AppRun run, BaseActivity home) {
        if (!AccountManager.getInstance().isLogined()) return;
        AccountManager.getInstance().logout(home.getAndroidLifecycleScopeProvider(), null);
        run.waitUntil("signing out", 10_000, () -> !AccountManager.getInstance().isLogined());
    }
}
