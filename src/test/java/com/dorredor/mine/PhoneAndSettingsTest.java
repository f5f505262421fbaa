/*
 * Drives the app under Robolectric from its home screen through phone rebinding, real-name
 * authentication, feedback, following a fan back, cancelling the account, the country code picker
 * and WeChat login. Each test gets its own AppRun, and MineFlows.freshAccount runs before
 * run.start so its preparation is in place when the app comes up. Screens are opened with run.call
 * or a click, and the next activity is taken with run.open(run.awaitStarted(...)). Asynchronous
 * results are polled with waitUntil. Each outcome is checked in two places: the in-process
 * server's store and the app's AccountManager. The private helpers at the end find a list row by
 * its exact visible text and dig a RecyclerView out of a wrapping layout.
 */
package com.dorredor.mine;

import static com.dorredor.liveroom.push.LiveFlows.tappable;
import static com.dorredor.mine.MineFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.CountryCodeSelectActivity;
import com.dorredor.mine.activity.FeedbackActivity;
import com.dorredor.mine.activity.IdentityAuthActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.LoginByVerCodeActivity;
import com.dorredor.mine.activity.MyFansActivity;
import com.dorredor.mine.activity.SettingActivity;
import com.dorredor.mine.activity.UserInfoActivity;
import com.dorredor.mine.activity.VerifyPhoneNumActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone binding, real-name authentication, feedback, fans, cancelling the account, the country
 * code picker and the (unavailable) third-party login, each reached the way the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAndSettingsTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so every test gets a fresh AppRun
     * and nothing carries over between tests.
     */
    private final AppRun run = new AppRun();
    /**
     * The activity returned by reachHome, used only as the context for
     * IdentityAuthActivity.launch.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        home = run.reachHome();
        run.settle(500);
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the run is always stopped before the next test
        // starts.
        run.stop();
    }

    @Test
    public void changingThePhoneNeedsTheOldPhonesCodeThenTheNewOnes() throws Exception {
        // xiaoming is user 10001 in the server store; his bound phone is 13800000001, the number
        // the old-phone code is read for.
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushUserInfo", null);
        Activity info = run.open(run.awaitStarted(UserInfoActivity.class.getName(), 5_000));
        MineFlows.click(run, info, R.id.bind_phone_area);
        Activity bound = run.open(run.awaitStarted(BindPhoneActivity.class.getName(), 5_000));
        // The first BindPhoneActivity only leads to VerifyPhoneNumActivity; the new number is
        // typed into a second BindPhoneActivity that opens after verification.
        MineFlows.click(run, bound, R.id.bind_phone_ctv);
        Activity verify = run.open(run.awaitStarted(VerifyPhoneNumActivity.class.getName(), 5_000));
        MineFlows.click(run, tappable(verify.findViewById(R.id.send_message_code_ctv)));
        // The code is read from the server's record for the number rather than from the screen, so
        // the wait lasts until the send request has reached the server (up to 10 s).
        run.waitUntil("the old phone's code", 10_000, () -> run.server.smsCodeFor("13800000001") != null);
        type(verify, R.id.message_code_editview, run.server.smsCodeFor("13800000001"));
        MineFlows.click(run, verify, R.id.bind_phone_ctv);

        // A longer timeout than the earlier screens, because this activity opens only after the
        // verification request is answered.
        Activity bind = run.open(run.awaitStarted(BindPhoneActivity.class.getName(), 10_000));
        type(bind, R.id.phone_number_editview, "13700000002");
        MineFlows.click(run, tappable(bind.findViewById(R.id.send_message_code_ctv)));
        run.waitUntil("the new phone's code", 10_000, () -> run.server.smsCodeFor("13700000002") != null);
        type(bind, R.id.message_code_editview, run.server.smsCodeFor("13700000002"));
        MineFlows.click(run, bind, R.id.bind_phone_ctv);
        // Finishing the bind screen marks the end of the request, after which the server store and
        // the app's cached user must both hold the new number.
        run.waitUntil("the binding", 10_000, bind::isFinishing);

        assertEquals("13700000002", run.server.store().user(10001).phone);
        assertEquals("13700000002", AccountManager.getInstance().getUser().phone);
    }

    @Test
    public void realNameAuthentication() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        IdentityAuthActivity.launch(home);
        Activity auth = run.open(run.awaitStarted(IdentityAuthActivity.class.getName(), 5_000));
        type(auth, R.id.name_editview, "王小明");
        type(auth, R.id.id_card_number_editview, "11010519491231002X");
        // txt_read is clicked before commit_ctv; the commit step follows it.
        MineFlows.click(run, auth, R.id.txt_read);
        MineFlows.click(run, auth, R.id.commit_ctv);
        // The confirm button's id comes from the cn.talrolor.justmi R class rather than
        // com.dorredor.R, so only that id finds it in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(cn.talrolor.justmi.R.id.confirm_tv).performClick();
        // Two separate waits: the server flag turns to 1 first, and the app's own copy is checked
        // after it, since it is updated by a later step.
        run.waitUntil("the authentication", 10_000, () -> run.server.store().user(10001).realNameAuth == 1);
        run.waitUntil("the app's user", 10_000, () -> AccountManager.getInstance().isRealNameAuth());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushFeedBack", null);
        Activity feedback = run.open(run.awaitStarted(FeedbackActivity.class.getName(), 5_000));
        // Each field and the submit button has a size on screen (they were piled at the top left).
        LiveFlows.tappable(feedback.findViewById(R.id.feedback_edit_text));
        LiveFlows.tappable(feedback.findViewById(R.id.contact_edit_text));
        type(feedback, R.id.feedback_edit_text, "直播间经常卡顿，请优化");
        type(feedback, R.id.contact_edit_text, "13800000001");
        MineFlows.click(run, LiveFlows.tappable(feedback.findViewById(R.id.feedback_commit)));
        // Only the content is asserted: the first feedback record stored for user 10001, read as a
        // JSON string field named "content".
        run.waitUntil("the feedback to be sent", 10_000, feedback::isFinishing);

        assertEquals("直播间经常卡顿，请优化",
                run.server.store().records("feedback", 10001).get(0).get("content").getAsString());
    }

    @Test
    public void anAnchorFollowsAFanBack() throws Exception {
        // ajie is user 20001, the anchor whose fans include 小明 (10001).
        MineFlows.signIn(run, "ajie", "anchor123");
        run.call("pushMyFans", null);
        Activity fans = run.open(run.awaitStarted(MyFansActivity.class.getName(), 5_000));
        RecyclerView list = fans.findViewById(cn.talrolor.justmi.R.id.recyclerView);
        // The test waits for at least two fans before searching, so a list holding only part of
        // the data is not scanned.
        run.waitUntil("the fans", 10_000, () -> list.getAdapter().getItemCount() >= 2);

        // rowShowing only sees positions that already have a view holder, so the list gets 300 ms
        // after its data arrives before being scanned.
        run.settle(300);
        int row = rowShowing(list, "小明");
        LiveFlows.tappable(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.focus_tv)).performClick();
        // Success is judged on the server: 20001's follow set must gain 10001.
        run.waitUntil("following back", 10_000, () -> run.server.store().follows(20001).contains(10001));
    }

    @Test
    public void cancellingTheAccountLeavesAGuest() throws Exception {
        // The uid is captured right after signing in with a new number, because after cancelling
        // there is no signed-in account to ask.
        MineFlows.signInBySms(run, "13700000003");
        String uid = AccountManager.getInstance().getUid();
        run.call("pushSetting", null);
        Activity setting = run.open(run.awaitStarted(SettingActivity.class.getName(), 5_000));
        // The cancel entry only becomes visible after some asynchronous step, so it is waited for
        // before clicking.
        run.waitUntil("the cancel entry", 10_000, () -> setting.findViewById(R.id.write_off_tv).getVisibility() == View.VISIBLE);
        MineFlows.click(run, setting, R.id.write_off_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        run.waitUntil("the settings to close", 10_000, setting::isFinishing);

        // The stored uid is a string; a null user record means the server deleted the account.
        assertNull(run.server.store().user(Integer.parseInt(uid)));
        assertFalse(AccountManager.getInstance().isLogined());
    }

    @Test
    public void pickingACountryReturnsItsCode() throws Exception {
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        // txt_agree is clicked before verifi_login_tv, the entry to SMS login.
        MineFlows.click(run, oneKey, R.id.txt_agree);
        MineFlows.click(run, oneKey, R.id.verifi_login_tv);
        Activity smsLogin = run.open(run.awaitStarted(LoginByVerCodeActivity.class.getName(), 5_000));
        MineFlows.click(run, smsLogin, R.id.txt_country_code);
        Activity picker = run.open(run.awaitStarted(CountryCodeSelectActivity.class.getName(), 5_000));
        // indexableLayout wraps its list, so findRecyclerView searches its view tree for the first
        // RecyclerView.
        RecyclerView rows = findRecyclerView(picker.findViewById(R.id.indexableLayout));
        // A width of exactly 1080 and a height of at most 100000 let the list lay out many rows at
        // once, so rowShowing can find 中国香港 without scrolling.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Clicking the row finishes the picker with a result intent, e.g. 中国香港 → "+852" under
        // EXTRA_KEY_COUNTRY_CODE.
        rows.findViewHolderForAdapterPosition(rowShowing(rows, "中国香港")).itemView.performClick();

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("+852", result.getStringExtra(CountryCodeSelectActivity.EXTRA_KEY_COUNTRY_CODE));
    }

    @Test
    public void searchingTheStartOfAnEnglishNameFindsTheCountry() throws Exception {
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        MineFlows.click(run, oneKey, R.id.txt_agree);
        MineFlows.click(run, oneKey, R.id.verifi_login_tv);
        Activity smsLogin = run.open(run.awaitStarted(LoginByVerCodeActivity.class.getName(), 5_000));
        MineFlows.click(run, smsLogin, R.id.txt_country_code);
        Activity picker = run.open(run.awaitStarted(CountryCodeSelectActivity.class.getName(), 5_000));
        ((SearchView) picker.findViewById(R.id.search_view)).setQuery("Germ", false);
        View results = ((FragmentActivity) picker).getSupportFragmentManager().findFragmentById(R.id.search_fragment).getView();
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        // The fragment's adapter fills after the query is applied, so the test waits for at least
        // one row.
        run.waitUntil("the search results", 5_000, () -> rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // "Germ" is only the start of the English name, yet the matching row shows the Chinese
        // name 德国, whose result code is "+49".
        rows.findViewHolderForAdapterPosition(rowShowing(rows, "德国")).itemView.performClick();

        assertTrue(picker.isFinishing());
        assertEquals("+49", shadowOf(picker).getResultIntent().getStringExtra(CountryCodeSelectActivity.EXTRA_KEY_COUNTRY_CODE));
    }

    @Test
    public void thirdPartyLoginIsNotAvailableSoTheUserStaysOnTheLoginScreen() throws Exception {
        run.call("pushLoginMethod", null);
        Activity oneKey = run.open(run.awaitStarted(LoginActivity.class.getName(), 5_000));
        MineFlows.click(run, oneKey, R.id.wx_login);
        // After the click and 500 ms, the screen must still be open, nobody must be signed in, and
        // the latest toast must be the login_msg_error string.
        run.settle(500);

        assertFalse(oneKey.isFinishing());
        assertFalse(AccountManager.getInstance().isLogined());
        assertEquals(oneKey.getString(R.string.login_msg_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans adapter positions in order and returns the first whose item view holds a TextView
     * whose text equals the argument. For example, with 小美 at 0 and 小明 at 1, it returns 1 for
     * "小明". Positions without a holder are skipped, and if no position matches it fails with an
     * AssertionError.
     */
    private static int rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && contains(holder.itemView, text)) return i;
        }
        throw new AssertionError("no row showing " + text);
    }

    /**
     * Depth-first over the view tree. The match is exact equality, not a substring, and any
     * TextView subclass counts.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Depth-first and pre-order, returning the first RecyclerView found (the view itself
     * included), or null if there is none.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
