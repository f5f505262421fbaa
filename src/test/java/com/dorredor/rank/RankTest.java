/*
 * Tests the rank screen. setUp signs in from the home and tearDown signs out before stopping. The
 * first test sends a gift through the app's own Retrofit service so the anchor board has data,
 * then opens RankActivity, checks the row layout and follows the row into the live room. The
 * second opens RankActivity on a given page through the index extra and checks which inner ranking
 * page shows first.
 */
package com.dorredor.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.rank.activity.RankActivity;
import com.veldelor.grab.api.api.RequestUtils;

import java.util.HashMap;
import java.util.Map;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rank screen: the anchor board lists the anchor who got gifts, and a live anchor's row enters the room. */
@RunWith(RobolectricTestRunner.class)
public class RankTest {
    private final AppRun run = new AppRun();
    private BaseActivity home;

    @Before
    public void setUp() throws Exception {
        run.start();
        home = (BaseActivity) run.reachHome();
        run.settle(500);
        Screens.signIn(run, home, "xiaoming", "abc12345");
    }

    @After
    public void tearDown() {
        Screens.signOut(run, home);
        run.stop();
    }

    @Test
    public void theAnchorBoardListsTheGiftedAnchorAndItsRowEntersTheRoom() throws Exception {
        // Sends 3 of gift 2 to room 20002 and blocks until the response, so the gift is recorded
        // before the rank screen asks for its board.
        Map<String, Object> gift = new HashMap<>();
        gift.put("giftId", 2);
        gift.put("giftNum", 3);
        RetrofitServiceFactory.getGrabMealService().sendRoomGift(20002, RequestUtils.createMapBody(gift)).blockingFirst();

        // The index extra picks the board page shown first; 0 is the anchor board here.
        Intent launch = new Intent(run.app, RankActivity.class).putExtra("index", 0);
        Activity rank = run.open(launch);
        run.waitUntil("the anchor board", 10_000, () -> Screens.shows(rank, "主播小美"));
        run.settle(300); // the rows are laid out on the next frame

        // The row reads across: the photo, then the name.
        assertTrue(Screens.sideBySide(rank.findViewById(R.id.user_photo_iv), LiveFlows.tappable(Screens.text(rank, "主播小美"))));
        Screens.tap(run, Screens.text(rank, "主播小美"));
        Intent room = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        // The room id comes from the launch intent's roomId extra; 0 would mean the extra was
        // missing.
        assertEquals(20002, room.getIntExtra("roomId", 0));
    }

    @Test
    public void aGiftBoardOpensOnItsAnchorRanking() throws Exception {
        Activity rank = run.open(new Intent(run.app, RankActivity.class).putExtra("index", 3));
        ViewPager boards = rank.findViewById(R.id.view_pager);
        // The outer pager must be on page 3 and that page's fragment must have a view before its
        // inner pager can be read.
        run.waitUntil("the gift boards", 10_000, () -> boards.getCurrentItem() == 3
                && ((FragmentPagerAdapter) boards.getAdapter()).getItem(3).getView() != null);
        View board = ((FragmentPagerAdapter) boards.getAdapter()).getItem(3).getView();
        // The inner pager's id comes from the R class of another package, not the app's own.
        ViewPager rankings = board.findViewById(cn.talrolor.justmi.R.id.viewpager);
        // The gift board's inner pager opens on the anchor daily ranking.
        assertEquals("主播日榜", rankings.getAdapter().getPageTitle(rankings.getCurrentItem()).toString());
    }
}
