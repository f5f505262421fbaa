// Stand-in for Ping++'s com.pingplusplus.android.Pingpp (payment SDK). No payment channel can be
// reached here, so a payment is never made: the result, delivered like Ping++'s payment screen
// delivers it (onActivityResult with REQUEST_CODE_PAYMENT, RESULT_OK and the extra "pay_result"),
// is "fail". Only test code may set paidForTests, to have the payment answer "success".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0xFF;

    /** Test code only: when true, payments answer "success". */
    public static boolean paidForTests;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void createPayment(Activity activity, String charge) {
        Intent result = paymentResult();
        MAIN_HANDLER.post(() -> deliver(activity, result));
    }

    public static void createPayment(Fragment fragment, String charge) {
        Intent result = paymentResult();
        MAIN_HANDLER.post(() -> fragment.onActivityResult(REQUEST_CODE_PAYMENT, Activity.RESULT_OK, result));
    }

    private static Intent paymentResult() {
        Intent result = new Intent();
        if (paidForTests) {
            result.putExtra("pay_result", "success");
        } else {
            result.putExtra("pay_result", "fail");
            result.putExtra("error_msg", "no payment channel available");
        }
        return result;
    }

    /** Activity.onActivityResult is protected; the payment screen's result reaches it through the framework. */
    private static void deliver(Activity activity, Intent result) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, result);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
