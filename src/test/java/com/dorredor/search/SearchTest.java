/*
 * Drives the search screen against the in-process backend. Each test reaches the home and has Dart
 * call pushSearchPage, then opens the search activity the app asked to start. A helper submits a
 * keyword the way the keyboard's search key does. Outcomes are read from the result fragment's
 * tabs, the latest toast, the extras of the room activity started next, or the history shown when
 * the screen is opened again.
 */
package com.dorredor.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.search.fragment.SearchResultFragment;
import com.dorredor.search.fragment.SearchResultRoomsFragment;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching from the home's search button: the server's anchors and rooms by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * One run per test: it owns the backend and every activity opened here, and tearDown's stop
     * closes them all.
     */
    private final AppRun run = new AppRun();
    private Activity search;

    @Before
    public void setUp() throws Exception {
        run.start();
        run.reachHome();
        run.settle(500);
        run.call("pushSearchPage", null);
        // awaitStarted only returns the intent the app asked for; open is what creates, starts and
        // resumes the activity.
        search = run.open(run.awaitStarted(SearchActivity.class.getName(), 5_000));
        run.settle(500);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aNameFindsTheServersAnchorAndRoom() {
        search("阿杰");
        // Both texts must show at once, so a keyword that matched only the anchors or only the
        // rooms would keep waiting until the timeout.
        run.waitUntil("the results", 10_000, () -> Screens.shows(search, "主播阿杰") && Screens.shows(search, "中超焦点战 现场解说"));
    }

    @Test
    public void aBlankSearchIsRefused() {
        search("   ");
        run.settle(300);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // The result page is looked up by the tag the screen gives it, its class's simple name, so
        // null means no result page was attached.
        assertNull(((FragmentActivity) search).getSupportFragmentManager()
                .findFragmentByTag(SearchResultFragment.class.getSimpleName()));
    }

    @Test
    public void aRoomResultOpensThatRoomInItsCategory() {
        search("王者");
        ViewPager pager = search.findViewById(R.id.viewpager);
        // Page index 2 is the third page; roomsTab expects the rooms fragment among the result
        // page's children once the pager has built it.
        pager.setCurrentItem(2);
        // roomsTab throws instead of returning null, so a missing rooms tab fails the wait at once
        // rather than after ten seconds.
        run.waitUntil("the room result", 10_000, () -> Screens.text(roomsTab(), "王者上分局") != null);

        Screens.tap(run, Screens.text(roomsTab(), "王者上分局"));
        Intent room = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        // getIntExtra defaults to 0, so a missing extra fails these checks; 20003 and 31 come from
        // the backend's data for that room.
        assertEquals(20003, room.getIntExtra("roomId", 0));
        assertEquals(31, room.getIntExtra("categoryId", 0));
    }

    @Test
    public void aSignedOutUsersSearchIsKeptOnTheDevice() throws Exception {
        // Signed out first, so the history on the reopened screen can only come from what the
        // device stored.
        if (AccountManager.getInstance().isLogined()) {
            AccountManager.getInstance().localLogout(((BaseActivity) search).getAndroidLifecycleScopeProvider(), null);
            run.settle(500);
        }
        search("阿杰");
        // Finishing and settling lets each run step destroy the finished activity and resume the
        // one beneath before the page is pushed again.
        search.finish();
        run.settle(600);

        run.call("pushSearchPage", null);
        Activity again = run.open(run.awaitStarted(SearchActivity.class.getName(), 5_000));
        run.waitUntil("the search history", 5_000, () -> Screens.shows(again, "阿杰"));
    }

    /**
     * Sets the text and fires IME_ACTION_SEARCH on the field, then settles 300 ms so the request
     * can start.
     */
    private void search(String keyword) {
        EditText edit = search.findViewById(R.id.edit_search_content);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.settle(300);
    }

    /**
     * Walks the result page's child fragments and returns the view of the first rooms fragment
     * found.
     */
    private View roomsTab() {
        Fragment results = ((FragmentActivity) search).getSupportFragmentManager()
                .findFragmentByTag(SearchResultFragment.class.getSimpleName());
        for (Fragment tab : results.getChildFragmentManager().getFragments()) {
            if (tab instanceof SearchResultRoomsFragment) return tab.getView();
        }
        throw new AssertionError("no rooms tab");
    }
}
