/*
 * Drives the home ad popup through a full app run. With no token and the last-shown time reset, a
 * Dart call that closes the home guide makes the popup appear as a dialog fragment tagged with its
 * class name. Its close icon removes that fragment, and a second guide close adds no fragment at
 * all.
 */
package com.dorredor;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.http.AccountManager;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeAdDialogFragmentTest {
    /**
     * Every fragment manager lookup below uses this tag, so it must match the tag the popup is
     * added under.
     */
    private static final String TAG = HomeAdDialogFragment.class.getSimpleName();
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        AccountManager.getInstance().saveToken("");
        // Last shown more than a day ago: the home starts the day's count again.
        SharePreferenceSetting.setHomeAdTime(0);
        run.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void closingTheGuideShowsTheAdOnceADay() throws Exception {
        FragmentActivity home = (FragmentActivity) run.reachHome();
        run.settle(1000);

        run.call("closeHomeGuide", null);
        // The test waits here for the fragment, because the cast and getDialog on the next lines
        // would fail on a null lookup.
        run.waitUntil("the home ad", 10_000, () -> home.getSupportFragmentManager().findFragmentByTag(TAG) != null);
        DialogFragment ad = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(TAG);
        run.settle(300);
        assertTrue(ad.getDialog().isShowing());
        ad.getDialog().findViewById(cn.talrolor.justmi.R.id.close_iv).performClick();
        run.settle(300);
        // After the close click and a short settle, the popup's fragment must be gone from the
        // manager, not just hidden.
        assertNull(home.getSupportFragmentManager().findFragmentByTag(TAG));

        // The popup's daily cap is 1: the guide closing again shows nothing.
        run.call("closeHomeGuide", null);
        run.settle(1500);
        assertNull(home.getSupportFragmentManager().findFragmentByTag(TAG));
    }
}
