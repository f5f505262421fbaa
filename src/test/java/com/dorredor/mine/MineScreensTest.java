/*
 * Drives the personal-centre screens under Robolectric, reached from the home through named calls
 * into the app, a tap on MainActivity's mine tab, or another screen. Each test drops the account
 * singleton, starts the app and reaches its home; most then sign in with MineFlows. Results are
 * read back from the fake server's store, which some tests change before signing in. The payment
 * test turns on Pingpp's test payment and points its webhook at the fake server; tearDown turns
 * both off again. Helpers find list rows, pause and resume a screen so it reloads, and make a
 * small picture for the gallery result.
 */
package com.dorredor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorredor.BuildConfig;
import com.dorredor.MainActivity;
import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.config.EnvironmentConfigActivity;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.mine.activity.AboutUsActivity;
import com.dorredor.mine.activity.AddBankCardActivity;
import com.dorredor.mine.activity.AwardRecordActivity;
import com.dorredor.mine.activity.MessageNoticeActivity;
import com.dorredor.mine.activity.MiBiChargeRecordActivity;
import com.dorredor.mine.activity.MyBankCardActivity;
import com.dorredor.mine.activity.RoomManageActivity;
import com.dorredor.mine.activity.SettingActivity;
import com.dorredor.mine.activity.UnionCenterActivity;
import com.dorredor.mine.activity.UserInfoActivity;
import com.dorredor.mine.activity.WageWithdrawActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.mine.fragment.CheckEnvironmentDialogFragment;
import com.dorredor.mine.fragment.PayTypeDialogFragment;
import com.dorredor.mine.fragment.RechargeGoldSuccessDialogFragment;
import com.google.gson.JsonObject;
import com.pingplusplus.android.Pingpp;
import com.veldelor.grab.views.datepicker.DateFormatUtils;

