/*
 * Exercises the task screens as a signed-in user, with the backend's store as the record of what
 * the server did. The share task is finished by calling the share upload service directly. The
 * task is then claimed from the list, and the contribution records and the user's experience must
 * show exactly one credit. The anchor tests open the anchor task page and read its charm banner,
 * including after the banner has cycled back to the same page. Each test signs in itself, and
 * tearDown signs out before the run stops.
 */
package com.dorredor.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.task.activity.AnchorTaskActivity;
import com.dorredor.task.activity.TaskActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The task screens: a finished daily task's award is claimed once; an anchor's page shows the charm to the next group. */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    private final AppRun run = new AppRun();
    /**
     * The home, used as the activity for signing in and out and for launching the anchor page.
     */
    private BaseActivity home;

    @Before
    public void setUp() throws Exception {
        run.start();
        home = (BaseActivity) run.reachHome();
        run.settle(500);
    }

    @After
    public void tearDown() {
        // Signing out comes before stop, while the home is still open.
        Screens.signOut(run, home);
        run.stop();
    }

    @Test
    public void claimingAFinishedTaskCreditsItsAwardOnce() throws Exception {
        Screens.signIn(run, home, "xiaoming", "abc12345");
        // Sharing someone's room finishes today's share task.
        RetrofitServiceFactory.getGrabMealService().upLoadShareData("20001").blockingFirst();
        // Baseline for the final check: a single claim must raise it by exactly 20.
        long expBefore = run.server.store().user(10001).level.userLevel.exp;

        Activity tasks = run.open(new Intent(run.app, TaskActivity.class));
        // claimButton stays null until the share row exists and shows the claim text.
        run.waitUntil("the share task to be claimable", 10_000, () -> claimButton(tasks) != null);
        Screens.tap(run, claimButton(tasks));
        // One contribution record for user 10001 is the server-side proof that the claim was
        // handled.
        run.waitUntil("the claim", 10_000, () -> run.server.store().records("contribution", 10001).size() == 1);
        // stateOfShareTask returns an empty string while the row is missing, so the comparison
        // just keeps the wait going.
        run.waitUntil("the row to show it claimed", 5_000, () -> stateOfShareTask(tasks).equals(tasks.getString(R.string.geted_txt)));
        // The award dialog shows the experience above the contribution, and its button can be tapped.
        View award = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View exp = award.findViewById(R.id.exp_tv);
        View sure = award.findViewById(R.id.sure_tv);
        assertEquals("X   20", ((TextView) exp).getText().toString());
        // isShown alone would pass a view laid out with zero height, hence the height checks.
        assertTrue(exp.isShown() && exp.getHeight() > 0 && sure.isShown() && sure.getHeight() > 0);
        int[] expAt = new int[2];
        int[] contributionAt = new int[2];
        exp.getLocationInWindow(expAt);
        award.findViewById(R.id.contribute_count_tv).getLocationInWindow(contributionAt);
        // Window y coordinates: exp's bottom must not pass the contribution's top; for example,
        // exp at 100 with height 40 needs the contribution at 140 or lower.
        assertTrue(expAt[1] + exp.getHeight() <= contributionAt[1]);
        Screens.tap(run, sure);

        // A second tap on the claimed row asks for nothing more.
        Screens.tap(run, Screens.text(tasks, tasks.getString(R.string.geted_txt)));
        run.settle(1_000);
        // Still one record after the second tap, and the experience below rose by 20 only once.
        assertEquals(1, run.server.store().records("contribution", 10001).size());
        assertEquals(expBefore + 20, run.server.store().user(10001).level.userLevel.exp);
    }

    @Test
    public void theAnchorTaskPageShowsTheCharmStillNeededForTheNextGroup() throws Exception {
        Screens.signIn(run, home, "ajie", "anchor123");
        AnchorTaskActivity.launch(home);
        // launch only asks for the activity; awaitStarted picks out its intent and open builds it.
        Activity tasks = run.open(run.awaitStarted(AnchorTaskActivity.class.getName(), 5_000));
        // 主播阿杰's 25000 charm is group V3 (from 20000): 25000 more reach V4 (50000).
        run.waitUntil("the current group's page", 10_000, () -> Screens.shows(tasks, "还需25000魅力值升级V4"));
    }

    @Test
    public void theCurrentGroupsPageKeepsItsLevelWhenTheBannerComesBackToIt() throws Exception {
        Screens.signIn(run, home, "ajie", "anchor123");
        AnchorTaskActivity.launch(home);
        Activity tasks = run.open(run.awaitStarted(AnchorTaskActivity.class.getName(), 5_000));
        run.waitUntil("the current group's page", 10_000, () -> Screens.shows(tasks, "还需25000魅力值升级V4"));
        // The banner turns its pages by itself, and a page comes back on a view another group's page used.
        run.waitUntil("the banner to turn away", 15_000, () -> !Screens.shows(tasks, "还需25000魅力值升级V4"));
        run.waitUntil("the current group's page again", 30_000, () -> Screens.shows(tasks, "还需25000魅力值升级V4"));
        // The text's direct parent is taken as the page holding now_level_tv.
        View page = (View) Screens.text(tasks, "还需25000魅力值升级V4").getParent();
        TextView level = page.findViewById(R.id.now_level_tv);
        assertTrue(level.isShown());
        // V3 is the group for 25000 charm; any other value would be a level left over from the
        // page that last used this view.
        assertEquals("V3", level.getText().toString());
    }

    /** The claim button of the share task's row, while it is claimable. */
    private View claimButton(Activity tasks) {
        // Null while the row is missing or is no longer showing the claim text.
        View row = shareTaskRow(tasks);
        return row == null ? null : Screens.text(row, tasks.getString(R.string.goto_get_txt));
    }

    private String stateOfShareTask(Activity tasks) {
        View row = shareTaskRow(tasks);
        return row == null ? "" : ((TextView) row.findViewById(R.id.state_tv)).getText().toString();
    }

    /**
     * Climbs from the view showing the share task's name to the first ancestor whose subtree holds
     * state_tv; null when the name isn't shown.
     */
    private View shareTaskRow(Activity tasks) {
        View name = Screens.text(tasks, "分享直播间");
        while (name != null && name.findViewById(R.id.state_tv) == null) {
            name = (View) name.getParent();
        }
        return name;
    }
}
