/*
 * Covers buying a noble tier with rice coins: the first purchase, a renewal, the spending record,
 * and a refusal when coins run short. setUp signs in as 10001, opens the noble page and waits
 * until the level-1 tier's fragment has a view. knight finds that fragment among the activity's
 * fragments, and dialogOf reads whichever dialog fragment it is showing. Both the server store and
 * the client's cached user are checked after each purchase.
 */
package com.dorredor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.ConsumeRecordActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.mine.fragment.BuyNobleSuccessDIalogFragment;
import com.dorredor.mine.fragment.NobleFragment;

import host.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 小明 (10001, 5000 rice coins) opens the noble page and buys the first tier, 骑士 (3000, renewed at 2000). */
@RunWith(RobolectricTestRunner.class)
public class WalletNobleTest {
    private final AppRun run = new AppRun();
    /**
     * The noble activity opened in setUp; knight searches its fragment manager.
     */
    private Activity noble;

    @Before
    public void setUp() throws Exception {
        MineFlows.freshAccount();
        run.start();
        Activity home = run.reachHome();
        MineFlows.signIn(run, "xiaoming", "abc12345");
        // The empty second argument opens the page without choosing a tier.
        NobleActivity.launch(home, "");
        noble = run.open(run.awaitStarted(NobleActivity.class.getName(), 5_000));
        // knight returns null until the pager has created the level-1 page and its view, so setUp
        // waits on both.
        run.waitUntil("the noble tiers", 10_000, () -> knight() != null && knight().getView() != null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void buyingATierTakesTheCoinsAndShowsTheTier() throws Exception {
        // The tier tabs under the title turn the pages: 子爵's, then back to 骑士's.
        View tabs = noble.findViewById(R.id.magicindicator);
        WalletFlows.click(run, LiveFlows.tappable(Screens.text(tabs, "子爵")));
        // The tab labelled with the second tier turns the pager to index 1, and the first tier's
        // tab turns it back to 0.
        assertEquals(1, ((ViewPager) noble.findViewById(R.id.viewpager)).getCurrentItem());
        WalletFlows.click(run, LiveFlows.tappable(Screens.text(tabs, "骑士")));
        assertEquals(0, ((ViewPager) noble.findViewById(R.id.viewpager)).getCurrentItem());
        // The bottom bar: the price, and the buy button beside it.
        TextView buy = LiveFlows.tappable(knight().getView().findViewById(R.id.buy_btn));
        assertTrue(Screens.sideBySide(knight().getView().findViewById(R.id.first_open), buy));
        WalletFlows.click(run, buy);
        DialogFragment confirm = dialogOf(knight());
        assertEquals("3000", ((TextView) confirm.getView().findViewById(R.id.need_money_tv)).getText().toString());
        WalletFlows.click(run, confirm.getView().findViewById(R.id.confirm_tv));
        run.waitUntil("the purchase", 10_000, () -> dialogOf(knight()) instanceof BuyNobleSuccessDIalogFragment);

        // 5000 − 3000 = 2000 coins left, and vip level 1 is stored on the server and in the
        // client's user.
        assertEquals(2000, run.server.store().user(10001).asset.riceCoins);
        assertEquals(1, run.server.store().user(10001).vip.get("level").getAsInt());
        assertEquals(1, AccountManager.getInstance().getUser().vip.level);
        // Once bought, the same button offers a renewal.
        assertEquals("贵族续费", buy.getText().toString());
        DialogFragment success = dialogOf(knight());
        assertTrue(((TextView) success.getView().findViewById(R.id.noble_name_tv)).getText().toString().endsWith("骑士"));

        // Renewed at the renewal price, which the 2000 coins left cover.
        success.dismiss();
        WalletFlows.click(run, buy);
        DialogFragment renew = dialogOf(knight());
        // A renewal costs 2000, exactly the coins left, so the balance reaches 0.
        assertEquals("2000", ((TextView) renew.getView().findViewById(R.id.need_money_tv)).getText().toString());
        WalletFlows.click(run, renew.getView().findViewById(R.id.confirm_tv));
        run.waitUntil("the renewal", 10_000, () -> run.server.store().user(10001).asset.riceCoins == 0);

        // The wallet's spending records list the purchase under the noble tab.
        run.call("pushWallet", null);
        Activity wallet = run.open(run.awaitStarted(WalletActivity.class.getName(), 5_000));
        WalletFlows.click(run, wallet.findViewById(R.id.layout_consume));
        Activity spending = run.open(run.awaitStarted(ConsumeRecordActivity.class.getName(), 5_000));
        ((ViewPager) spending.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The first purchase is listed at its 3000 price.
        run.waitUntil("the purchase in the records", 10_000, () -> Screens.shows(spending, "3000.0米币"));
        assertTrue(Screens.shows(spending, "骑士"));
    }

    @Test
    public void aTierDearerThanTheBalanceIsNotBought() {
        // The server and the client's cached user are both set to 1000, so the app and the server
        // agree on a balance below the 3000 price.
        run.server.store().setBalance(10001, 1000, 0, 0);
        AccountManager.getInstance().getUser().asset.riceCoins = 1000;
        WalletFlows.click(run, knight().getView().findViewById(R.id.buy_btn));
        WalletFlows.click(run, dialogOf(knight()).getView().findViewById(R.id.confirm_tv));

        assertEquals(noble.getString(R.string.balance_not_sufficient_txt), ShadowToast.getTextOfLatestToast());
        // No vip is stored and the 1000 coins stay.
        assertNull(run.server.store().user(10001).vip);
        assertEquals(1000, run.server.store().user(10001).asset.riceCoins);
    }

    private NobleFragment knight() {
        for (Fragment fragment : ((FragmentActivity) noble).getSupportFragmentManager().getFragments()) {
            // A NobleFragment matches only when it has a view and its nobleConfigModel argument is
            // level 1.
            if (fragment instanceof NobleFragment && fragment.getView() != null
                    && fragment.getArguments() != null && fragment.getArguments().getSerializable("nobleConfigModel") != null
                    && ((com.dorredor.mine.model.NobleConfigModel) fragment.getArguments().getSerializable("nobleConfigModel")).level == 1) {
                return (NobleFragment) fragment;
            }
        }
        return null;
    }

    private static DialogFragment dialogOf(Fragment fragment) {
        // The confirm, renew and success dialogs are all found under this one tag, so each call
        // returns the dialog shown at that moment.
        Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("PCLiveDialogFragment");
        assertNotNull("no dialog over " + fragment, dialog);
        return (DialogFragment) dialog;
    }
}