import host.AppRun;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Screens of the personal centre: records, profile, settings, bank card, room admin and union, reached from the home. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own run.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Must come before run.start(), so the app starts signed out.
        MineFlows.freshAccount();
        run.start();
        run.reachHome();
    }

    @After
    public void tearDown() {
        // Reset after every test, so a failing payment test cannot leave payments auto-paid or the
        // webhook aimed at a stopped server.
        Pingpp.paidForTests = false;
        System.clearProperty("pingpp.webhook.url");
        run.stop();
    }

    /** 小明 pays for 60 rice coins and for a gold box; each shows in its record list. */
    @Test
    public void paidRechargesShowInTheirRecords() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        // Payments are marked paid and the webhook is built from the server's base URL plus
        // "pingpp/webhook", so paying goes through without a real payment.
        Pingpp.paidForTests = true;
        System.setProperty("pingpp.webhook.url", run.server.baseUrl() + "pingpp/webhook");
        run.call("pushWallet", null);
        Activity wallet = run.open(run.awaitStarted(WalletActivity.class.getName(), 5_000));
        RecyclerView packages = wallet.findViewById(R.id.mi_list);
        RecyclerView boxes = wallet.findViewById(R.id.golden_list);
        // The fake server offers four rice-coin packages and two gold boxes; waiting for all rows
        // ensures the first ones can be tapped.
        run.waitUntil("the packages", 10_000, () -> packages.getChildCount() == 4 && boxes.getChildCount() == 2);
        WalletFlows.click(run, packages.getChildAt(0));
        // Each purchase pays by WeChat in the pay dialog, found by the fragment tag below.
        WalletFlows.click(run, payDialog(wallet).getView().findViewById(R.id.charge_wechat));
        // The docstring gives 60 coins for the first package, so 5060 means a starting balance of
        // 5000 plus 60.
        run.waitUntil("the rice coins", 10_000, () -> MineFlows.text(wallet, R.id.mibi_balance_tv).equals("5060"));
        WalletFlows.click(run, boxes.getChildAt(0));
        WalletFlows.click(run, payDialog(wallet).getView().findViewById(R.id.charge_wechat));
        String gifts = RechargeGoldSuccessDialogFragment.class.getSimpleName();
        // The success dialog is found by its class's simple name as the fragment tag; its confirm
        // button closes it.
        run.waitUntil("the gold box", 10_000, () -> ((FragmentActivity) wallet).getSupportFragmentManager().findFragmentByTag(gifts) != null);
        WalletFlows.click(run, ((DialogFragment) ((FragmentActivity) wallet).getSupportFragmentManager().findFragmentByTag(gifts))
                .getView().findViewById(R.id.confirm));

        // The order code of the first recharge0 record of uid 10001 must show in the list after
        // 订单号：.
        String riceOrder = run.server.store().records("recharge0", 10001).get(0).get("tradeCode").getAsString();
        WalletFlows.click(run, wallet.findViewById(R.id.mi_record));
        Activity rice = run.open(run.awaitStarted(MiBiChargeRecordActivity.class.getName(), 5_000));
        run.waitUntil("the rice-coin recharge", 10_000, () -> Screens.shows(rice, "订单号：" + riceOrder));
        // The amount is formatted from the double 6.0, so the screen must format the same double
        // for the strings to match.
        assertTrue(Screens.shows(rice, rice.getString(R.string.recharge_money_format_txt, 6.0)));

        WalletFlows.click(run, wallet.findViewById(R.id.golden_record));
        Activity gold = run.open(run.awaitStarted(AwardRecordActivity.class.getName(), 5_000));
        // The gold record must show 100.0 gold formatted the same way, and the purchase as
        // successful.
        run.waitUntil("the gold recharge", 10_000, () -> Screens.shows(gold, gold.getString(R.string.award_gold_format_txt, 100.0)));
        assertTrue(Screens.shows(gold, gold.getString(R.string.buy_success)));
    }

    /** 小明 picks 女, today as his birthday and a picture from the gallery; leaving saves all three. */
    @Test
    public void sexBirthdayAndAvatarReachTheServer() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushUserInfo", null);
        Activity info = run.open(run.awaitStarted(UserInfoActivity.class.getName(), 5_000));
        MineFlows.click(run, info, R.id.sex_area);
        // Choosing female shows 女; the server later stores it as gender 2.
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.female));
        assertEquals("女", MineFlows.text(info, R.id.sex));

        MineFlows.click(run, info, R.id.birthday_area);
        // Today is computed before the picker is accepted; the positive button takes the picker's
        // preset date, which must be today for both assertions.
        String today = DateFormatUtils.long2Str(System.currentTimeMillis(), false);
        WalletFlows.click(run, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(today, MineFlows.text(info, R.id.birthday));

        MineFlows.click(run, info, R.id.photo_area);
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.photo_albums_tv));
        // The gallery pick is taken as the next activity started for a result and answered with a
        // file Uri.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // Toasts are cleared first, so the wait below sees only a toast given after the upload.
        ShadowToast.reset();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(info))));
        // The picture is uploaded; the app tells the server's answer in a toast.
        run.waitUntil("the upload", 10_000, () -> ShadowToast.getTextOfLatestToast() != null);

        // Leaving the profile saves it; the screen finishing marks the save as done.
        MineFlows.click(run, info, R.id.titleBack);
        run.waitUntil("the save", 10_000, info::isFinishing);
        Store.User user = run.server.store().user(10001);
        assertEquals(2, user.gender);
        assertEquals(today, user.birthday);
        // The avatar URL must point under the fake server's files/ path, where the upload went.
        assertTrue(user.figureUrl, user.figureUrl.startsWith(run.server.baseUrl() + "files/"));
    }

    /** From the settings: about us (version, and the hidden environment page behind a password). */
    @Test
    public void aboutUsShowsTheVersionAndHidesTheEnvironmentSwitch() throws Exception {
        // Runs without signing in.
        run.call("pushSetting", null);
        Activity settings = run.open(run.awaitStarted(SettingActivity.class.getName(), 5_000));
        MineFlows.click(run, settings, R.id.about_we_layout);
        Activity about = run.open(run.awaitStarted(AboutUsActivity.class.getName(), 5_000));
        assertTrue(Screens.shows(about, "版本号：V" + BuildConfig.VERSION_NAME));

        MineFlows.click(run, about, R.id.check_environment_view);
        // The password dialog is found by its class's simple name as the fragment tag.
        DialogFragment check = (DialogFragment) ((FragmentActivity) about).getSupportFragmentManager()
                .findFragmentByTag(CheckEnvironmentDialogFragment.class.getSimpleName());
        WalletFlows.click(run, check.getView().findViewById(R.id.ok_tv));
        // An empty password gives the 请输入密码 toast and keeps the dialog.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isAdded());
        // A wrong password keeps the dialog and opens no configuration page.
        WalletFlows.type(check.getView(), R.id.password_edit_view, "123456");
        WalletFlows.click(run, check.getView().findViewById(R.id.ok_tv));
        run.settle(300);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isAdded());
        // No activity started after the wrong password.
        assertNull(run.nextStarted());
        WalletFlows.type(check.getView(), R.id.password_edit_view, "debug");
        WalletFlows.click(run, check.getView().findViewById(R.id.ok_tv));
        // The password "debug" starts the environment configuration screen.
        assertNotNull(run.awaitStarted(EnvironmentConfigActivity.class.getName(), 5_000));
    }

    /** 小明 follows 主播阿杰: from the settings he turns on the live reminder for him. */
    @Test
    public void aLiveReminderIsKeptOnTheServer() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushSetting", null);
        Activity settings = run.open(run.awaitStarted(SettingActivity.class.getName(), 5_000));
        MineFlows.click(run, settings, R.id.message_notice);
        Activity notice = run.open(run.awaitStarted(MessageNoticeActivity.class.getName(), 5_000));
        // Starts off, so the tap below turns it on.
        Switch reminder = reminderOf(notice);
        assertFalse(reminder.isChecked());
        WalletFlows.click(run, reminder);
        run.waitUntil("the reminder", 10_000, () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        // Opened again from the same settings; being checked shows the state came back from the
        // server.
        MineFlows.click(run, settings, R.id.message_notice);
        Activity again = run.open(run.awaitStarted(MessageNoticeActivity.class.getName(), 5_000));
        assertTrue(reminderOf(again).isChecked());
    }

    /** 小明 has entered no invite code: the old home's mine page offers the entry, and 小红's code is taken once. */
    @Test
    public void aNewUserEntersAnInviteCodeFromTheMinePage() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        Activity main = run.open(new Intent(run.app, MainActivity.class));
        run.settle(500);
        MineFlows.click(run, LiveFlows.tappable(main.findViewById(R.id.tab_mine)));
        View entry = main.findViewById(R.id.invite_code_layout);
        run.waitUntil("the invite-code entry", 5_000, entry::isShown);
        MineFlows.click(run, LiveFlows.tappable(entry));
        run.waitUntil("the invite-code dialog", 5_000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.invite_count_edit_view) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.invite_count_edit_view)).setText(run.server.store().user(10002).inviteCode);
        MineFlows.click(run, dialog.findViewById(R.id.get_award_tv));
        run.waitUntil("the code taken", 10_000, () -> "领奖成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first invited record under uid 10002 must name uid 10001 as the one who entered the
        // code.
        assertEquals(10001, run.server.store().records("invited", 10002).get(0).get("uid").getAsInt());
        assertFalse(run.server.store().user(10001).invited);
    }

    /** 主播阿杰 binds a card for his salary, then deletes it from his card page. */
    @Test
    public void deletingTheCardRemovesItOnTheServer() throws Exception {
        // Set on the store before sign-in, so the user data the app loads carries it.
        run.server.store().user(20001).realNameAuth = 1;
        MineFlows.signIn(run, "ajie", "anchor123");
        run.call("withdraw", Collections.singletonMap("type", "wageIncome"));
        Activity withdraw = run.open(run.awaitStarted(WageWithdrawActivity.class.getName(), 5_000));
        run.settle(500);
        WalletFlows.click(run, withdraw.findViewById(R.id.layout_account));
        Activity addCard = run.open(run.awaitStarted(AddBankCardActivity.class.getName(), 5_000));
        // The form fields are found on the decor view of the add-card screen.
        View form = addCard.getWindow().getDecorView();
        WalletFlows.type(form, R.id.edit_name, "张阿杰");
        WalletFlows.type(form, R.id.edit_idno, "110105199001011234");
        WalletFlows.type(form, R.id.edit_cardno, "6222020200112233445");
        WalletFlows.type(form, R.id.edit_phone, "13900000001");
        WalletFlows.click(run, addCard.findViewById(R.id.txt_send_code));
        run.waitUntil("the code", 10_000, () -> run.server.smsCodeFor("13900000001") != null);
        WalletFlows.type(form, R.id.edit_verification, run.server.smsCodeFor("13900000001"));
        WalletFlows.click(run, addCard.findViewById(R.id.txt_add));
        run.waitUntil("the card to be bound", 10_000, addCard::isFinishing);
        // Pausing and resuming the withdraw screen makes it fetch again; 3445 is the last four
        // digits of 6222020200112233445.
        comeBack(withdraw);
        run.waitUntil("the card", 10_000, () -> MineFlows.text(withdraw, R.id.txt_account).contains("3445"));

        WalletFlows.click(run, withdraw.findViewById(R.id.layout_account));
        Activity card = run.open(run.awaitStarted(MyBankCardActivity.class.getName(), 5_000));
        // The card section showing marks the card page as loaded before the delete tap.
        run.waitUntil("the card shown", 10_000, () -> card.findViewById(R.id.layout_has_card).getVisibility() == View.VISIBLE);
        WalletFlows.click(run, card.findViewById(R.id.txt_delete));
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.dialog_positive_button));
        run.waitUntil("the deletion", 10_000, () -> card.findViewById(R.id.layout_no_card).getVisibility() == View.VISIBLE);

        // Asked again, the server has no card.
        comeBack(card);
        // After the resume, the card page gets a second to answer before its state is read.
        run.settle(1_000);
        assertEquals(View.VISIBLE, card.findViewById(R.id.layout_no_card).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.layout_has_card).getVisibility());
        // On screen: the add button where it can be tapped, the deleted card and its buttons gone.
        View add = card.findViewById(R.id.txt_add_card);
        // Checks that the add button is shown with a non-zero size, not only that it exists.
        assertTrue(add.isShown() && add.getWidth() > 0 && add.getHeight() > 0);
        assertFalse(card.findViewById(R.id.txt_card_number).isShown());
        assertFalse(card.findViewById(R.id.txt_delete).isShown());
    }

    /** 小明 resigns as admin of 主播小美's room. */
    @Test
    public void resigningAsRoomAdminDropsTheRoom() throws Exception {
        MineFlows.signIn(run, "xiaoming", "abc12345");
        run.call("pushRoomAdmin", null);
        Activity rooms = run.open(run.awaitStarted(RoomManageActivity.class.getName(), 5_000));
        run.waitUntil("the rooms", 10_000, () -> Screens.shows(rooms, "主播小美"));
        // The row is found by the room's name, and its exit button is tapped.
        View row = rowOf(rooms.findViewById(R.id.room_manager_listview), "主播小美");
        WalletFlows.click(run, row.findViewById(R.id.exit));
        WalletFlows.click(run, WalletFlows.latestDialog().findViewById(R.id.dialog_positive_button));
        run.waitUntil("the resignation", 10_000, () -> !Screens.shows(rooms, "主播小美"));
        // The toast text comes from the app's own string resource.
        assertEquals(rooms.getString(R.string.live_user_cancel_room_manager_suc), ShadowToast.getTextOfLatestToast());
    }

    /** 主播阿杰 accepts 小明 as his big customer and refuses 小红. */
    @Test
    public void aBigCustomerIsAcceptedAndAnotherRefused() throws Exception {
        // A second request, id 3 from uid 10002 with status 0, is added to the list the store
        // returns for uid 20001; the status checks at the end read this same list.
        JsonObject second = new JsonObject();
        second.addProperty("id", 3);
        second.addProperty("fromUid", 10002);
        second.addProperty("message", "小红申请成为你的大客户");
        second.addProperty("status", 0);
        List<JsonObject> requests = run.server.store().records("union:bigcustomer", 20001);
        requests.add(second);
        MineFlows.signIn(run, "ajie", "anchor123");
        run.call("pushUnion", null);
        Activity union = run.open(run.awaitStarted(UnionCenterActivity.class.getName(), 5_000));
        // The requests live under the 大客户 tab.
        Screens.tap(run, Screens.text(union, "大客户"));
        run.waitUntil("the requests", 10_000, () -> Screens.shows(union, "申请成为你的大客户") && Screens.shows(union, "小红申请成为你的大客户"));

        // The refuse button of the second request's row.
        WalletFlows.click(run, parentRow(Screens.text(union, "小红申请成为你的大客户")).findViewById(R.id.refuse_tv));
        run.waitUntil("the refusal", 10_000, () -> !Screens.shows(union, "小红申请成为你的大客户"));
        // confirm_tv is taken from cn.talrolor.justmi's R class rather than this app's.
        WalletFlows.click(run, parentRow(Screens.text(union, "申请成为你的大客户")).findViewById(cn.talrolor.justmi.R.id.confirm_tv));
        run.waitUntil("the big customer", 10_000, () -> Screens.shows(union, "我的管理：小明"));
        assertFalse(Screens.shows(union, "申请成为你的大客户"));
        // Status 1 marks the first request accepted and 2 marks the second refused.
        assertEquals(1, requests.get(0).get("status").getAsInt());
        assertEquals(2, requests.get(1).get("status").getAsInt());
    }

    private PayTypeDialogFragment payDialog(Activity wallet) {
        // Found by its class's simple name as the fragment tag; null if no pay dialog is shown.
        return (PayTypeDialogFragment) ((FragmentActivity) wallet).getSupportFragmentManager()
                .findFragmentByTag(PayTypeDialogFragment.class.getSimpleName());
    }

    private Switch reminderOf(Activity notice) {
        // The list row is found only after its text shows, then its switch.
        run.waitUntil("主播阿杰 in the list", 10_000, () -> Screens.shows(notice, "主播阿杰"));
        return parentRow(Screens.text(notice, "主播阿杰")).findViewById(R.id.switch_view);
    }

    /** The list row (a direct child of a RecyclerView) the view is in. */
    private static View parentRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must be inside a RecyclerView; otherwise the climb reaches a parent that is not
        // a View and the cast fails.
        return view;
    }

    private static View rowOf(RecyclerView list, String text) {
        // Throws if the text is not in the list.
        return parentRow(Screens.text(list, text));
    }

    /** The screen goes to the back and comes to the front again. */
    private static void comeBack(Activity activity) {
        // Pause then resume through instrumentation, so the screen's resume code runs again and
        // reloads.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** A picture the gallery hands back. */
    private static File picture(Activity activity) throws Exception {
        // An 8 by 8 JPEG at quality 90 in the cache directory, written fresh on each call.
        File file = new File(activity.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
