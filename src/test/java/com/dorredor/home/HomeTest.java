/*
 * Exercises the native home opened over a reached home. setUp waits until the recommended page
 * shows its match and live texts. It then checks that the page tabs, category button and search
 * button lie side by side over the banner. The tests cover the first-launch guide's picture order,
 * the match and rank rows starting their screens, the category menu switching the view pager, and
 * an anchor with camera and microphone granted reaching the push screen. Most tests use the home
 * kept in main; the guide and anchor tests open their own.
 */
package com.dorredor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.MainActivity;
import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.race.activity.RacesActivity;
import com.dorredor.rank.activity.RankActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The native home's recommended page: its match and rank rows open the match and rank screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final AppRun run = new AppRun();
    /**
     * The home opened in setUp; tests needing another state open a new MainActivity.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        run.start();
        run.reachHome();
        run.settle(500);
        main = run.open(new Intent(run.app, MainActivity.class));
        // Waits up to 10 seconds until both texts are on screen, which means the page's data has
        // loaded.
        run.waitUntil("the recommended page", 10_000, () -> Screens.shows(main, "海港") && Screens.shows(main, "中超焦点战 现场解说"));
        run.settle(300); // laid out on the next frame
        // The page tabs, category and search sit in one row over a banner a user can see.
        assertTrue(Screens.sideBySide(LiveFlows.tappable(main.findViewById(cn.talrolor.justmi.R.id.magicindicator)),
                LiveFlows.tappable(main.findViewById(R.id.category_iv))));
        assertTrue(Screens.sideBySide(main.findViewById(R.id.category_iv), LiveFlows.tappable(main.findViewById(R.id.home_search_bt))));
        // Called only for the check tappable makes on the banner; the returned view is not used.
        LiveFlows.tappable(main.findViewById(R.id.banner_view));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theFirstLaunchGuideShowsItsPicturesOneByOne() throws Exception {
        // Clearing the opened flag before opening a fresh home is what makes the guide dialog
        // appear.
        SharePreferenceSetting.setAppHasOpened(false);
        FragmentActivity first = (FragmentActivity) run.open(new Intent(run.app, MainActivity.class));
        run.settle(500);
        DialogFragment guide = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("GuidanceDialogFragment");
        int[] pictures = {R.id.guidance_one_iv, R.id.guidance_two_iv, R.id.guidance_three_iv};
        // On each step only that step's picture is shown and the other two are hidden, and tapping
        // the root moves on. After the third tap the guide must be gone and the opened flag set.
        for (int step : pictures) {
            for (int picture : pictures) {
                assertEquals(picture == step, guide.getView().findViewById(picture).isShown());
            }
            LiveFlows.tappable(guide.getView().findViewById(step));
            Screens.tap(run, guide.getView().findViewById(cn.talrolor.justmi.R.id.root_view));
        }
        assertFalse(guide.isAdded());
        assertTrue(SharePreferenceSetting.isAppHasOpened());
    }

    @Test
    public void theMatchRowOpensTheMatchSchedule() {
        RecyclerView matches = main.findViewById(R.id.match_listview);
        // Scrolls to the last row so the look-more item is created and laid out before it is
        // tapped.
        matches.scrollToPosition(matches.getAdapter().getItemCount() - 1);
        run.settle(300);
        Screens.tap(run, LiveFlows.tappable(main.findViewById(R.id.look_more_match)));
        run.awaitStarted(RacesActivity.class.getName(), 5_000);
    }

    @Test
    public void theRankRowOpensTheRankScreenOnItsBoard() {
        Screens.tap(run, LiveFlows.tappable(main.findViewById(cn.talrolor.justmi.R.id.rank_more_iv)));
        Intent rank = run.awaitStarted(RankActivity.class.getName(), 5_000);
        // With a -1 default, the check proves the rank screen gets an explicit index of 0, the
        // first board.
        assertEquals(0, rank.getIntExtra("index", -1));
    }

    @Test
    public void theCategoryMenuSwitchesThePage() {
        // The category button opens a dialog, and the latest dialog's decor view holds the menu.
        Screens.tap(run, main.findViewById(R.id.category_iv));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        LiveFlows.tappable(menu.findViewById(R.id.close_iv));
        assertTrue(Screens.sideBySide(LiveFlows.tappable(Screens.text(menu, "推荐")), LiveFlows.tappable(Screens.text(menu, "足球"))));
        Screens.tap(run, Screens.text(menu, "足球"));
        // The football page is the second, index 1 of the view pager.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.home_viewpager)).getCurrentItem());
    }

    @Test
    public void anAnchorPicksALiveTypeAndReachesThePushScreen() throws Exception {
        LiveFlows.signInAsAnchor(run);
        // Camera and audio permissions are granted up front so no permission request stops the
        // flow.
        Shadows.shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity home = run.open(new Intent(run.app, MainActivity.class));
        run.settle(1000);
        Screens.tap(run, home.findViewById(R.id.tab_open_live));
        // The live tab opens a dialog of live types; it must offer a close button and two types
        // side by side.
        Dialog types = ShadowDialog.getLatestDialog();
        LiveFlows.tappable(types.findViewById(cn.talrolor.justmi.R.id.close_iv));
        View sports = LiveFlows.tappable(Screens.text(types.getWindow().getDecorView(), "体育"));
        assertTrue(Screens.sideBySide(sports, LiveFlows.tappable(Screens.text(types.getWindow().getDecorView(), "娱乐"))));
        Screens.tap(run, sports);
        run.awaitStarted(PushActivity.class.getName(), 5_000);
    }
}
