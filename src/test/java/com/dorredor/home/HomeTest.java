package com.dorredor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.MainActivity;
import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.race.activity.RacesActivity;
import com.dorredor.rank.activity.RankActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native home's recommended page: its match and rank rows open the match and rank screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final AppRun run = new AppRun();
    private Activity main;

    @Before
    public void setUp() throws Exception {
        run.start();
        run.reachHome();
        run.settle(500);
        main = run.open(new Intent(run.app, MainActivity.class));
        run.waitUntil("the recommended page", 10_000, () -> Screens.shows(main, "海港") && Screens.shows(main, "中超焦点战 现场解说"));
        // The page tabs, category and search sit in one row over a banner a user can see.
        assertTrue(Screens.sideBySide(LiveFlows.tappable(main.findViewById(cn.talrolor.justmi.R.id.magicindicator)),
                LiveFlows.tappable(main.findViewById(R.id.category_iv))));
        assertTrue(Screens.sideBySide(main.findViewById(R.id.category_iv), LiveFlows.tappable(main.findViewById(R.id.home_search_bt))));
        LiveFlows.tappable(main.findViewById(R.id.banner_view));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theFirstLaunchGuideShowsItsPicturesOneByOne() throws Exception {
        SharePreferenceSetting.setAppHasOpened(false);
        FragmentActivity first = (FragmentActivity) run.open(new Intent(run.app, MainActivity.class));
        run.settle(500);
        DialogFragment guide = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("GuidanceDialogFragment");
        int[] pictures = {R.id.guidance_one_iv, R.id.guidance_two_iv, R.id.guidance_three_iv};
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
        matches.scrollToPosition(matches.getAdapter().getItemCount() - 1);
        run.settle(300);
        Screens.tap(run, LiveFlows.tappable(main.findViewById(R.id.look_more_match)));
        run.awaitStarted(RacesActivity.class.getName(), 5_000);
    }

    @Test
    public void theRankRowOpensTheRankScreenOnItsBoard() {
        Screens.tap(run, LiveFlows.tappable(main.findViewById(cn.talrolor.justmi.R.id.rank_more_iv)));
        Intent rank = run.awaitStarted(RankActivity.class.getName(), 5_000);
        assertEquals(0, rank.getIntExtra("index", -1));
    }
}
