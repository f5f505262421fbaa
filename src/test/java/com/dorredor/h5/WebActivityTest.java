/*
 * Checks that a pushWebView call from the channel opens the web screen on the requested address.
 * As a guest, the test reaches the home, asks for a file under the test server's base URL and
 * opens the started intent as an activity. It then reads the WebView's last loaded URL and the
 * title bar.
 */
package com.dorredor.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;

import host.AppRun;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // The token is cleared before the app starts, so the run begins as a guest.
        AccountManager.getInstance().saveToken("");
        run.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void opensThePageDartAsksFor() throws Exception {
        run.reachHome();
        String url = run.server.baseUrl() + "files/ad_popup.png";
        run.call("pushWebView", Collections.singletonMap("url", url));
        Activity web = run.open(run.awaitStarted(WebActivity.class.getName(), 5_000));

        WebView webView = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // No title given: the app's name shows until the page reports its own.
        assertEquals(web.getString(R.string.app_name), ((TextView) web.findViewById(R.id.titleContent)).getText().toString());
    }
}
