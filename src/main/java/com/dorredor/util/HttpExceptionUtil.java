/*
 * Handles an invalid token by logging out locally and showing a toast, doing nothing at all when
 * no user is logged in.
 */
package com.dorredor.util;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.utils.ToastUtils;

public class HttpExceptionUtil {


    /**
     * Token过期，无效时，注销登录
     */
    public static void tokenIsInValid() {
        if (AccountManager.getInstance().isLogined()) {

            // Local logout needs the current activity's lifecycle scope, so it only runs when that
            // activity is a BaseActivity; the toast shows in either case.
            if (BaseApplication.getApplication().mCurrentActivity instanceof BaseActivity) {

                AccountManager.getInstance().localLogout(((BaseActivity) BaseApplication.getApplication().mCurrentActivity)
                        .getAndroidLifecycleScopeProvider(), null);
            }
            ToastUtils.showToast(BaseApplication.getApplication(), R.string.token_is_invalid);
        }

    }
}
