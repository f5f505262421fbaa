/*
 * Drives the app's account screens under Robolectric, one scenario per test. Each test drops the
 * account singleton, starts the app and reaches its home, then usually signs in through the real
 * login screens with MineFlows. It reaches the screen under test by a named call into the app, a
 * direct launch, or a tap on the old home's mine tab. Results are checked both on screen (texts,
 * window positions, toasts, latest dialog) and in the fake server's store, which two tests also
 * change before signing in.
 */
package com.dorredor.mine;

import static com.dorredor.mine.MineFlows.text;
import static com.dorredor.mine.MineFlows.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.MainActivity;
import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.AnchorLevelActivity;
import com.dorredor.mine.activity.ChangePasswordActivity;
import com.dorredor.mine.activity.ForgetPasswordActivity;
import com.dorredor.mine.activity.ScanActivity;
import com.dorredor.mine.activity.ScanSuccessActivity;
import com.dorredor.mine.activity.SelectGoodIdActivity;
import com.dorredor.mine.activity.SetPasswordActivity;
import com.dorredor.mine.activity.UserInfoActivity;
import com.dorredor.mine.activity.UserInfoDetailActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The other account screens, each from the way the app reaches it: QR approval of a web login,
 * forgotten password, setting a first password, opening the change screen with one, the anchor
 * level page, another user's page, and picking a pretty number.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Keypad key ids of the SMS dialog, indexed by digit value, so DIGITS[c - '0'] is the key for
     * character c; the order must stay 0 to 9.
     */
    private static final int[] DIGITS = {R.id.tv_0, R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9};
    /**
     * JUnit makes a new instance for each test, so each test gets its own run, started in setUp
     * and stopped in tearDown.
     */
    private final AppRun run = new AppRun();
    /**
     * Kept only as the context for launching another user's page directly from the home.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Must come before run.start(), so the app builds the account singleton anew instead of
        // keeping the previous test's login.
        MineFlows.freshAccount();
        run.start();
        // The other tests reach their screens through calls and taps that start from this home.
        home = run.reachHome();
        run.settle(500);
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no run is left going into the next test.
        run.stop();
    }

    @Test
    public void scanningAWebLoginCodeApprovesThatLogin() throws Exception {
        // This account is uid 10001 on the server, the uid whose qrLogin records are read at the
        // end.
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushScanView", null);
        // The cast requires ScanActivity to be a CaptureActivity, since the test feeds the frame
        // through getCameraScan.
        CaptureActivity scan = (CaptureActivity) run.open(run.awaitStarted(ScanActivity.class.getName(), 5_000));
        // The code's text is "justmi:web-token-42"; the store is expected to hold only
        // "web-token-42", so the prefix must not reach the recorded token.
        scan.getCameraScan().scanFrame(qrCode("justmi:web-token-42"));
        Activity confirm = run.open(run.awaitStarted(ScanSuccessActivity.class.getName(), 5_000));
        // The question and the confirm button are laid out one under the other, not piled up.
        assertTrue(top(confirm, R.id.port_tv) + confirm.findViewById(R.id.port_tv).getHeight() <= top(confirm, R.id.confirm_tv));

        MineFlows.click(run, confirm, R.id.confirm_tv);
        // The confirm screen finishing is taken as the sign that the approval went through.
        run.waitUntil("the approval", 10_000, confirm::isFinishing);
        // Only the first qrLogin record of uid 10001 is read, so this test expects that record to
        // come from this approval.
        assertEquals("web-token-42", run.server.store().records("qrLogin", 10001).get(0).get("qrcodeToken").getAsString());
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        Activity accountLogin = MineFlows.openAccountLogin(run);
        MineFlows.click(run, accountLogin, R.id.forget_password_tv);
        Activity forget = run.open(run.awaitStarted(ForgetPasswordActivity.class.getName(), 5_000));
        type(forget, R.id.edit_phone, "13800000002");
        MineFlows.click(run, LiveFlows.tappable(forget.findViewById(R.id.txt_send_code)));
        // The server keeps the code it sent per phone; the test waits for it to exist rather than
        // reading an SMS.
        run.waitUntil("the code", 10_000, () -> run.server.smsCodeFor("13800000002") != null);
        type(forget, R.id.edit_verification, run.server.smsCodeFor("13800000002"));
        type(forget, R.id.edit_password, "newpass99");
        MineFlows.click(run, forget, R.id.confirm_reset_tv);
        // The forget screen closes only after the reset, so the sign-in below runs against the new
        // password.
        run.waitUntil("the reset", 10_000, forget::isFinishing);

        MineFlows.signIn(run, "13800000002", "newpass99");
        // The phone 13800000002 belongs to uid 10002; finding that uid proves the new password
        // reached that account.
        assertEquals("10002", AccountManager.getInstance().getUid());
    }

    @Test
    public void aNewUserSetsAPasswordAndCanSignInWithIt() throws Exception {
        // SMS sign-in with this phone makes a new user, who has no password yet.
        MineFlows.signInBySms(run, "13700000001");
        run.call("pushUserInfo", null);
        Activity info = run.open(run.awaitStarted(UserInfoActivity.class.getName(), 5_000));
        MineFlows.click(run, info, R.id.password_area);
        // For this new user the password row leads to the set screen; the test below shows the
        // same row leads to the change screen when a password exists.
        Activity set = run.open(run.awaitStarted(SetPasswordActivity.class.getName(), 5_000));
        type(set, R.id.password_edit_view, "first-pass");
        MineFlows.click(run, set, R.id.bind_tv);
        run.waitUntil("the password to be set", 10_000, set::isFinishing);

        // The uid is read before signing in again; equality after the second sign-in proves the
        // password was set on the SMS-made account.
        String uid = AccountManager.getInstance().getUid();
        MineFlows.signIn(run, "13700000001", "first-pass");
        assertEquals(uid, AccountManager.getInstance().getUid());
    }

    @Test
    public void aUserWithAPasswordOpensTheChangeScreenFromTheProfile() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushUserInfo", null);
        Activity info = run.open(run.awaitStarted(UserInfoActivity.class.getName(), 5_000));
        MineFlows.click(run, info, R.id.password_area);
        Activity change = run.open(run.awaitStarted(ChangePasswordActivity.class.getName(), 5_000));

        // Only what the screen shows is checked; nothing is submitted.
        assertTrue(change.findViewById(R.id.titleBack).isShown());
        assertTrue(change.findViewById(R.id.old_password).isShown());
    }

    @Test
    public void theAnchorLevelPageShowsTheAnchorsLevel() throws Exception {
        // This account is uid 20001, whose stored anchor level the page must show.
        MineFlows.signIn(run, "ajie", "anchor123");
        run.call("pushAnchorGrade", null);
        Activity level = run.open(run.awaitStarted(AnchorLevelActivity.class.getName(), 5_000));

        // Expected text is built from the store, e.g. a stored level of 3 gives "LV3".
        assertEquals("LV" + run.server.store().user(20001).level.anchorLevel.level, text(level, R.id.user_level_tv));
        assertEquals("主播阿杰", text(level, R.id.user_name_tv));
        assertTrue(Screens.sideBySide(level.findViewById(R.id.anchor_level_view), LiveFlows.tappable(level.findViewById(R.id.user_level_tv))));
        // The return value is unused; the call is made only for the check tappable applies to
        // up_content_tv.
        LiveFlows.tappable(level.findViewById(R.id.up_content_tv));
    }

    @Test
    public void followingFromAnotherUsersPage() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        // Launched straight from the home rather than by a tap, with 20004 passed twice.
        UserInfoDetailActivity.launch(home, 20004, 20004);
        Activity page = run.open(run.awaitStarted(UserInfoDetailActivity.class.getName(), 5_000));
        // The nickname arriving marks the page's data as loaded; the layout checks below would
        // measure empty views before that.
        run.waitUntil("the page", 10_000, () -> "主播球球".equals(text(page, R.id.nick_name_tv)));
        // Name, number and follow button each where they can be read and tapped.
        assertTrue(top(page, R.id.nick_name_tv) + page.findViewById(R.id.nick_name_tv).getHeight() <= top(page, R.id.id_tv));
        // The follow button must start below the id's top and have a height, so it can be tapped.
        assertTrue(top(page, R.id.id_tv) < top(page, R.id.focus_btn_tv) && page.findViewById(R.id.focus_btn_tv).getHeight() > 0);

        MineFlows.click(run, page, R.id.focus_btn_tv);
        // The button's label turning to 取消关注 marks the follow request as done; the store is
        // checked only after that.
        run.waitUntil("following", 10_000, () -> "取消关注".equals(text(page, R.id.focus_btn_tv)));
        assertTrue(run.server.store().follows(10001).contains(20004));
    }

    @Test
    public void anAnchorOfGroupFourPicksAPrettyNumber() throws Exception {
        // Changed on the store, while holding its monitor, before sign-in, so the user data the
        // app then loads carries group 4.
        synchronized (run.server.store()) {
            run.server.store().user(20001).level.anchorLevel.anchorGroup = 4;
        }
        MineFlows.signIn(run, "ajie", "anchor123");
        // From the old home's mine page: 选号 asks for an SMS code first.
        Activity main = run.open(new Intent(run.app, MainActivity.class));
        run.settle(500);
        MineFlows.click(run, LiveFlows.tappable(main.findViewById(R.id.tab_mine)));
        TextView pick = main.findViewById(R.id.copy_tv);
        // copy_tv reading 选号 is the pick entry for this group; the last test shows the same view
        // reads 复制 when the anchor task is closed.
        run.waitUntil("选号", 5_000, () -> pick.isShown() && "选号".equals(pick.getText().toString()));
        run.settle(300); // laid out on the next frame
        MineFlows.click(run, LiveFlows.tappable(pick));
        // The latest dialog counts only if it holds the send-code view, so another dialog being
        // latest is not mistaken for the SMS one.
        run.waitUntil("the SMS dialog", 5_000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_send_code) != null);
        run.settle(300); // laid out on the next frame
        Dialog sms = ShadowDialog.getLatestDialog();
        TextView send = LiveFlows.tappable(sms.findViewById(R.id.txt_send_code));
        assertEquals("发送验证码", send.getText().toString());
        MineFlows.click(run, send);
        run.waitUntil("the code", 10_000, () -> run.server.smsCodeFor("13900000001") != null);
        // Each character of the server's code taps its key: for "123456" the taps go tv_1, tv_2 up
        // to tv_6, since '3' - '0' is 3.
        for (char digit : run.server.smsCodeFor("13900000001").toCharArray()) {
            MineFlows.click(run, LiveFlows.tappable(sms.findViewById(DIGITS[digit - '0'])));
        }
        MineFlows.click(run, LiveFlows.tappable(sms.findViewById(R.id.give_tv)));
        Activity select = run.open(run.awaitStarted(SelectGoodIdActivity.class.getName(), 5_000));
        RecyclerView pool = select.findViewById(R.id.recyclerView);
        // Waits for both items and laid-out rows, because picking a row below needs its view
        // holder.
        run.waitUntil("the number pool", 10_000, () -> pool.getAdapter().getItemCount() > 0 && pool.getChildCount() > 0);
        run.settle(300); // laid out on the next frame
        MineFlows.click(run, LiveFlows.tappable(select.findViewById(R.id.commit_tv)));
        // Committing with nothing chosen must give this toast and leave the screen open.
        assertEquals("请选择靓号", ShadowToast.getTextOfLatestToast());
        // findViewHolderForAdapterPosition returns null for a row not laid out; the tip below
        // expects this third entry to be 333333.
        MineFlows.click(run, LiveFlows.tappable(pool.findViewHolderForAdapterPosition(2).itemView));
        MineFlows.click(run, LiveFlows.tappable(select.findViewById(R.id.commit_tv)));
        // After commit the newest dialog is the tip that shows the chosen number.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("333333", ((TextView) tip.findViewById(R.id.user_id_tv)).getText().toString());
        MineFlows.click(run, LiveFlows.tappable(tip.findViewById(R.id.confirm)));
        // isNiceNum becoming 1 on uid 20001 marks the server taking the number; niceNum is read
        // only after that.
        run.waitUntil("the number to be taken", 10_000, () -> run.server.store().user(20001).isNiceNum == 1);
        assertEquals(333333, run.server.store().user(20001).niceNum);
        run.settle(300);
        // After success the same dialog hides its confirm button and leaves the i_know_tv button.
        assertFalse(tip.findViewById(R.id.confirm).isShown());
        MineFlows.click(run, LiveFlows.tappable(tip.findViewById(R.id.i_know_tv)));
        assertTrue(select.isFinishing());
    }

    /** With the anchor task closed (小明 is no anchor), group 4 reads 复制, and tapping it copies the id. */
    @Test
    public void withTheAnchorTaskClosedGroupFourCopiesTheId() throws Exception {
        synchronized (run.server.store()) {
            // Group 4 again, but for uid 10001, whose anchor task the docstring says is closed.
            run.server.store().user(10001).level.anchorLevel.anchorGroup = 4;
        }
        MineFlows.signIn(run, "xiaoming", "abc12345");
        Activity main = run.open(new Intent(run.app, MainActivity.class));
        run.settle(500);
        MineFlows.click(run, LiveFlows.tappable(main.findViewById(R.id.tab_mine)));
        TextView copy = main.findViewById(R.id.copy_tv);
        // The id text holding 10001 shows the user data has arrived.
        run.waitUntil("the id", 5_000, () -> copy.isShown() && text(main, R.id.user_id_tv).contains("10001"));
        run.settle(1000); // the task check has answered
        assertEquals("复制", copy.getText().toString());
        MineFlows.click(run, LiveFlows.tappable(copy));
        // The copy tap is answered with the 已复制 toast.
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    /** Where the view starts, from the top of its window. */
    private static int top(Activity activity, int id) {
        // getLocationInWindow fills [x, y]; index 1 is y, so tops of views in one window compare
        // directly.
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    private static Bitmap qrCode(String text) throws Exception {
        // A 200 by 200 module matrix, where get(x, y) is true for a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // Painted pixel by pixel, black for dark modules and white for the rest, so the scanner
        // gets a plain two-colour frame.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
