/*
 * Drives the wallet's recharge flows against the in-process server held by run. setUp signs
 * account 10001 in, opens the wallet, and waits for four packages and a balance of 5000; each test
 * then taps through the pay dialogs and checks both the screen and the server's store. Whether a
 * payment succeeds is steered by the static Pingpp.paidForTests flag and the pingpp.webhook.url
 * system property, and tests that leave them unset see an unpaid charge. Both live for the whole
 * JVM, so tearDown resets them before the next test.
 */
package com.dorredor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.flutter.FlutterRechargeRecordActivity;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.mine.activity.RechargeHelpActivity;
import com.dorredor.mine.activity.RechargeQuestionActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.mine.fragment.FirstRechargeDialogFragment;
import com.dorredor.mine.fragment.PayTypeDialogFragment;
import com.dorredor.mine.fragment.RechargeGoldSuccessDialogFragment;
import com.pingplusplus.android.Pingpp;

import io.flutter.embedding.engine.FlutterEngine;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import server.Store;

/**
 * 小明 (10001, 5000 rice coins) opens the wallet from the home and buys the 6-yuan rice-coin
 * package with WeChat pay through Ping++; the recharge dialog's records and the pay dialog's help
 * and questions pages.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {
    /**
     * JUnit builds a fresh instance for every test method, so each test gets its own AppRun; only
     * static state such as the Ping++ flag carries over.
     */
    private final AppRun run = new AppRun();
    private Activity wallet;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        run.reachHome();
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushWallet", null);
        // run.call asks the app to push the wallet, awaitStarted waits up to 5000 ms for the
        // WalletActivity launch, and run.open turns that launch into a live activity.
        wallet = run.open(run.awaitStarted(WalletActivity.class.getName(), 5_000));
        RecyclerView packages = wallet.findViewById(R.id.mi_list);
        // The packages load asynchronously, so the child count is polled for up to 10 s;
        // choosePackageAndPayByWeChat later depends on child 0 existing.
        run.waitUntil("the rice-coin packages", 10_000, () -> packages.getChildCount() == 4);
        // 5000 is the baseline every test compares against: an unpaid charge leaves it at 5000,
        // and the 60-coin package makes it 5060.
        assertEquals("5000", ((TextView) wallet.findViewById(R.id.mibi_balance_tv)).getText().toString());
    }

    @After
    public void tearDown() {
        // Without this reset, a paid test would make a later unpaid test succeed.
        Pingpp.paidForTests = false;
        System.clearProperty("pingpp.webhook.url");
        run.stop();
    }

    @Test
    public void unpaidRechargeShowsTheFailureAndCreditsNothing() throws Exception {
        // paidForTests is still false here, so the WeChat payment never completes and the pay
        // dialog switches to its failure area.
        PayTypeDialogFragment pay = choosePackageAndPayByWeChat();
        run.waitUntil("the failed state", 10_000, () -> pay.getView().findViewById(R.id.recharge_fail_area_layout).getVisibility() == View.VISIBLE);

        // The server still records exactly one charge, so the charge request went out. The coin
        // total, the recharge0 records and the on-screen balance all keep their starting values.
        List<String> charges = run.server.store().chargesOf(10001);
        assertEquals(1, charges.size());
        Store.User user = run.server.store().user(10001);
        assertEquals(5000, user.asset.riceCoins);
        assertTrue(run.server.store().records("recharge0", 10001).isEmpty());
        assertEquals("5000", ((TextView) wallet.findViewById(R.id.mibi_balance_tv)).getText().toString());
    }

    @Test
    public void paidRechargeIsCreditedAndShown() throws Exception {
        // Marking the payment as paid and aiming the webhook at the local server's pingpp/webhook
        // path lets the server receive the payment notice and credit the account itself.
        Pingpp.paidForTests = true;
        System.setProperty("pingpp.webhook.url", run.server.baseUrl() + "pingpp/webhook");
        PayTypeDialogFragment pay = choosePackageAndPayByWeChat();
        TextView balance = wallet.findViewById(R.id.mibi_balance_tv);
        // Worked number: the first package adds 60 coins, so 5000 becomes 5060. Waiting on the
        // text, not the store, proves the wallet refreshed its display.
        run.waitUntil("the new balance", 10_000, () -> balance.getText().toString().equals("5060"));

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After success the pay dialog is no longer attached, and the single payment wrote exactly
        // one recharge0 record.
        assertFalse(pay.isAdded());
        assertEquals(5060, run.server.store().user(10001).asset.riceCoins);
        assertEquals(1, run.server.store().records("recharge0", 10001).size());
    }

    @Test
    public void paidFirstRechargeGivesItsRewardsOnce() throws Exception {
        Pingpp.paidForTests = true;
        System.setProperty("pingpp.webhook.url", run.server.baseUrl() + "pingpp/webhook");
        View offer = wallet.findViewById(R.id.first_recharge_layout);
        // The first-recharge entry must be showing at the start; after the paid charge the test
        // expects it to be GONE.
        assertEquals(View.VISIBLE, offer.getVisibility());
        WalletFlows.click(run, offer);
        DialogFragment first = (DialogFragment) fragments(wallet).findFragmentByTag(FirstRechargeDialogFragment.class.getSimpleName());
        TextView rice = first.getView().findViewById(R.id.gift_count_tv);
        // The gift count is filled in when the offer arrives from the server. Tapping recharge
        // before "x60" shows does not open payment, as the next test checks.
        run.waitUntil("the offer", 10_000, () -> rice.getText().toString().equals("x60"));
        WalletFlows.click(run, first.getView().findViewById(R.id.recharge_tv));
        // The pay dialog is a child of the offer dialog, under the tag RechargeDialogFragment, so
        // it is looked up in the offer's child manager and not in the wallet's.
        PayTypeDialogFragment pay = (PayTypeDialogFragment) first.getChildFragmentManager().findFragmentByTag("RechargeDialogFragment");
        WalletFlows.click(run, pay.getView().findViewById(R.id.charge_wechat));
        // Both must hold together: the offer dialog is detached and the wallet's entry is hidden.
        run.waitUntil("the offer to close", 10_000, () -> !first.isAdded() && offer.getVisibility() == View.GONE);

        Store.User user = run.server.store().user(10001);
        // The paid first charge clears firstCharge and credits the 60 coins (5000 to 5060). It
        // also sets the backpack entry at 3 to 7, and the wallet shows the new balance.
        assertFalse(user.asset.firstCharge);
        assertEquals(5060, user.asset.riceCoins);
        assertEquals(Integer.valueOf(7), run.server.store().backpack(10001).get(3));
        assertEquals("5060", ((TextView) wallet.findViewById(R.id.mibi_balance_tv)).getText().toString());
    }

    @Test
    public void firstRechargeTappedBeforeTheOfferArrivesOpensPayOnlyOnceItHas() throws Exception {
        // Declared outside the block so the code after the lock is released can reuse the same
        // dialog.
        DialogFragment first;
        // A slow server: the offer is still on its way when the user taps recharge.
        synchronized (run.server.store()) {
            WalletFlows.click(run, wallet.findViewById(R.id.first_recharge_layout));
            first = (DialogFragment) fragments(wallet).findFragmentByTag(FirstRechargeDialogFragment.class.getSimpleName());
            WalletFlows.click(run, first.getView().findViewById(R.id.recharge_tv));
            // instanceof is false for null, so this passes whether no child fragment exists or one
            // of another kind does.
            assertFalse(first.getChildFragmentManager().findFragmentByTag("RechargeDialogFragment") instanceof PayTypeDialogFragment);
        }
        TextView rice = first.getView().findViewById(R.id.gift_count_tv);
        // With the lock released the offer loads, and the same tap now opens the pay dialog.
        run.waitUntil("the offer", 10_000, () -> rice.getText().toString().equals("x60"));
        WalletFlows.click(run, first.getView().findViewById(R.id.recharge_tv));
        assertTrue(first.getChildFragmentManager().findFragmentByTag("RechargeDialogFragment") instanceof PayTypeDialogFragment);
    }

    @Test
    public void paidGoldBoxShowsItsGiftsUntilConfirmed() throws Exception {
        Pingpp.paidForTests = true;
        System.setProperty("pingpp.webhook.url", run.server.baseUrl() + "pingpp/webhook");
        RecyclerView boxes = wallet.findViewById(R.id.golden_list);
        // Two gold boxes are expected. Tapping the first opens its pay dialog in the wallet's own
        // fragment manager, unlike the first-recharge flow.
        run.waitUntil("the gold boxes", 10_000, () -> boxes.getChildCount() == 2);
        WalletFlows.click(run, boxes.getChildAt(0));
        PayTypeDialogFragment pay = (PayTypeDialogFragment) fragments(wallet).findFragmentByTag(PayTypeDialogFragment.class.getSimpleName());
        WalletFlows.click(run, pay.getView().findViewById(R.id.charge_wechat));
        String tag = RechargeGoldSuccessDialogFragment.class.getSimpleName();
        // The success dialog only exists after the paid box is credited, so its tag is polled
        // rather than looked up once.
        run.waitUntil("the gifts of the box", 10_000, () -> fragments(wallet).findFragmentByTag(tag) != null);
        DialogFragment success = (DialogFragment) fragments(wallet).findFragmentByTag(tag);
        assertTrue(Screens.text(success.getView(), "玫瑰") != null);
        // The box credits gold coins, not rice coins: the account holds 300.
        assertEquals(300, run.server.store().user(10001).asset.goldCoins);

        WalletFlows.click(run, success.getView().findViewById(R.id.confirm));
        // The dialog stays attached until confirm is tapped, and is detached right after.
        assertFalse(success.isAdded());
    }

    @Test
    public void theRechargeDialogsRecordsEntryOpensTheBillRoute() throws Exception {
        // The wallet's recharge button opens the live-room recharge dialog, whose records entry
        // launches the Flutter records activity.
        WalletFlows.click(run, wallet.findViewById(R.id.recharge_tv));
        DialogFragment recharge = (DialogFragment) fragments(wallet).findFragmentByTag(LiveRoomRechargeDialogFragment.class.getSimpleName());
        WalletFlows.click(run, recharge.getView().findViewById(R.id.recharge_record_tv));

        Activity records = run.open(run.awaitStarted(FlutterRechargeRecordActivity.class.getName(), 5_000));
        // The activity's engine is read through reflection from its flutterEngine field. Its
        // navigation channel's initial route must be /bill.
        Field engine = records.getClass().getDeclaredField("flutterEngine");
        engine.setAccessible(true);
        assertEquals("/bill", ((FlutterEngine) engine.get(records)).getNavigationChannel().getInitialRoute());
    }

    @Test
    public void aFailedPaymentOffersTheHelpAndQuestionsPages() throws Exception {
        PayTypeDialogFragment pay = choosePackageAndPayByWeChat();
        View failedBar = pay.getView().findViewById(R.id.recharge_fail_bottom_layout);
        // The bar holding the help and question entries appears with the failed state, so it is
        // awaited before either entry is tapped.
        run.waitUntil("the failed state's help entry", 10_000, () -> failedBar.getVisibility() == View.VISIBLE);
        WalletFlows.click(run, pay.getView().findViewById(R.id.help_tv));
        Activity helpPage = run.open(run.awaitStarted(RechargeHelpActivity.class.getName(), 5_000));
        // Titles are compared with string resources, so the check follows whatever locale the
        // resources resolve to.
        assertEquals(helpPage.getString(R.string.help), ((TextView) helpPage.findViewById(R.id.titleContent)).getText().toString());

        // The pay dialog's views are still reachable after the help page opens, so its question
        // entry is tapped straight away.
        WalletFlows.click(run, pay.getView().findViewById(R.id.question_tv));
        Activity questions = run.open(run.awaitStarted(RechargeQuestionActivity.class.getName(), 5_000));
        assertEquals(questions.getString(R.string.have_a_problem), ((TextView) questions.findViewById(R.id.titleContent)).getText().toString());
    }

    /**
     * Casts to FragmentActivity, so a plain Activity fails here with a ClassCastException.
     */
    private static FragmentManager fragments(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    /**
     * Taps the first package, which costs ¥ 6.0, and its WeChat button using performClick
     * directly, with a short settle after each tap. It returns the pay dialog so callers can wait
     * on its failure or success state. It requires setUp to have loaded the package list.
     */
    private PayTypeDialogFragment choosePackageAndPayByWeChat() {
        RecyclerView packages = wallet.findViewById(R.id.mi_list);
        packages.getChildAt(0).performClick();
        run.settle(500);
        PayTypeDialogFragment pay = (PayTypeDialogFragment) ((FragmentActivity) wallet).getSupportFragmentManager()
                .findFragmentByTag(PayTypeDialogFragment.class.getSimpleName());
        assertEquals("¥ 6.0", ((TextView) pay.getView().findViewById(R.id.mount_tv)).getText().toString());
        pay.getView().findViewById(R.id.charge_wechat).performClick();
        run.settle(300);
        return pay;
    }
}
