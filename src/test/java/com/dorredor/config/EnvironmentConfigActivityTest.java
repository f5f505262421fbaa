/*
 * Checks the environment switch screen. It starts from a stored production environment and a
 * token. Picking the first spinner entry stores DEV and empties the token, and once the host URLs
 * are recomputed, the config URL points at the DEV base.
 */
package com.dorredor.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.dorredor.R;
import com.dorredor.http.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentConfigActivityTest {

    @Test
    public void choosingAnEnvironmentStoresItDropsTheTokenAndPointsTheConfigThere() {
        SharePreferenceSetting.setCurrentEnvironment(ApiConfig.Environment.PRODUCT);
        // Recomputed so that the screen opens with the host matching the stored production
        // environment.
        ApiConfig.setServerHostUrl();
        AccountManager.getInstance().saveToken("token-of-production");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnvironmentConfigActivity.class);
        Activity activity = Robolectric.buildActivity(EnvironmentConfigActivity.class, intent).setup().get();
        Spinner spinner = activity.findViewById(R.id.sp_switch_envi);
        assertEquals("PRODUCT", spinner.getSelectedItem());

        spinner.setSelection(0);
        // Idling the main looper lets the spinner's selection callback run before the stored
        // results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ApiConfig.Environment.DEV, SharePreferenceSetting.getCurrentEnvironment());
        assertEquals("", AccountManager.getInstance().getToken());
        // The URLs are recomputed from the stored environment, so the next check reads the value
        // that the stored DEV produces.
        ApiConfig.setServerHostUrl();
        assertEquals(ApiConfig.BASE_URL_DEV, ApiConfig.BASE_CONFIG_URL);
    }
}
