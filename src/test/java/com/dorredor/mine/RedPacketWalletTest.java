/*
 * Drives the red-packet wallet screens under Robolectric against the test server started by
 * AppRun, checking both what each screen shows and what the server's Store holds afterwards. setUp
 * gives user 10001 a red-packet balance of 150 and a WeChat open id, and each test then signs in
 * as the account it needs. Each test walks from activity to activity by tapping views and waiting
 * for the next screen to start. Whether a payment succeeds is switched through the static
 * Pingpp.paidForTests flag and a webhook system property; both are process-wide, so tearDown
 * resets them. openWithdraw is the shared path to user 10001's withdraw screen.
 */
package com.dorredor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRedPacketRecordDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.mine.activity.IdentityAuthActivity;
import com.dorredor.mine.activity.RedPacketChargeActivity;
import com.dorredor.mine.activity.RedPacketIncomeActivity;
import com.dorredor.mine.activity.RedPacketRecordActivity;
import com.dorredor.mine.activity.RedPacketRefundActivity;
import com.dorredor.mine.activity.RedPacketWithdrawActivity;
import com.dorredor.mine.activity.RedPacketWithdrawRecordActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.mine.fragment.PayTypeDialogFragment;
import com.pingplusplus.android.Pingpp;

import host.AppRun;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * The red-packet balance: 主播阿杰 (20001, 100 yuan) tops it up through Ping++ and looks back at
 * his packets; 小明 (10001, given 150 yuan and a bound WeChat) withdraws it to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketWalletTest {
    /**
     * One AppRun per test instance; setUp starts it and tearDown stops it, so no server or app
     * state is carried between tests.
     */
    private final AppRun run = new AppRun();
    /**
     * The home activity reached in setUp; only the packet-records test uses it, as the host for
     * the red-packet dialog.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // The account is reset before the run starts, so the server store edited below begins from
        // the same data in every test.
        MineFlows.freshAccount();
        run.start();
        Store store = run.server.store();
        // The last argument is what later shows up as asset.rmb: the withdraw tests expect 150
        // before and 30 after a 120 withdrawal.
        store.setBalance(10001, 5000, 200, 150);
        // This open id is what the withdrawal record must carry, as asserted in
        // aWithdrawalIsRecordedAndListed.
        store.user(10001).openwxid = "wx-open-xiaoming";
        // The balance and open id are written before the app reaches home, so the app never loads
        // the earlier values.
        home = run.reachHome();
    }

    @After
    public void tearDown() {
        // Static state outlives the test instance; without this reset a later test would see every
        // payment succeed.
        Pingpp.paidForTests = false;
        System.clearProperty("pingpp.webhook.url");
        // Stopped last, after the global payment switches are cleared.
        run.stop();
    }

    @Test
    public void aTopUpIsCreditedOnlyOnceItIsPaid() throws Exception {
        MineFlows.signIn(run, "ajie", "anchor123");
        run.call("pushWallet", null);
        Activity wallet = run.open(run.awaitStarted(WalletActivity.class.getName(), 5_000));
        WalletFlows.click(run, wallet.findViewById(R.id.red_packet));
        Activity income = run.open(run.awaitStarted(RedPacketIncomeActivity.class.getName(), 5_000));
        WalletFlows.click(run, income.findViewById(R.id.charge));
        Activity charge = run.open(run.awaitStarted(RedPacketChargeActivity.class.getName(), 5_000));
        WalletFlows.type(charge.getWindow().getDecorView(), R.id.mount, "50");
        WalletFlows.click(run, charge.findViewById(R.id.next));
        PayTypeDialogFragment pay = (PayTypeDialogFragment) ((FragmentActivity) charge).getSupportFragmentManager()
                .findFragmentByTag(PayTypeDialogFragment.class.getSimpleName());
        // Confirms the pay dialog was opened for a red-packet top-up rather than another kind of
        // recharge.
        assertEquals("红包充值", ((TextView) pay.getView().findViewById(R.id.recharge_type_tv)).getText().toString());

        // Nobody pays: the dialog says it failed and the balance stays.
        WalletFlows.click(run, pay.getView().findViewById(R.id.charge_wechat));
        // With paidForTests still false, the pay dialog switches to its failed area, and the test
        // waits for that before reading the store.
        run.waitUntil("the failed state", 10_000, () -> pay.getView().findViewById(R.id.recharge_fail_area_layout).getVisibility() == View.VISIBLE);
        Store store = run.server.store();
        // The unpaid attempt still created one charge on the server, but nothing was credited and
        // no recharge2 record exists.
        assertEquals(1, store.chargesOf(20001).size());
        assertEquals(100, store.user(20001).asset.rmb, 0.001);
        assertTrue(store.records("recharge2", 20001).isEmpty());

        // Another try, paid this time: the 50 yuan arrive once.
        Pingpp.paidForTests = true;
        // Set only for the paid retry, together with paidForTests; tearDown clears the property
        // again.
        System.setProperty("pingpp.webhook.url", run.server.baseUrl() + "pingpp/webhook");
        // The change-type view takes the dialog back from the failed state so WeChat can be picked
        // a second time.
        WalletFlows.click(run, pay.getView().findViewById(R.id.change_recharge_type_tv));
        WalletFlows.click(run, pay.getView().findViewById(R.id.charge_wechat));
        // The dialog is detached once the payment goes through; settle then lets the success toast
        // arrive.
        run.waitUntil("the payment", 10_000, () -> !pay.isAdded());
        run.settle(500);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 100 + 50 = 150, with one recharge2 record, while the charge count is 2 because each
        // attempt made a charge.
        assertEquals(150, store.user(20001).asset.rmb, 0.001);
        assertEquals(1, store.records("recharge2", 20001).size());
        assertEquals(2, store.chargesOf(20001).size());
    }

    @Test
    public void aWithdrawalIsRecordedAndListed() throws Exception {
        Store store = run.server.store();
        // Set directly in the store, so the real-name prompt that the next test meets is skipped
        // here.
        store.user(10001).realNameAuth = 1;
        MineFlows.signIn(run, "xiaoming", "abc12345");
        Activity withdraw = openWithdraw();
        WalletFlows.type(withdraw.getWindow().getDecorView(), R.id.mount, "120");
        WalletFlows.click(run, withdraw.findViewById(R.id.withdraw));
        // The screen's balance line must reach 150 − 120 = 30 before the server is checked.
        run.waitUntil("the withdrawal", 10_000, () -> MineFlows.text(withdraw, R.id.red_packet_blank_tv).equals("红包余额 30"));

        assertEquals(30, store.user(10001).asset.rmb, 0.001);
        assertEquals(1, store.records("rmbWithdraw", 10001).size());
        // The withdrawal is tied to the WeChat open id set on the user in setUp.
        assertEquals("wx-open-xiaoming", store.records("rmbWithdraw", 10001).get(0).get("openId").getAsString());

        WalletFlows.click(run, withdraw.findViewById(R.id.titleAction));
        Activity records = run.open(run.awaitStarted(RedPacketWithdrawRecordActivity.class.getName(), 5_000));
        // The records list the withdrawal as −120, still in the processing state.
        run.waitUntil("the withdrawal in the records", 10_000, () -> Screens.shows(records, "-120"));
        assertTrue(Screens.shows(records, "处理中"));
    }

    @Test
    public void withoutRealNameOrBelowTheMinimumNothingIsWithdrawn() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        Activity withdraw = openWithdraw();
        WalletFlows.type(withdraw.getWindow().getDecorView(), R.id.mount, "120");
        WalletFlows.click(run, withdraw.findViewById(R.id.withdraw));
        // User 10001 has no real-name flag here, unlike in the previous test, so the withdrawal
        // stops at this dialog.
        assertEquals("请完成实名认证", ((TextView) WalletFlows.latestDialog().findViewById(R.id.txt_title)).getText().toString());

        // The dialog leads to the real-name check; once passed, 99 yuan is still too little.
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.dialog_positive_button));
        Activity auth = run.open(run.awaitStarted(IdentityAuthActivity.class.getName(), 5_000));
        // Under the title bar: the name field, then the ID-number field, each saying what it takes.
        assertEquals("请输入真实姓名", LiveFlows.tappable((TextView) auth.findViewById(R.id.name_editview)).getHint().toString());
        assertEquals("请输入身份证号", LiveFlows.tappable((TextView) auth.findViewById(R.id.id_card_number_editview)).getHint().toString());
        MineFlows.type(auth, R.id.name_editview, "王小明");
        MineFlows.type(auth, R.id.id_card_number_editview, "11010519491231002X");
        // The read view is tapped before commit, so the form is submitted with it already tapped.
        MineFlows.click(run, LiveFlows.tappable(auth.findViewById(R.id.txt_read)));
        MineFlows.click(run, LiveFlows.tappable(auth.findViewById(R.id.commit_ctv)));
        // The dialog asks to confirm the name and number, with 取消 and 确定 side by side.
        View confirm = WalletFlows.latestDialog();
        assertTrue(Screens.text(confirm, "请确认实名信息") != null && Screens.text(confirm, "王小明") != null
                && Screens.text(confirm, "11010519491231002X") != null);
        assertTrue(Screens.sideBySide(confirm.findViewById(R.id.cancle_tv), confirm.findViewById(cn.talrolor.justmi.R.id.confirm_tv)));
        MineFlows.click(run, LiveFlows.tappable(confirm.findViewById(cn.talrolor.justmi.R.id.confirm_tv)));
        // Both conditions are awaited: the signed-in account now reports real-name auth and the
        // auth screen is closing.
        run.waitUntil("the real-name check", 10_000, () -> AccountManager.getInstance().isRealNameAuth() && auth.isFinishing());
        LiveFlows.tappable(withdraw.findViewById(R.id.withdraw));

        WalletFlows.type(withdraw.getWindow().getDecorView(), R.id.mount, "99");
        WalletFlows.click(run, withdraw.findViewById(R.id.withdraw));
        // 99 is refused on the client with the minimum-amount toast.
        assertEquals(withdraw.getString(R.string.min_redpacket_withdraw_money_txt), ShadowToast.getTextOfLatestToast());
        // The settle gives any request time to reach the server before the store is checked for an
        // unchanged 150 and no withdrawal record.
        run.settle(500);
        assertEquals(150, run.server.store().user(10001).asset.rmb, 0.001);
        assertTrue(run.server.store().records("rmbWithdraw", 10001).isEmpty());
    }

    @Test
    public void theRecordsShowPacketsSentAndGrabbedAndTheRefundOfAnExpiredOne() throws Exception {
        // Server data is written before sign-in, so the app reads both packets fresh.
        Store store = run.server.store();
        // 主播阿杰's own one-share packet of 3 yuan expired unopened; 主播小美's is still open.
        store.redPacket(store.user(20001), 20001, 3.0, 1, 0);
        // User 20002's two-share packet; only its uuid is kept, to open it from the dialog below.
        String open = store.redPacket(store.user(20002), 20002, 2.0, 2, 10).uuid;
        MineFlows.signIn(run, "ajie", "anchor123");

        // In 主播小美's room he grabs her packet; the grab record leads to his red-packet history.
        RedPacketDialogFragment packet = RedPacketDialogFragment.newInstance(false, open, null, "主播小美", true);
        // The grab dialog is hosted by the home activity instead of a live room, so no room needs
        // to be opened.
        packet.show(((FragmentActivity) home).getSupportFragmentManager(), RedPacketDialogFragment.class.getSimpleName());
        run.settle(1_000);
        WalletFlows.click(run, packet.requireView().findViewById(R.id.red_packet_layout));
        String tag = LiveRoomRedPacketRecordDialogFragment.class.getSimpleName();
        // The grab record is a child fragment of the packet dialog, so it is looked up in the
        // packet's child manager.
        run.waitUntil("the grab record", 10_000, () -> packet.getChildFragmentManager().findFragmentByTag(tag) != null);
        Fragment grabRecord = packet.getChildFragmentManager().findFragmentByTag(tag);
        run.settle(300);
        WalletFlows.click(run, grabRecord.requireView().findViewById(R.id.titleAction));
        Activity history = run.open(run.awaitStarted(RedPacketRecordActivity.class.getName(), 5_000));

        // The grabbed amount is read back from the server rather than fixed, so the test does not
        // depend on how the packet was split; e.g. a share of 1.37 must appear as "1.37".
        double share = store.records("redPacketReceive", 20001).get(0).get("rmb").getAsDouble();
        WalletFlows.click(run, history.findViewById(R.id.receive));
        // The list must format the amount the same way String.valueOf does for that double.
        run.waitUntil("the grabbed packet", 10_000, () -> Screens.shows(history, String.valueOf(share)));
        WalletFlows.click(run, history.findViewById(R.id.send));
        // The sent tab shows the 3.0 packet together with its count of 1.
        run.waitUntil("the sent packet", 10_000, () -> Screens.shows(history, "3.0")
                && Screens.shows(history, history.getString(R.string.send_red_packet_count_format_txt, "1")));

        WalletFlows.click(run, history.findViewById(R.id.titleAction));
        Activity refunds = run.open(run.awaitStarted(RedPacketRefundActivity.class.getName(), 5_000));
        run.waitUntil("the refund", 10_000, () -> Screens.shows(refunds, "3.0元"));
        assertTrue(Screens.shows(refunds, refunds.getString(R.string.not_get_red_packet_count_format_txt, "", "1")));
        // The expected balance is the starting 100 plus the grabbed share, so the 3.0 packet nets
        // to zero once its refund is recorded.
        assertEquals(100 + share, store.user(20001).asset.rmb, 0.001);
        assertFalse(store.records("redPacketReturn", 20001).isEmpty());
    }

    /** Dart's withdraw of the red-packet income. */
    private Activity openWithdraw() throws Exception {
        // Opens the withdraw screen for the red-packet income through the same call channel the
        // tests use for pushWallet.
        run.call("withdraw", Collections.singletonMap("type", "redPacketIncome"));
        Activity withdraw = run.open(run.awaitStarted(RedPacketWithdrawActivity.class.getName(), 5_000));
        run.settle(500);
        // The agreement view is tapped here, before either caller types an amount, so both
        // withdraw tests start from the same state.
        WalletFlows.click(run, withdraw.findViewById(R.id.agreement));
        return withdraw;
    }
}
