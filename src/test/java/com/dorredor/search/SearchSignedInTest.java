/*
 * Tests the home search for a signed-in account 10001 against the server's store. openSearch opens
 * SearchActivity through run.call, and search() types a keyword and sends the keyboard's search
 * action. The history test checks that a keyword is logged on the server, shown again in a
 * reopened search and cleared on both sides. The follow test switches to the anchors tab, found by
 * anchorsTab, and toggles a follow, checking the server's follow set at each step.
 */
package com.dorredor.search;

import static com.dorredor.liveroom.push.LiveFlows.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.mine.MineFlows;
import com.dorredor.search.fragment.SearchResultAnchorsFragment;
import com.dorredor.search.fragment.SearchResultFragment;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 小明 (10001), signed in, searches from the home: his history is the server's, and he follows from a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchSignedInTest {
    private final AppRun run = new AppRun();
    private Activity search;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        run.reachHome();
        MineFlows.signIn(run, "xiaoming", "abc12345");
        search = openSearch();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void theHistoryIsKeptAndClearedOnTheServer() throws Exception {
        search("阿杰");
        // The keyword is logged as a search record for 10001, and the first record's keyword field
        // holds the query.
        run.waitUntil("the search to be logged", 10_000, () -> !run.server.store().records("search", 10001).isEmpty());
        assertEquals("阿杰", run.server.store().records("search", 10001).get(0).get("keyword").getAsString());
        // Finishing and settling lets openSearch start a new activity, which loads its history
        // from the server.
        search.finish();
        run.settle(600);

        Activity again = openSearch();
        run.waitUntil("the search history", 10_000, () -> Screens.shows(again, "阿杰"));
        run.settle(300); // laid out on the next frame
        MineFlows.click(run, tappable(again.findViewById(R.id.clear_all_iv)));
        run.waitUntil("the history to be cleared", 10_000, () -> !Screens.shows(again, "阿杰"));
        // Clearing on screen also empties the server's search records.
        assertTrue(run.server.store().records("search", 10001).isEmpty());
    }

    @Test
    public void anAnchorIsFollowedAndUnfollowedFromHisResultRow() {
        search("小美");
        // The anchor results tab is reached by tapping its title text from the string resources.
        Screens.tap(run, Screens.text(search, search.getString(R.string.search_title_anchor)));
        View anchors = anchorsTab();
        // An unfollowed anchor's row offers the follow label, which is awaited before it is
        // tapped.
        run.waitUntil("主播小美 among the anchors", 10_000, () -> Screens.text(anchors, "+ 关注") != null);
        MineFlows.click(run, Screens.text(anchors, "+ 关注"));
        // The follow is confirmed on the server: the follow set of 10001 gains room owner 20002.
        run.waitUntil("the follow", 10_000, () -> run.server.store().follows(10001).contains(20002));
        String followed = search.getString(R.string.focused_txt);
        // The row's label then changes to the followed text from the string resources, and tapping
        // it again unfollows.
        run.waitUntil("the row to say so", 5_000, () -> Screens.text(anchors, followed) != null);

        MineFlows.click(run, Screens.text(anchors, followed));
        run.waitUntil("the unfollow", 10_000, () -> !run.server.store().follows(10001).contains(20002));
        run.waitUntil("the row to offer following again", 5_000, () -> Screens.text(anchors, "+ 关注") != null);
        assertFalse(run.server.store().follows(10001).contains(20002));
    }

    /**
     * Waits up to 5 s for SearchActivity to start, then gives it half a second to settle.
     */
    private Activity openSearch() throws Exception {
        run.call("pushSearchPage", null);
        Activity opened = run.open(run.awaitStarted(SearchActivity.class.getName(), 5_000));
        run.settle(500);
        return opened;
    }

    /**
     * Works on the current search activity, so after a reopen, calls must go through the new
     * activity rather than this field.
     */
    private void search(String keyword) {
        EditText edit = search.findViewById(R.id.edit_search_content);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.settle(300);
    }

    /**
     * The results fragment is looked up by its class name. The anchors tab is the first child
     * fragment of that type; if none exists the test fails with an AssertionError.
     */
    private View anchorsTab() {
        Fragment results = ((FragmentActivity) search).getSupportFragmentManager()
                .findFragmentByTag(SearchResultFragment.class.getSimpleName());
        for (Fragment tab : results.getChildFragmentManager().getFragments()) {
            if (tab instanceof SearchResultAnchorsFragment) return tab.getView();
        }
        throw new AssertionError("no anchors tab");
    }
}
