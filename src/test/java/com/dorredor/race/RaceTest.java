/*
 * Tests the match schedule for a signed-in user. setUp signs in from the home and opens
 * RacesActivity directly by intent, and tearDown signs out before stopping the app. The schedule's
 * tabs are fragments tagged with the string form of their type constant. tab() maps a constant to
 * that fragment's view, or null while it does not exist, and subscribeButtonOfRow climbs from a
 * team's text to its row's subscribe button.
 */
package com.dorredor.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.race.activity.RaceDetailActivity;
import com.dorredor.race.activity.RacesActivity;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The match schedule of a signed-in user: subscribing a match lists it under subscribed, or from its detail. */
@RunWith(RobolectricTestRunner.class)
public class RaceTest {
    private final AppRun run = new AppRun();
    private BaseActivity home;
    private FragmentActivity races;

    @Before
    public void setUp() throws Exception {
        run.start();
        home = (BaseActivity) run.reachHome();
        // The home is given time to settle before Screens.signIn drives it.
        run.settle(500);
        Screens.signIn(run, home, "xiaoming", "abc12345");
        races = (FragmentActivity) run.open(new Intent(run.app, RacesActivity.class));
    }

    @After
    public void tearDown() {
        // Signing out comes before stopping so the session does not outlive the test.
        Screens.signOut(run, home);
        run.stop();
    }

    @Test
    public void aSubscribedMatchIsListedUnderSubscribed() {
        run.waitUntil("today's matches", 10_000, () -> Screens.text(tab(RacesActivity.ALL_FRAGMENT), "海港") != null);
        Screens.tap(run, subscribeButtonOfRow(tab(RacesActivity.ALL_FRAGMENT), "海港"));
        run.waitUntil("the subscription", 5_000, () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        // Switching tabs may create the subscribed fragment later, so the wait also allows tab()
        // to return null first.
        races.findViewById(R.id.subscribe_race_ctv).performClick();
        run.waitUntil("the subscribed list", 10_000, () -> tab(RacesActivity.SUBSCRIBE_FRAGMENT) != null
                && Screens.text(tab(RacesActivity.SUBSCRIBE_FRAGMENT), "海港") != null);
        // Only the subscribed match is listed there; the other team from the same schedule is
        // absent.
        assertNull(Screens.text(tab(RacesActivity.SUBSCRIBE_FRAGMENT), "泰山"));
        // The listed row's button reads the already-subscribed text from the string resources.
        assertEquals(races.getString(R.string.race_has_subscribe),
                ((TextView) subscribeButtonOfRow(tab(RacesActivity.SUBSCRIBE_FRAGMENT), "海港")).getText().toString());
    }

    @Test
    public void aMatchRowOpensItsDetailWhereItCanBeBooked() throws Exception {
        run.waitUntil("today's matches", 10_000, () -> Screens.text(tab(RacesActivity.ALL_FRAGMENT), "海港") != null);
        Screens.tap(run, Screens.text(tab(RacesActivity.ALL_FRAGMENT), "海港"));
        Activity detail = run.open(run.awaitStarted(RaceDetailActivity.class.getName(), 5_000));
        run.waitUntil("the match", 10_000, () -> Screens.shows(detail, "国安"));
        // The score sits between the two teams.
        assertTrue(left(detail, R.id.home_team_name_tv) < left(detail, R.id.rank_tv)
                && left(detail, R.id.rank_tv) < left(detail, R.id.away_team_name_tv));
        Screens.tap(run, LiveFlows.tappable(detail.findViewById(R.id.subscribe_tv)));
        run.waitUntil("the booking", 5_000, () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aBookedMatchSaysSoAndKeepingTheBookingLeavesTheDetailUsable() throws Exception {
        run.waitUntil("today's matches", 10_000, () -> Screens.text(tab(RacesActivity.ALL_FRAGMENT), "海港") != null);
        Screens.tap(run, Screens.text(tab(RacesActivity.ALL_FRAGMENT), "海港"));
        Activity detail = run.open(run.awaitStarted(RaceDetailActivity.class.getName(), 5_000));
        run.waitUntil("the match", 10_000, () -> Screens.shows(detail, "国安"));
        TextView button = detail.findViewById(R.id.subscribe_tv);
        Screens.tap(run, LiveFlows.tappable(button));
        run.waitUntil("the booking", 5_000, () -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // Right after booking, the detail's button switches to the already-subscribed text.
        assertEquals(detail.getString(R.string.race_has_subscribe), button.getText().toString());

        // Tapping it again asks whether to cancel; the user keeps the booking.
        Screens.tap(run, LiveFlows.tappable(button));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        Screens.tap(run, ask.findViewById(R.id.dialog_negative_button));
        // Every dialog shown so far is checked, so declining the cancellation must leave no
        // loading dialog still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof LoadingDialog && dialog.isShowing());
        }
        assertEquals(detail.getString(R.string.race_has_subscribe), button.getText().toString());
    }

    /**
     * Returns the x coordinate, in window pixels, of the view passed through LiveFlows.tappable.
     */
    private static int left(Activity activity, int id) {
        int[] at = new int[2];
        LiveFlows.tappable(activity.findViewById(id)).getLocationInWindow(at);
        return at[0];
    }

    private View tab(int type) {
        // Tabs are found by the decimal string of their type, for example a type of 0 is tagged
        // "0".
        Fragment fragment = races.getSupportFragmentManager().findFragmentByTag(String.valueOf(type));
        return fragment == null ? null : fragment.getView();
    }

    /**
     * findViewById matches the view itself and its descendants. The loop therefore climbs from the
     * team's text until an ancestor contains a subscribe button, and if none does, the climb ends
     * in an exception rather than null.
     */
    private View subscribeButtonOfRow(View tab, String team) {
        View row = Screens.text(tab, team);
        while (row.findViewById(R.id.subscribe_tv) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.subscribe_tv);
    }
}
