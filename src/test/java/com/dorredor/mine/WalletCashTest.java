/*
 * Covers anchor 20001's cash and salary screens: exchanging cash for rice coins, paging through
 * red-packet top-up records, and withdrawing live salary to a bank card. setUp marks the anchor's
 * real name as checked on the server before reaching home and signing in, so no real-name prompt
 * appears. Each test reaches its screen either through openCashIncome or through the withdraw
 * call, and checks the server's Store, and where relevant the signed-in AccountManager user, after
 * each step.
 */
package com.dorredor.mine;

import static com.dorredor.liveroom.push.LiveFlows.tappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.AddBankCardActivity;
import com.dorredor.mine.activity.CashEarningsDetailActivity;
import com.dorredor.mine.activity.RedPacketChargeActivity;
import com.dorredor.mine.activity.RedPacketChargeRecordActivity;
import com.dorredor.mine.activity.RedPacketIncomeActivity;
import com.dorredor.mine.activity.WageWithdrawActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.mine.activity.WithdrawToBankRecordActivity;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * 主播阿杰 (20001, anchor: 800 rice coins, 100 yuan of cash, 350.5 yuan of live salary, real name
 * checked) with his cash: exchange to rice coins, red-packet top-up records, salary to a bank card.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCashTest {
    private final AppRun run = new AppRun();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        // Set on the server before sign-in, so the account the app loads already has the flag.
        run.server.store().user(20001).realNameAuth = 1;
        home = run.reachHome();
        MineFlows.signIn(run, "ajie", "anchor123");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void exchangingCashGivesTenRiceCoinsAYuan() throws Exception {
        Activity income = openCashIncome();
        TextView balance = income.findViewById(R.id.red_packet_blank_tv);
        assertEquals("100", balance.getText().toString());
        WalletFlows.click(run, tappable(income.findViewById(R.id.exchange)));
        WalletFlows.type(WalletFlows.latestDialog(), R.id.money_editview, "1.5");
        // The dialog converts as the amount is typed, before anything is sent.
        assertEquals("=  15米币", ((TextView) WalletFlows.latestDialog().findViewById(R.id.mibi_balance_tv)).getText().toString());
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.confirm));
        // Waits on the balance label the test grabbed before the dialog, so the label itself must
        // be refreshed.
        run.waitUntil("the exchange", 10_000, () -> balance.getText().toString().equals("98.5"));

        Store.User user = run.server.store().user(20001);
        assertEquals(815, user.asset.riceCoins);
        assertEquals(98.5, user.asset.rmb, 0.001);
        // The client's cached user is expected to hold the same new values as the server.
        assertEquals(815, AccountManager.getInstance().getUser().asset.riceCoins);
        assertEquals(98.5, AccountManager.getInstance().getUser().asset.rmb, 0.001);

        // The details list the exchange the server recorded.
        WalletFlows.click(run, income.findViewById(R.id.titleAction));
        Activity details = run.open(run.awaitStarted(CashEarningsDetailActivity.class.getName(), 5_000));
        run.waitUntil("the exchange in the details", 10_000, () -> Screens.shows(details, "兑换米币"));
        // The detail row carries the balance left after the exchange.
        assertTrue(Screens.shows(details, "余额：98.5元"));
    }

    @Test
    public void theExchangeDialogOpenedAgainShowsAndCapsTheBalanceLeft() throws Exception {
        Activity income = openCashIncome();
        TextView balance = income.findViewById(R.id.red_packet_blank_tv);
        WalletFlows.click(run, tappable(income.findViewById(R.id.exchange)));
        WalletFlows.type(WalletFlows.latestDialog(), R.id.money_editview, "1.5");
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.confirm));
        run.waitUntil("the exchange", 10_000, () -> balance.getText().toString().equals("98.5"));

        // Opened again, the dialog shows what is left and takes no more than that.
        WalletFlows.click(run, tappable(income.findViewById(R.id.exchange)));
        View dialog = WalletFlows.latestDialog();
        assertEquals("剩余：98.5", ((TextView) dialog.findViewById(R.id.red_packet_money_tv)).getText().toString());
        WalletFlows.type(dialog, R.id.money_editview, "99");
        // Typing 99, more than the 98.5 left, leaves the field empty.
        assertEquals("", ((TextView) dialog.findViewById(R.id.money_editview)).getText().toString());
    }

    @Test
    public void redPacketTopUpRecordsListWhatTheServerHoldsAndPage() throws Exception {
        // 25 top-ups, with amounts 1 to 25 and times one minute apart going back from now, so the
        // newest is first.
        for (int i = 0; i < 25; i++) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("rmb", 1 + i);
            row.addProperty("amount", 1 + i);
            row.addProperty("ctime", System.currentTimeMillis() - i * 60_000L);
            row.addProperty("payStatus", 1);
            run.server.store().records("recharge2", 20001).add(row);
        }
        Activity income = openCashIncome();
        WalletFlows.click(run, income.findViewById(R.id.charge));
        Activity charge = run.open(run.awaitStarted(RedPacketChargeActivity.class.getName(), 5_000));
        WalletFlows.click(run, charge.findViewById(R.id.titleAction));
        Activity records = run.open(run.awaitStarted(RedPacketChargeRecordActivity.class.getName(), 5_000));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first page holds 20 of the 25, and load-more stays enabled.
        run.waitUntil("the first page", 10_000, () -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = records.findViewById(R.id.smartRefreshLayout);
        assertTrue(refresh.isEnableLoadMore());

        // Scrolled to the last loaded row first, so the pull-up is made at the end of the list.
        list.scrollToPosition(19);
        run.settle(300);
        WalletFlows.pullUp(run, refresh);
        run.waitUntil("the second page", 10_000, () -> list.getAdapter().getItemCount() == 25);
        // The second page brings the remaining 5, for 25 in all, and load-more is then switched
        // off.
        assertFalse(refresh.isEnableLoadMore());
    }

    @Test
    public void salaryOverTheBalanceIsRefusedAndWithinItIsSent() throws Exception {
        run.call("withdraw", java.util.Collections.singletonMap("type", "wageIncome"));
        Activity withdraw = run.open(run.awaitStarted(WageWithdrawActivity.class.getName(), 5_000));
        run.waitUntil("the salary", 10_000, () -> ((TextView) withdraw.findViewById(R.id.txt_sum_live)).getText().toString().equals("350.5"));

        // No card yet: the account row opens the add-card screen; the card is bound with the SMS code.
        WalletFlows.click(run, withdraw.findViewById(R.id.layout_account));
        Activity addCard = run.open(run.awaitStarted(AddBankCardActivity.class.getName(), 5_000));
        WalletFlows.type(addCard.getWindow().getDecorView(), R.id.edit_name, "张阿杰");
        WalletFlows.type(addCard.getWindow().getDecorView(), R.id.edit_idno, "110105199001011234");
        WalletFlows.type(addCard.getWindow().getDecorView(), R.id.edit_cardno, "6222020200112233445");
        WalletFlows.type(addCard.getWindow().getDecorView(), R.id.edit_phone, "13900000001");
        WalletFlows.click(run, addCard.findViewById(R.id.txt_send_code));
        // The code is read back from the test server only once it has been issued for that phone
        // number.
        run.waitUntil("the code", 10_000, () -> run.server.smsCodeFor("13900000001") != null);
        WalletFlows.type(addCard.getWindow().getDecorView(), R.id.edit_verification, run.server.smsCodeFor("13900000001"));
        WalletFlows.click(run, addCard.findViewById(R.id.txt_add));
        // The add-card screen closing is taken as the card being bound.
        run.waitUntil("the card to be bound", 10_000, addCard::isFinishing);

        // Back on the withdraw screen, which reads the card again as it comes to the front.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(withdraw);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(withdraw);
        Activity again = withdraw;
        // 3445 is the last four digits of the card number typed above.
        run.waitUntil("the card", 10_000, () -> ((TextView) again.findViewById(R.id.txt_account)).getText().toString().contains("3445"));
        WalletFlows.click(run, again.findViewById(R.id.txt_read));
        WalletFlows.type(again.getWindow().getDecorView(), R.id.edit_number, "500");
        WalletFlows.click(run, again.findViewById(R.id.txt_submit));
        // Submitting shows a confirm dialog; the request only goes out once its positive button is
        // tapped.
        WalletFlows.click(run, tappable(WalletFlows.latestDialog().findViewById(R.id.dialog_positive_button)));
        // The refusal is the server's over-balance message, so the test waits for that toast text.
        run.waitUntil("the refusal", 10_000, () -> "提现金额超过可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(350.5, run.server.store().user(20001).asset.liveSalary, 0.001);
        assertTrue(run.server.store().records("bankWithdraw", 20001).isEmpty());

        WalletFlows.type(again.getWindow().getDecorView(), R.id.edit_number, "300");
        WalletFlows.click(run, again.findViewById(R.id.txt_submit));
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.dialog_positive_button));
        run.waitUntil("the withdrawal", 10_000, () -> !run.server.store().records("bankWithdraw", 20001).isEmpty());
        assertEquals(50.5, run.server.store().user(20001).asset.liveSalary, 0.001);

        // The withdrawal records list it.
        WalletFlows.click(run, again.findViewById(R.id.titleAction));
        Activity records = run.open(run.awaitStarted(WithdrawToBankRecordActivity.class.getName(), 5_000));
        // The records show the amount with two decimals, in the processing state.
        run.waitUntil("the withdrawal in the records", 10_000, () -> Screens.shows(records, "300.00"));
        assertTrue(Screens.shows(records, "处理中"));
    }

    /** Home → wallet → cash income. */
    private Activity openCashIncome() throws Exception {
        // The wallet's red_packet row leads to the income screen, whose balance label shows the
        // anchor's 100 yuan of cash.
        run.call("pushWallet", null);
        Activity wallet = run.open(run.awaitStarted(WalletActivity.class.getName(), 5_000));
        WalletFlows.click(run, wallet.findViewById(R.id.red_packet));
        return run.open(run.awaitStarted(RedPacketIncomeActivity.class.getName(), 5_000));
    }
}
