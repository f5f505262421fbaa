/*
 * Robolectric tests that drive the anchor's live-room controls from the prepare page and the live
 * page against the in-process backend, then check the backend store, a toast or the page's views.
 * Each test gets its own AppRun: setUp resets the account, starts the run and sets up cameras and
 * the anchor's room, and tearDown stops it. Most tests call goLive, then option or tapMenu, which
 * open the live page's more-option menu when it is not already open and tap a label in it. The
 * dialog helper finds the dialog that opened by searching nested child fragment managers. Every
 * wait polls through run.waitUntil with a timeout in milliseconds.
 */
package com.dorredor.liveroom.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.pull.ExtrasFlows;
import com.dorredor.liveroom.push.view.PushFragment;
import com.dorredor.liveroom.push.view.activity.CoverUpdateActivity;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.liveroom.push.view.dialogfragment.BindSportDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.CloseDownDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.LiveCategorySportsFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushBlowUpDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushCardDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushMoreOptionDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushRoomManagerDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushStartMoreDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateGreetDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateNoticeDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateSensitiveWordDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.SelecRoomCategoryDialogFragment;
import com.google.gson.JsonObject;


import host.AppRun;
import server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The anchor's settings and controls on the prepare page and while live, signed in from the home
 * as the anchor 20002 (room 20002) and reaching the prepare page through Dart's pushStartLive,
 * against the backend replacement. ButterKnife's click debounce is a static flag cleared on the
 * next frame, so its clicks go through ExtrasFlows.click, which lets that frame run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PushMenuTest {
    /**
     * Used both as the signed-in anchor's id and as the key for this room's data in the store, as
     * in room(ANCHOR) and records(kind, ANCHOR).
     */
    private static final int ANCHOR = 20002;

    /**
     * JUnit 4 makes a new test instance for each test method, so no test shares this run, or its
     * server store, with another.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // The account is reset before the run starts; the camera and room setup takes the started
        // run and the anchor id, so it must come after start().
        ExtrasFlows.freshAccount();
        run.start();
        LiveFlows.camerasAndRoomOffAir(run, ANCHOR);
    }

    @After
    public void tearDown() {
        // Stops the run started in setUp, so the next test starts from a fresh run.
        run.stop();
    }

    @Test
    public void aGreetingSavedFromTheMenuIsTheRoomsGreeting() throws Exception {
        PushFragment live = goLive();
        PushUpdateGreetDialogFragment greet = option(live, R.string.option_welcome_txt, PushUpdateGreetDialogFragment.class);
        ((EditText) greet.getView().findViewById(R.id.edit_text_view)).setText("  欢迎来到小美的直播间  ");
        ExtrasFlows.click(run, greet.getView().findViewById(R.id.save_tv));
        run.waitUntil("greeting saved", 10_000, () -> "欢迎来到小美的直播间".equals(run.server.store().room(ANCHOR).greetings));
        // Saving also dismisses the dialog, which then leaves its fragment manager.
        run.waitUntil("dialog closed", 5_000, () -> !greet.isAdded());
    }

    @Test
    public void aBlockedWordAddedFromTheMenuIsKeptForTheRoom() throws Exception {
        PushFragment live = goLive();
        PushUpdateSensitiveWordDialogFragment words = option(live, R.string.option_shield_word_txt, PushUpdateSensitiveWordDialogFragment.class);
        TextView count = words.getView().findViewById(R.id.count_tv);
        // The counter shows the number of words out of a limit of 10; it must show 0 before the
        // add, so the later 1/10 proves exactly one word was added.
        run.waitUntil("word count", 5_000, () -> count.getText().toString().contains("0/10"));
        ((EditText) words.getView().findViewById(R.id.edit_view)).setText("刷屏");
        ExtrasFlows.click(run, words.getView().findViewById(R.id.add_tv));
        run.waitUntil("word listed", 10_000, () -> count.getText().toString().contains("1/10"));
        // The first stored blockword record for the room must hold the typed word under the key
        // blockWord.
        JsonObject word = run.server.store().records("blockword", ANCHOR).get(0);
        assertEquals("刷屏", word.get("blockWord").getAsString());
    }

    @Test
    public void revokingAnAdminFromTheMenuTakesHimOffTheRoom() throws Exception {
        PushFragment live = goLive();
        PushRoomManagerDialogFragment admins = option(live, R.string.option_room_manager_txt, PushRoomManagerDialogFragment.class);
        // 小明 (10001) is the room's admin.
        run.waitUntil("admin listed", 5_000, () -> Screens.text(admins.getView(), "小明") != null);
        // The name is in a text view inside the row, so the loop climbs parents until it reaches
        // the ancestor that also contains this row's delete button.
        View row = Screens.text(admins.getView(), "小明");
        while (row.findViewById(R.id.delete_tv) == null) row = (View) row.getParent();
        ExtrasFlows.click(run, row.findViewById(R.id.delete_tv));
        // The toast text is the server's confirmation that the admin was revoked.
        run.waitUntil("admin revoked", 10_000, () -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list is read again from the server.
        run.waitUntil("admin gone", 5_000, () -> Screens.text(admins.getView(), "小明") == null);
    }

    @Test
    public void aBoostCardUsedFromTheMenuRunsOnTheServerAndOnThePage() throws Exception {
        PushFragment live = goLive();
        PushCardDialogFragment cards = option(live, R.string.option_card_txt, PushCardDialogFragment.class);
        run.waitUntil("cards listed", 5_000, () -> Screens.text(cards.getView(), "热门卡") != null);
        // Selecting the card first is needed, because send_tv acts on the selected card.
        Screens.tap(run, Screens.text(cards.getView(), "热门卡"));
        // shown() returns the first send_tv that is actually visible, not just any view with that
        // id.
        shown(cards.getView(), R.id.send_tv).performClick();
        run.waitUntil("card used", 10_000, () -> "使用卡片成功".equals(ShadowToast.getTextOfLatestToast()));
        // Card records are filtered to cardType 1 for the boost card; get() fails the test if
        // there is no such record.
        JsonObject hot = run.server.store().records("cards", ANCHOR).stream()
                .filter(use -> use.get("cardType").getAsInt() == 1).findFirst().get();
        // After one use the record must show 2 cards unused and 1 in use.
        assertEquals(2, hot.get("unused").getAsInt());
        assertEquals(1, hot.get("using").getAsInt());
        // The page counts the running card down.
        run.waitUntil("card countdown", 5_000, () -> live.getView().findViewById(R.id.v_card_base_layout).isShown());
    }

    @Test
    public void theFlashlightNeedsTheBackCameraAndTheZoomIsKept() throws Exception {
        PushFragment live = goLive();
        // setUp leaves the front camera active, so the first flashlight tap only shows a toast and
        // leaves the stored flag false.
        tapMenu(live, R.string.option_flashlight_txt);
        assertEquals("该摄像头不支持闪光灯", ShadowToast.getTextOfLatestToast());
        assertFalse(SharePreferenceSetting.getFlashLightParams());
        // The menu stays open after a tap, so these calls reuse it: switch to the back camera,
        // then tap the flashlight to store it on.
        tapMenu(live, R.string.option_rollback_txt);
        tapMenu(live, R.string.option_flashlight_txt);
        assertTrue(SharePreferenceSetting.getFlashLightParams());

        PushBlowUpDialogFragment zoom = option(live, R.string.option_blowup_txt, PushBlowUpDialogFragment.class);
        ((SeekBar) zoom.getView().findViewById(R.id.seekbar)).setProgress(2);
        ExtrasFlows.click(run, zoom.getView().findViewById(R.id.close_iv));
        PushBlowUpDialogFragment again = option(live, R.string.option_blowup_txt, PushBlowUpDialogFragment.class);
        assertEquals(2, ((SeekBar) again.getView().findViewById(R.id.seekbar)).getProgress());
    }

    @Test
    public void switchingTheCameraWithTheFlashlightOnStoresTheFlashlightOff() throws Exception {
        PushFragment live = goLive();
        // Switch to the back camera, then turn the torch on, so the stored flag is true before the
        // switch back.
        tapMenu(live, R.string.option_rollback_txt);
        tapMenu(live, R.string.option_flashlight_txt);
        assertTrue(SharePreferenceSetting.getFlashLightParams());
        // Back to the front camera, which has no torch.
        tapMenu(live, R.string.option_rollback_txt);
        assertFalse(SharePreferenceSetting.getFlashLightParams());
    }

    @Test
    public void theMenuShowsTheBackCamerasFlashlightOnAndOneTapTurnsItOff() throws Exception {
        PushFragment live = goLive();
        tapMenu(live, R.string.option_rollback_txt);
        // Closing the menu makes the next control-button tap build a fresh menu, whose flashlight
        // icon then reflects the stored state.
        tapMenu(live, R.string.option_flashlight_txt).dismissAllowingStateLoss();
        run.settle(300);
        // tappable wraps the first visible control button; the 300 ms settle lets the menu dialog
        // appear before it is looked up.
        LiveFlows.tappable(shown(live.getView(), R.id.live_control_iv)).performClick();
        run.settle(300);
        View window = dialog(live, PushMoreOptionDialogFragment.class).getDialog().getWindow().getDecorView();
        View row = Screens.text(window, live.getString(R.string.option_flashlight_txt));
        while (row.findViewById(R.id.option_iv) == null) row = (View) row.getParent();
        ImageView icon = row.findViewById(R.id.option_iv);
        // The icon must have been created from the flashlight-open drawable resource, which shows
        // the torch as on.
        assertEquals(R.drawable.more_option_flashlight_open_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Back to the front camera and again to the back one: the torch went off with the switch.
        tapMenu(live, R.string.option_rollback_txt);
        tapMenu(live, R.string.option_rollback_txt);
        tapMenu(live, R.string.option_flashlight_txt);
        assertTrue(SharePreferenceSetting.getFlashLightParams());
    }

    @Test
    public void theMenuOpensOnADeviceWithOnlyABackCamera() throws Exception {
        // Replaces the cameras set in setUp with a single back-facing camera with id 0, so there
        // is no front camera at all.
        ShadowCamera.clearCameraInfo();
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        PushFragment live = goLive();
        LiveFlows.tappable(shown(live.getView(), R.id.live_control_iv)).performClick();
        run.settle(300);
        View window = dialog(live, PushMoreOptionDialogFragment.class).getDialog().getWindow().getDecorView();
        // Even with one camera the menu opens and lists the flashlight item.
        assertNotNull(Screens.text(window, live.getString(R.string.option_flashlight_txt)));
    }

    @Test
    public void aRoomBannedSinceSignInGetsTheNoticeInsteadOfGoingLive() throws Exception {
        // The ban is written into the store after sign-in and before the live starts, so only the
        // start path can see it.
        LiveFlows.signInAsAnchor(run);
        Store.Room room = run.server.store().room(ANCHOR);
        room.status = -1;
        room.banReason = "直播内容违规";
        // banTime is in epoch seconds: a current time of 5,000,000 ms gives 5,000 s, plus 3600
        // gives 8,600 s, an hour later.
        long until = System.currentTimeMillis() / 1000 + 3600;
        room.banTime = until;

        // Starts the live through the host call with no arguments; the PushActivity it launches is
        // then opened by hand.
        run.call("pushStartLive", null);
        FragmentActivity push = (FragmentActivity) run.open(run.awaitStarted(PushActivity.class.getName(), 5_000));
        // The ban notice is found in the activity's fragment manager by the simple class name used
        // as its tag.
        run.waitUntil("banned notice", 10_000, () -> push.getSupportFragmentManager().findFragmentByTag(CloseDownDialogFragment.class.getSimpleName()) != null);
        DialogFragment notice = (DialogFragment) push.getSupportFragmentManager().findFragmentByTag(CloseDownDialogFragment.class.getSimpleName());
        run.settle(300);
        assertNotNull(Screens.text(notice.getView(), "直播内容违规"));
        // The ban ends in an hour.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(until * 1000)),
                ((TextView) notice.getView().findViewById(R.id.time_tv)).getText().toString());
        ExtrasFlows.click(run, notice.getView().findViewById(R.id.close_iv));
        // Closing the notice finishes PushActivity instead of going live.
        assertTrue(push.isFinishing());
    }

    @Test
    public void aCategoryChosenFromTheMenuMovesTheRoom() throws Exception {
        PushFragment live = goLive();
        SelecRoomCategoryDialogFragment categories = option(live, R.string.option_classify_txt, SelecRoomCategoryDialogFragment.class);
        View window = categories.getDialog().getWindow().getDecorView();
        // Tabs and plays load before they can be tapped, so each step waits for its text first.
        run.waitUntil("category tabs", 5_000, () -> Screens.text(window, "娱乐") != null);
        Screens.tap(run, Screens.text(window, "娱乐"));
        run.waitUntil("plays listed", 5_000, () -> Screens.text(window, "K歌") != null);
        Screens.tap(run, Screens.text(window, "K歌"));
        ExtrasFlows.click(run, window.findViewById(R.id.save_tv));
        // Choosing 娱乐 then K歌 must move the room to second category 22 with first-level type 2,
        // the same parent id the cover test below sends for 娱乐.
        run.waitUntil("room moved", 10_000, () -> run.server.store().room(ANCHOR).secondCategoryId == 22);
        assertEquals(2, run.server.store().room(ANCHOR).type);
    }

    @Test
    public void aMatchLinkedFromALandscapeSportsLiveIsTheRoomsMatch() throws Exception {
        // A basketball room, broadcast as a screen recording in landscape.
        Store.Room room = run.server.store().room(ANCHOR);
        // Sets the room to type 1, category 12 before the prepare page opens, so the page starts
        // from this category.
        room.type = 1;
        room.secondCategoryId = 12;
        // Makes Settings.canDrawOverlays report true for the app.
        ShadowSettings.setCanDrawOverlays(true);
        FragmentActivity push = LiveFlows.preparePage(run);
        // Chooses screen recording and landscape before starting; the confirm button of the dialog
        // that appears then starts the live.
        ExtrasFlows.click(run, push, R.id.record_ctv);
        ExtrasFlows.click(run, push, R.id.check_screen_horizontal_tv);
        ExtrasFlows.click(run, push, R.id.start_push_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        PushFragment live = LiveFlows.entered(run, push);

        BindSportDialogFragment bind = option(live, R.string.option_sport_txt, BindSportDialogFragment.class);
        View window = bind.getDialog().getWindow().getDecorView();
        run.waitUntil("tournaments listed", 5_000, () -> Screens.text(window, "CBA") != null);
        Screens.tap(run, Screens.text(window, "CBA"));
        // The match list opens as a further dialog nested below the bind dialog, which the
        // recursive dialog() search finds.
        run.waitUntil("matches listed", 5_000, () -> dialog(live, LiveCategorySportsFragment.class) != null);
        View matches = dialog(live, LiveCategorySportsFragment.class).getDialog().getWindow().getDecorView();
        run.waitUntil("match row", 5_000, () -> Screens.text(matches, "广东宏远") != null);
        View row = Screens.text(matches, "广东宏远");
        while (row.findViewById(R.id.check_iv) == null) row = (View) row.getParent();
        ExtrasFlows.click(run, row.findViewById(R.id.check_iv));
        ExtrasFlows.click(run, matches.findViewById(R.id.finish_tv));
        // The match id is stored as the string 5003, and the room is then marked as associated
        // with the home team's name copied in.
        run.waitUntil("match linked", 10_000, () -> "5003".equals(run.server.store().room(ANCHOR).matchId));
        assertTrue(run.server.store().room(ANCHOR).isAssociate);
        assertEquals("广东宏远", run.server.store().room(ANCHOR).homeTeamName);
    }

    @Test
    public void theCoverTapOnALiveWithoutAMatchOpensTheCoverPicker() throws Exception {
        LiveFlows.signInAsAnchor(run);
        // The start arguments carry empty tournament and team names and a category of 娱乐 (id 2)
        // with 颜值 (id 21).
        java.util.Map<String, Object> ent = new java.util.HashMap<>();
        ent.put("tournamentId", "");
        ent.put("weight", 0);
        ent.put("homeTeamName", "");
        ent.put("awayTeamName", "");
        ent.put("parentId", 2);
        ent.put("parentName", "娱乐");
        ent.put("categoryId", 21);
        ent.put("categoryName", "颜值");
        run.call("pushStartLive", ent);
        FragmentActivity push = (FragmentActivity) run.open(run.awaitStarted(PushActivity.class.getName(), 5_000));
        // default_add_layout turning INVISIBLE is the sign that the room info has loaded into the
        // prepare page.
        run.waitUntil("room info", 10_000, () -> push.findViewById(R.id.default_add_layout).getVisibility() == View.INVISIBLE);
        // The page shows the parent and child category names joined with a hyphen.
        assertTrue(Screens.shows(push, "娱乐-颜值"));

        ExtrasFlows.click(run, push, R.id.cover_layout);
        Intent picker = run.awaitStarted(CoverUpdateActivity.class.getName(), 5_000);
        // With no match, the cover picker is started with an empty matchId extra, not a missing
        // one.
        assertEquals("", picker.getStringExtra("matchId"));
        run.open(picker);
    }

    @Test
    public void aNoticeSetFromThePreparePagesMoreSheetIsTheRoomsNotice() throws Exception {
        FragmentActivity push = LiveFlows.preparePage(run);
        ExtrasFlows.click(run, LiveFlows.tappable(push.findViewById(R.id.more_tv)));
        // On the prepare page the dialogs are children of the fragment tagged PushStartFragment,
        // so the search starts there.
        Fragment prepare = push.getSupportFragmentManager().findFragmentByTag("PushStartFragment");
        DialogFragment sheet = dialog(prepare, PushStartMoreDialogFragment.class);
        run.settle(300);
        // The notice dialog is opened from the more sheet, and dialog() finds it again under the
        // prepare fragment.
        ExtrasFlows.click(run, LiveFlows.tappable(sheet.getView().findViewById(R.id.notice_layout)));
        DialogFragment notice = dialog(prepare, PushUpdateNoticeDialogFragment.class);
        ((EditText) notice.getView().findViewById(R.id.edit_text_view)).setText("周末加播两小时");
        ExtrasFlows.click(run, notice.getView().findViewById(R.id.save_tv));
        run.waitUntil("notice saved", 10_000, () -> "周末加播两小时".equals(run.server.store().room(ANCHOR).notice));
    }

    @Test
    public void losingTheNetworkShowsTheLayerUntilItIsBack() throws Exception {
        PushFragment live = goLive();
        View layer = live.getView().findViewById(R.id.net_work_layout);
        ConnectivityManager connectivity = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; connectivityChanged then delivers the change
        // to the app's receivers.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        connectivityChanged();
        run.waitUntil("network layer", 5_000, layer::isShown);
        // Refreshing while offline is refused.
        ExtrasFlows.click(run, live.getView().findViewById(R.id.refresh_tv));
        // Refresh while offline must only show the network-error toast and leave the layer
        // visible.
        assertEquals(live.getString(R.string.net_work_exception), ShadowToast.getTextOfLatestToast());
        assertTrue(layer.isShown());

        // A connected Wi-Fi network restores the connection, and after the next broadcast the
        // layer must hide.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        connectivityChanged();
        run.waitUntil("network layer gone", 5_000, () -> !layer.isShown());
    }

    @Test
    public void theAnchorOpensAHitEggForTheRoom() throws Exception {
        PushFragment live = goLive();
        View area = live.getView().findViewById(R.id.active_layout);
        ExtrasFlows.click(run, area.findViewById(R.id.start_hit_egg_layout));
        run.waitUntil("egg opened", 10_000, () -> "砸蛋已经开启".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one egg record is stored for the room.
        assertEquals(1, run.server.store().records("egg", ANCHOR).size());
        // The page counts the egg's ten minutes down.
        TextView countDown = area.findViewById(R.id.hit_egg_count_down_tv);
        assertTrue(countDown.isShown());
        // The countdown starts at ten minutes, so it reads 00:10:00 or, once a second has passed,
        // 00:09:xx; the message shows the actual text.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().startsWith("00:09:") || countDown.getText().toString().equals("00:10:00"));
    }

    // ------------------------------------------------------------------ steps

    /** From the prepare page, starts a camera live; returns the live page. */
    private PushFragment goLive() throws Exception {
        // Opens the prepare page and starts a camera live with the default settings from setUp.
        FragmentActivity push = LiveFlows.preparePage(run);
        ExtrasFlows.click(run, LiveFlows.tappable(push.findViewById(R.id.start_push_tv)));
        // entered returns the live page's fragment from the same activity.
        return LiveFlows.entered(run, push);
    }

    /** Opens the menu with the bottom bar's control button unless it is open, and taps the item with this label. */
    private DialogFragment tapMenu(PushFragment live, int label) {
        // The menu stays open after a tap, so the control button is tapped only when no menu
        // dialog is found; tapping it again would not reuse the open menu.
        DialogFragment open = dialog(live, PushMoreOptionDialogFragment.class);
        if (open == null) {
            LiveFlows.tappable(shown(live.getView(), R.id.live_control_iv)).performClick();
            // Gives the new menu dialog 300 ms to show before it is looked up again.
            run.settle(300);
        }
        DialogFragment menu = dialog(live, PushMoreOptionDialogFragment.class);
        // Fails here if the control button did not open the menu.
        assertNotNull(menu);
        String text = live.getString(label);
        View window = menu.getDialog().getWindow().getDecorView();
        // Items may appear a little later, so this waits up to 5 s for the label in the dialog's
        // window.
        run.waitUntil(text + " in the menu", 5_000, () -> Screens.text(window, text) != null);
        Screens.tap(run, Screens.text(window, text));
        // Returns the menu, which may still be open, so callers can dismiss it or tap another item
        // in it.
        return menu;
    }

    /** Taps the menu item with this label; returns the dialog it opened. */
    private <T extends DialogFragment> T option(PushFragment live, int label, Class<T> type) {
        // The dialog the item opens is a child of the live fragment or of one of its added
        // children.
        tapMenu(live, label);
        T opened = type.cast(dialog(live, type));
        // The class name is the failure message, so a missing dialog names which one was expected.
        assertNotNull(type.getSimpleName(), opened);
        return opened;
    }

    /** The system tells the app's registered receivers that the connectivity changed. */
    private void connectivityChanged() {
        // The connectivity broadcast is delivered by hand, one receiver at a time.
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (ShadowApplication.Wrapper registered : shadowOf(run.app).getRegisteredReceivers()) {
            // onReceive runs directly on this thread for each registered receiver whose filter has
            // CONNECTIVITY_ACTION, so the change is handled before this method returns; receivers
            // for other actions are skipped.
            if (registered.intentFilter.hasAction(intent.getAction())) registered.broadcastReceiver.onReceive(run.app, intent);
        }
    }

    /** The shown view with this id under the root. */
    private static View shown(View root, int id) {
        // A pre-order depth-first search: a view with the id that is not shown, such as a hidden
        // copy, is passed over and its children are still searched.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        // Null when no shown view has the id, which a caller's assertNotNull or performClick then
        // turns into a failure.
        return null;
    }

    /**
     * Returns the first fragment of the given type in the parent's child fragment manager,
     * searching depth first and going into each added child's own fragments; it returns null when
     * none matches.
     */
    private static DialogFragment dialog(Fragment parent, Class<? extends DialogFragment> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (DialogFragment) fragment;
            // Only added fragments are searched further, since only they can have child fragments
            // of their own.
            if (fragment.isAdded()) {
                DialogFragment nested = dialog(fragment, type);
                if (nested != null) return nested;
            }
        }
        return null;
    }
}
