/*
 * Profile scenarios for a user who is already signed in: setUp reaches home and then signs in as
 * xiaoming, so every test runs as 10001. Some tests first change the server's store while holding
 * its lock, then call reloadUserInfo. They wait until AccountManager shows the change before
 * opening a screen, so the screen reads the edited values. Outcomes are checked against the server
 * store, the app's cached user, screen labels and the latest toast. The helpers map follow-list
 * data to user ids, read row views and tap a row's follow button after bringing it on screen.
 */
package com.dorredor.mine;

import static com.dorredor.mine.MineFlows.text;
import static com.dorredor.mine.MineFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.ChangeNickNameActivity;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.SettingActivity;
import com.dorredor.mine.activity.UserInfoActivity;
import com.dorredor.mine.adapter.FollowRecommAnchorsAdapter;
import com.dorredor.mine.adapter.MyFollowsAdapter;
import com.dorredor.mine.model.MyFollowModel;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Signed in as 小明 (10001, phone bound, follows 20001): changing the nickname, following and
 * unfollowing from the follow list, binding and unbinding WeChat/QQ, and logging out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * JUnit creates a new instance per test, so each test starts its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        run.reachHome();
        run.settle(500);
        // Signing in is the last step of setUp, after home is reached and has settled.
        MineFlows.signIn(run, "xiaoming", "abc12345");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aNicknameWithASensitiveWordIsRefusedAndAPlainOneTaken() throws Exception {
        run.call("pushUpdateNickName", null);
        Activity change = run.open(run.awaitStarted(ChangeNickNameActivity.class.getName(), 5_000));
        // The new name, the code and their buttons have a size on screen (they were piled at the top left).
        LiveFlows.tappable(change.findViewById(R.id.nick));
        LiveFlows.tappable(change.findViewById(R.id.verify_code));
        // The code is sent and entered before the first commit, so the only thing that differs
        // between the two commits is the nickname.
        type(change, R.id.nick, "赌博达人");
        MineFlows.click(run, LiveFlows.tappable(change.findViewById(R.id.send_code)));
        run.waitUntil("the code to be sent", 10_000, () -> run.server.smsCodeFor("13800000001") != null);
        type(change, R.id.verify_code, run.server.smsCodeFor("13800000001"));

        MineFlows.click(run, LiveFlows.tappable(change.findViewById(R.id.commit)));
        // The toast is read straight after the click, with no waitUntil, and the server's nickname
        // must still be the original 小明.
        assertEquals("不可包含敏感词汇", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", run.server.store().user(10001).nickname);

        // The second commit reuses the code already entered; no new code is requested.
        type(change, R.id.nick, "小明同学");
        MineFlows.click(run, change, R.id.commit);
        run.waitUntil("the change to be saved", 10_000, change::isFinishing);

        assertEquals("小明同学", run.server.store().user(10001).nickname);
        assertEquals("小明同学", AccountManager.getInstance().getUser().nickname);
    }

    @Test
    public void aSecondRenameIsPricedAndRefusedWhenTheBalanceIsShort() throws Exception {
        // Both edits are made while holding the store's monitor, so any code that synchronizes on
        // the same store sees them together.
        synchronized (run.server.store()) {
            // A count of 1 makes this the second rename; a balance of 50 is below the 100 price
            // the screen shows, so the commit must be refused.
            run.server.store().user(10001).modifyNameCount = 1;
            run.server.store().setBalance(10001, 50, 0, 0);
        }
        run.call("reloadUserInfo", null);
        // The screen is opened only after the app's cached user shows the new count, or it could
        // price the rename from the old one.
        run.waitUntil("the refreshed user", 10_000, () -> AccountManager.getInstance().getUser().modifyNameCount == 1);
        run.call("pushUpdateNickName", null);
        Activity change = run.open(run.awaitStarted(ChangeNickNameActivity.class.getName(), 5_000));
        run.waitUntil("the price", 10_000, () -> text(change, R.id.nick_name_tip_tv).contains("100米币"));
        assertEquals("本次修改昵称需要花费 100米币", text(change, R.id.nick_name_tip_tv));

        type(change, R.id.nick, "小明二号");
        MineFlows.click(run, change, R.id.send_code);
        run.waitUntil("the code to be sent", 10_000, () -> run.server.smsCodeFor("13800000001") != null);
        type(change, R.id.verify_code, run.server.smsCodeFor("13800000001"));
        MineFlows.click(run, change, R.id.commit);
        // The refusal arrives after a server round trip, so the toast is polled instead of read at
        // once.
        run.waitUntil("the refusal", 10_000, () -> "米币不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", run.server.store().user(10001).nickname);
    }

    @Test
    public void followingThenUnfollowingShowsInTheFollowList() throws Exception {
        run.call("pushFours", null);
        Activity follows = run.open(run.awaitStarted(MyFollowAnchorActivity.class.getName(), 5_000));
        RecyclerView recommended = follows.findViewById(R.id.recommend_recyclerview);
        RecyclerView followed = follows.findViewById(R.id.follow_recyclerview);
        // The two lists come from two requests that may answer in either order.
        run.waitUntil("the lists", 10_000, () -> recommended.getAdapter().getItemCount() > 0
                && !((MyFollowsAdapter) followed.getAdapter()).getData().isEmpty());
        // At the start, 20001 is the only followed anchor.
        assertEquals(List.of(20001), ids(((MyFollowsAdapter) followed.getAdapter()).getData()));
        // The label is built from the server's fan count, e.g. three fans of 20001 give "粉丝：3".
        assertEquals("粉丝：" + run.server.store().fansOf(20001).size(), rowText(followed, 0, R.id.fans_count_tv));
        assertTrue(Screens.sideBySide(row(followed, 0).findViewById(R.id.user_photo_iv), row(followed, 0).findViewById(R.id.focus_tv)));

        // The index in the adapter's data is used as the adapter position of the 20002 row.
        int row = ids(((FollowRecommAnchorsAdapter) recommended.getAdapter()).getData()).indexOf(20002);
        tapFollowButton(recommended, row);
        // The follow list changes only after the follow request and a reload, so it is polled for
        // 20002.
        run.waitUntil("主播小美 in the follow list", 10_000,
                () -> ids(((MyFollowsAdapter) followed.getAdapter()).getData()).contains(20002));
        assertTrue(run.server.store().follows(10001).contains(20002));

        // Unfollowing uses the same button, this time in the followed list's row for 20002.
        tapFollowButton(followed, ids(((MyFollowsAdapter) followed.getAdapter()).getData()).indexOf(20002));
        run.waitUntil("主播小美 out of the follow list", 10_000,
                () -> !ids(((MyFollowsAdapter) followed.getAdapter()).getData()).contains(20002));
        assertFalse(run.server.store().follows(10001).contains(20002));
    }

    @Test
    public void loggingOutReturnsToGuest() throws Exception {
        run.call("pushSetting", null);
        Activity setting = run.open(run.awaitStarted(SettingActivity.class.getName(), 5_000));
        MineFlows.click(run, setting, R.id.login_out_tv);
        // Logging out takes two taps: login_out_tv opens a dialog whose login_out button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.login_out).performClick();
        run.waitUntil("the settings to close", 10_000, setting::isFinishing);
        // The guest is set up after the settings screen closes, so it gets its own wait.
        run.waitUntil("the guest login", 10_000, () -> AccountManager.getInstance().getGuest() != null);

        assertFalse(AccountManager.getInstance().isLogined());
        assertEquals("", AccountManager.getInstance().getToken());
        // With nobody signed in, the app's native user info comes back as the text "null".
        assertEquals("null", run.call("getNativeUserInfo", null).value);
    }

    /** Third-party sign-in is not available, so a WeChat bind fails; a QQ binding he holds is undone. */
    @Test
    public void bindingWeChatFailsWithoutItsSignInAndAQqBindingIsUndone() throws Exception {
        synchronized (run.server.store()) {
            run.server.store().user(10001).openqqid = "qq-openid-10001";
            run.server.store().user(10001).nicknameQq = "小明Q";
        }
        run.call("reloadUserInfo", null);
        // Waiting for openqqid in the cached user ensures UserInfoActivity opens with the QQ
        // binding already known.
        run.waitUntil("the refreshed user", 10_000, () -> AccountManager.getInstance().getUser().openqqid != null);
        run.call("pushUserInfo", null);
        Activity info = run.open(run.awaitStarted(UserInfoActivity.class.getName(), 5_000));
        // The unbound label, shared by both the WeChat and the QQ rows.
        String bindPrompt = info.getString(R.string.right_away_bind_txt);
        // A bound QQ row shows 解绑 followed by the QQ nickname in parentheses.
        assertEquals("解绑(小明Q)", text(info, R.id.bind_qq));

        MineFlows.click(run, info, R.id.bind_wechat_area);
        run.waitUntil("the failure", 10_000, () -> "绑定失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(run.server.store().user(10001).openwxid);
        // The failed bind leaves openwxid unset on the server and the WeChat label at the unbound
        // prompt.
        assertEquals(bindPrompt, text(info, R.id.bind_wechat));

        MineFlows.click(run, info, R.id.bind_qq_area);
        // Unbinding QQ needs the confirmation dialog's positive button.
        MineFlows.click(run, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button));
        // The label returns to the prompt once the unbind request has been answered.
        run.waitUntil("the unbinding", 10_000, () -> bindPrompt.equals(text(info, R.id.bind_qq)));
        assertEquals("解绑成功，以后可以通过手机登录此账号", ShadowToast.getTextOfLatestToast());
        assertNull(run.server.store().user(10001).openqqid);
    }

    /**
     * Scrolls the row's follow button into view, makes it tappable, clicks it and then gives the
     * app 300 ms.
     */
    private void tapFollowButton(RecyclerView list, int position) {
        View focus = row(list, position).findViewById(R.id.focus_tv);
        // The page scrolls: the row is brought on screen as a user would before tapping.
        focus.requestRectangleOnScreen(new Rect(0, 0, focus.getWidth(), focus.getHeight()), true);
        LiveFlows.tappable(focus).performClick();
        run.settle(300);
    }

    /**
     * The view with the given id in that row must be a TextView.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Only positions that have been laid out have a holder; for any other position this
        // dereferences null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Keeps the row order and any duplicates, so indexOf on the result gives the data position of
     * an id.
     */
    private static List<Integer> ids(List<MyFollowModel.ListBean> rows) {
        List<Integer> ids = new ArrayList<>();
        for (MyFollowModel.ListBean row : rows) ids.add(row.id);
        return ids;
    }
}
