// Stand-in for Ping++'s com.pingplusplus.android.Pingpp (payment SDK). No payment channel can be
// reached here, so a payment is never made: the result, delivered like Ping++'s payment screen
// delivers it (onActivityResult with REQUEST_CODE_PAYMENT, RESULT_OK and the extra "pay_result"),
// is "fail". Only test code may set paidForTests, to have the payment answer "success"; Ping++ then
// tells the merchant backend, as its webhook does, at the URL the system property
// "pingpp.webhook.url" names (a charge.succeeded event), before the result reaches the app.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0xFF;

    /** Test code only: when true, payments answer "success". */
    public static boolean paidForTests;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void createPayment(Activity activity, String charge) {
        Intent result = paymentResult();
        pay(charge, () -> deliver(activity, result));
    }

    public static void createPayment(Fragment fragment, String charge) {
        Intent result = paymentResult();
        pay(charge, () -> fragment.onActivityResult(REQUEST_CODE_PAYMENT, Activity.RESULT_OK, result));
    }

    /** A paid charge is reported to the merchant backend first; then the result is delivered. */
    private static void pay(String charge, Runnable deliverResult) {
        String webhook = System.getProperty("pingpp.webhook.url");
        if (!paidForTests || webhook == null) {
            MAIN_HANDLER.post(deliverResult);
            return;
        }
        new Thread(() -> {
            try {
                JSONObject event = new JSONObject().put("type", "charge.succeeded")
                        .put("data", new JSONObject().put("object", new JSONObject(charge)));
                HttpURLConnection connection = (HttpURLConnection) new URL(webhook).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(event.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            MAIN_HANDLER.post(deliverResult);
        }, "pingpp-webhook").start();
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
