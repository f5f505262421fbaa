/*
 * Starts the launcher intent against the test server and checks where the splash leads. With a
 * reachable config, it sets the server host to the test server and replaces the stored guest with
 * a new one whose id starts with "guest". It then starts the Flutter home with a task-clearing
 * intent. With the config URL unreachable, it still reaches the home using a config stored
 * beforehand. Each test empties the token first, so the launch begins signed out.
 */
package com.dorredor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorredor.base.BaseURLModel;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.Guest;
import com.dorredor.http.AccountManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.AppRun;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        AccountManager.getInstance().saveToken("");
        run.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void launcherFetchesConfigLogsInAsGuestAndOpensTheHome() throws Exception {
        // Kept so it can be compared by identity: assertNotSame proves the guest object was
        // replaced, not merely edited.
        Guest before = AccountManager.getInstance().getGuest();
        Activity splash = run.open(run.launcherIntent());
        assertTrue(splash instanceof SplashActivity);

        Intent home = run.awaitStarted(FlutterMainActivity.class.getName(), 30_000);
        assertTrue(splash.isFinishing());
        // Masking with both flags and comparing to both requires each flag to be set. For example,
        // NEW_TASK alone would mask to NEW_TASK and fail.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals(run.server.baseUrl(), ApiConfig.SERVER_HOST_URL);
        Guest guest = AccountManager.getInstance().getGuest();
        assertNotSame(before, guest);
        assertTrue(guest.guestId.startsWith("guest"));

        run.open(home);
        // With only a guest, the home's native user info comes back as the string "null".
        assertEquals("null", run.call("getNativeUserInfo", null).value);
    }

    @Test
    public void withTheConfigHostDownTheSplashOpensTheHomeOnTheStoredConfig() throws Exception {
        // The config an earlier launch stored.
        try (InputStream in = new URL(run.server.configUrl()).openStream()) {
            JsonObject config = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only the "domain" member of the served config is stored, parsed into the
            // BaseURLModel that the stored setting takes.
            SharePreferenceSetting.setApiHostURLConfig(new Gson().fromJson(config.get("domain"), BaseURLModel.class));
        }
        // Nothing listens on port 1: every config fetch fails at once.
        System.setProperty("app.config.url", "http://127.0.0.1:1/config.json");
        Activity splash = run.open(run.launcherIntent());

        run.awaitStarted(FlutterMainActivity.class.getName(), 30_000);
        assertTrue(splash.isFinishing());
        // The fetch cannot succeed, so a host equal to the test server can only have come from the
        // stored config.
        assertEquals(run.server.baseUrl(), ApiConfig.SERVER_HOST_URL);
    }
}
