/*
 * Robolectric tests of PullLiveRoomActivity, opened through ExtrasFlows.openRoom the way Dart's
 * pushLivingRoom call opens it, checked both on screen and in the server's Store. Each test builds
 * and starts a new AppRun and stops it afterwards; signing in is left to each test. Messages from
 * other people reach the room as custom IM elements delivered to its group through TIMManager.
 * Internal state such as the player, the room id, dialog fields and the Store's maps is read with
 * the field helper, which searches the class chain. On-screen text is checked by walking view
 * trees, and dialogs are found by simple class name in the room fragment's child manager.
 */
package com.dorredor.liveroom.pull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorredor.MainActivity;
import com.dorredor.R;
import com.dorredor.Screens;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.network.NetworkEvent;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.flutter.LiveTaskDialogFragment;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomConfig;
import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.dorredor.liveroom.pull.view.PullActivity;
import com.dorredor.liveroom.push.LiveFlows;
import com.dorredor.liveroom.pull.view.PullLiveRoomActivity;
import com.dorredor.liveroom.pull.view.PullLiveRoomFragment;
import com.dorredor.liveroom.pull.view.PullShowFieldFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.AnchorRealTimeRankDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.ContributeListDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.CustomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomRechargeDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomUserInfoDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RedPacketDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.RoomManagerDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.UserUpLevelDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.horizontal.HorizontalGiveGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.CustomGiftNumDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiftsFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiveGiftDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical.GiftPackageFragment;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.UserInfoDetailActivity;
import com.dorredor.mine.viewmodel.UserInfoDetailViewModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.rxmsg.event.ContributeRankDataEvent;
import com.dorredor.views.VerticalViewPager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePusher;

import io.flutter.embedding.engine.FlutterEngine;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import host.AppRun;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import server.Store;

/** Watching a room: opened from the home as Dart opens it, against the backend replacement and the IM and player stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PullLiveRoomTest {
    /**
     * Assigned in setUp rather than at declaration, because start() returns the started run.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // A new, started run for every test, so a room or player left over from an earlier test
        // does not carry into this one.
        run = new AppRun().start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void openingARoomPlaysItsStreamAndJoinsItsGroup_aSwipeMovesBoth() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        PullLiveRoomFragment fragment = fragment(room);
        // The player is read from the fragment by reflection. The room counts as playing once its
        // URL is that room's .flv stream.
        run.waitUntil("room 20002 playing", 10_000, () -> streamOf(20002).equals(player(fragment).getPlayUrl()));
        run.waitUntil("IM group 20002 joined", 5_000, () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains("20002"));

        VerticalViewPager pager = room.findViewById(R.id.verticalViewPager);
        // The pager gets more rooms only after the server's list arrives; more than one page is
        // needed to swipe.
        run.waitUntil("the next rooms loaded", 5_000, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // Jumping to page 1 without animation acts as a finished swipe. The same fragment then
        // switches to the next room.
        pager.setCurrentItem(1, false);
        // The fragment's roomId changes and its player starts on the new stream. Both are
        // required, so a stale player cannot pass.
        run.waitUntil("the next room loaded", 10_000, () -> roomId(fragment) != 20002 && player(fragment).isPlaying());
        int next = roomId(fragment);
        run.waitUntil("the next room's group joined", 5_000,
                () -> TIMGroupManager.getInstance().getJoinedGroupIds().contains(String.valueOf(next)));

        assertEquals(streamOf(next), player(fragment).getPlayUrl());
        // The swipe must also have left the first room's group, not only joined the next one.
        assertFalse(TIMGroupManager.getInstance().getJoinedGroupIds().contains("20002"));
        assertNotEquals(20002, next);
    }


    @Test
    public void aChatMessageSentAppearsInTheList_aMutedUsersIsRefused() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        sendChat(room, "今晚的歌真好听");
        RecyclerView chat = room.findViewById(R.id.chat_recyclerview);
        run.waitUntil("the message in the chat list", 5_000, () -> shows(chat, "今晚的歌真好听"));

        // 小红 (10002) is muted in this room for an hour; her message goes nowhere.
        mutes(20002).put(10002, System.currentTimeMillis() + 3_600_000L);
        // The first user's room is closed before the second user signs in, so each room belongs to
        // one account.
        room.finish();
        run.settle(500);
        ExtrasFlows.signIn(run, "13800000002", "abc12345");
        PullLiveRoomActivity again = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        run.settle(1000);
        sendChat(again, "我也来说一句");
        // The server's refusal reaches the user as a toast. The line must also stay out of the
        // chat list.
        assertEquals("您已被禁言", ShadowToast.getTextOfLatestToast());
        RecyclerView list = again.findViewById(R.id.chat_recyclerview);
        assertFalse(shows(list, "我也来说一句"));
    }

    @Test
    public void aGiftSentLowersTheBalanceOnTheServerAndShowsItsAnimation() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // Taken after sign-in and room entry, so only the gift changes the balance between the two
        // reads.
        long before = run.server.store().user(10001).asset.riceCoins;
        RecyclerView gifts = openGiftPanel(room, 1);
        // 棒棒糖, 10 coins: selected, then its send button.
        gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_tv).performClick();
        LinearLayout animation = room.findViewById(R.id.small_gift_anim_view);
        // The small-gift row is built from the gift message the room receives, so its appearance
        // confirms the server announced the gift.
        run.waitUntil("the gift's animation", 5_000, () -> shows(animation, "棒棒糖"));
        // The row and the slot it sits in have a size (the slots were 0 px high when the list wrapped its content).
        for (View shown = LiveFlows.tappable(Screens.text(animation, "送出 棒棒糖")); shown != animation; shown = (View) shown.getParent()) {
            assertTrue(shown + " has no height", shown.getHeight() > 0);
        }
        // The seeded price of that gift is 10 coins, so the server balance drops by exactly 10.
        assertEquals(before - 10, run.server.store().user(10001).asset.riceCoins);
    }

    @Test
    public void aBigGiftWhoseFileFailsToDownloadIsSkipped_theNextQueuedOnePlays() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // The full-screen gift view lives in the fragment's own view, not the activity's layout.
        SVGAImageView big = fragment(room).requireView().findViewById(R.id.big_svga_imageview);
        // 小红's 20 roses loop the animation 20 times; two more gifts wait meanwhile, the first of them
        // with a file the server does not have.
        deliver(20002, 10002, 10006, bigGift(run.server.baseUrl() + "files/big_first.png", 20));
        run.waitUntil("the first big gift playing", 5_000, big::isAnimating);
        // The playing animation is remembered by its drawable, so a later animation can be told
        // apart by identity.
        Drawable first = big.getDrawable();
        deliver(20002, 10002, 10006, bigGift(run.server.baseUrl() + "files/big_missing.svga", 1));
        deliver(20002, 10002, 10006, bigGift(run.server.baseUrl() + "files/big_third.png", 1));
        // The third gift must play after the first; the missing file in between must not block the
        // queue. The long wait covers the first gift's 20 loops.
        run.waitUntil("the third big gift playing", 20_000, () -> big.isAnimating() && big.getDrawable() != first);
    }

    @Test
    public void aCoinGiftSeenByAViewerNotLoggedIn_leavesTheChatReceiving() throws Exception {
        // Clears any account kept by an earlier test in this JVM, so the room is opened as a
        // guest.
        ExtrasFlows.freshAccount(); // no one signed in by an earlier test
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // Message type 10004 announces a coin gift (gold 1) to a viewer who has no account data.
        deliver(20002, 10002, 10004, "{\"uid\":10002,\"nickname\":\"小红\",\"level\":3,\"giftId\":2,\"giftName\":\"棒棒糖\","
                + "\"giftNum\":1,\"gold\":1,\"combosGiftShow\":true}");
        // The chat line is delivered after the gift, so its arrival shows that the gift message
        // did not stop later messages.
        deliverChat(20002, 10002, "小红", "金币礼物之后的一句");
        RecyclerView chat = room.findViewById(R.id.chat_recyclerview);
        run.waitUntil("the chat line after the coin gift", 5_000, () -> shows(chat, "金币礼物之后的一句"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a file that is no image then fails to decode
    public void mediumGiftsArrivingWhileOneLoadsWaitForIt_theOnesWhoseFileFailsAreSkipped() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        SVGAImageView medium = fragment(room).requireView().findViewById(R.id.medium_svga_imageview);
        // 小红's 20 roses (20 loops) still loading when three more arrive: a file that is no animation,
        // one the server does not have, and a good one.
        deliver(20002, 10002, 10006, mediumGift(run.server.baseUrl() + "files/medium_first.png", 20));
        deliver(20002, 10002, 10006, mediumGift(run.server.baseUrl() + "files/medium_bad.zip", 1));
        deliver(20002, 10002, 10006, mediumGift(run.server.baseUrl() + "files/medium_missing.svga", 1));
        deliver(20002, 10002, 10006, mediumGift(run.server.baseUrl() + "files/medium_last.png", 1));
        run.waitUntil("the first medium gift playing", 5_000, medium::isAnimating);
        Drawable first = medium.getDrawable();
        // One second later the same drawable is still shown; a queued gift must not replace the
        // one already playing.
        run.settle(1000);
        assertSame(first, medium.getDrawable());
        // Of the three waiting gifts, only the last one has a good file. The bad and missing ones
        // are dropped and the last one plays.
        run.waitUntil("the last medium gift playing", 20_000, () -> medium.isAnimating() && medium.getDrawable() != first);
    }

    @Test
    public void aCustomCountSentFromTheBackpack_leavesTheGiftTabSendingForCoins() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        long before = run.server.store().user(10001).asset.riceCoins;
        RecyclerView gifts = openGiftPanel(room, 1);
        // The gift panel was shown under its simple class name in the room fragment's child
        // manager.
        DialogFragment dialog = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName());
        // The backpack holds 10 of gift 1: picked, then 2 of them sent through the custom count.
        ExtrasFlows.click(run, dialog.requireView().findViewById(R.id.package_tab_layout));
        // The backpack tab loads its list from the server, so the test waits for a non-empty
        // adapter.
        run.waitUntil("the backpack list", 5_000, () -> packList(dialog) != null && packList(dialog).getAdapter().getItemCount() > 0);
        ExtrasFlows.click(run, packList(dialog).findViewHolderForAdapterPosition(0).itemView);
        ExtrasFlows.click(run, dialog.requireView().findViewById(R.id.other_count_tv));
        run.waitUntil("the custom count", 5_000, () -> customCount(dialog) != null && customCount(dialog).getView() != null);
        // tv_2 types 2 in the custom count dialog, and give_tv sends that count.
        ExtrasFlows.click(run, customCount(dialog).requireView().findViewById(R.id.tv_2));
        ExtrasFlows.click(run, customCount(dialog).requireView().findViewById(R.id.give_tv));
        // The backpack map goes from gift id 1 to its count: 10 seeded, minus the 2 sent, leaves
        // 8.
        run.waitUntil("2 taken from the backpack", 5_000, () -> run.server.store().backpack(10001).get(1) == 8);
        // Back on the gift tab, 棒棒糖 is still sent for coins (it was refused as a backpack gift).
        ExtrasFlows.click(run, dialog.requireView().findViewById(R.id.gift_tab_layout));
        // Gift position 1 on the gift tab must still be bought with coins after the backpack send,
        // not taken from the backpack.
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_tv));
        run.waitUntil("棒棒糖 paid for", 5_000, () -> run.server.store().user(10001).asset.riceCoins < before);
    }


    @Test
    public void aGiftPickedOnTheSecondPageUnselectsTheFirstPagesPick() throws Exception {
        // Adds four copies of the gift at position 1 so the panel needs a second page.
        moreGifts(1, 4); // nine gifts: a second page
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        RecyclerView first = openGiftPanel(room, 1);
        // The paging fragment is kept in the panel's mGiftsFragment field and read by reflection.
        GiftsFragment pages = (GiftsFragment) field(fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName()), "mGiftsFragment");
        // The pick that openGiftPanel made at position 1 is the gift named 棒棒糖.
        assertEquals("棒棒糖", pages.getCurrentSelectGiftModel().gift.giftName);
        ViewPager pager = pages.requireView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        run.settle(300);
        // Page 1's fragment is taken from the pager's adapter, and its list by that fragment's
        // recyclerView id.
        RecyclerView second = ((ViewPageFragmentAdapter) pager.getAdapter()).getItem(1).requireView()
                .findViewById(cn.talrolor.justmi.R.id.recyclerView);
        ExtrasFlows.click(run, second.findViewHolderForAdapterPosition(0).itemView);
        // The earlier pick on page 1 must lose its send button once a gift on page 2 is chosen, so
        // only one gift is selected across pages.
        assertEquals(View.GONE, first.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_tv).getVisibility());
    }

    @Test
    public void theVipTabListsTheServersVipGifts() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        DialogFragment dialog = openVipTab(room);
        run.waitUntil("贵族之星 on the VIP tab", 5_000, () -> shows(dialog.requireView(), "贵族之星"));
    }

    @Test
    public void inLandscapeTheVipTabListsTheServersVipGifts() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        ExtrasFlows.awaitJoined(run, 20001);
        // A landscape-stream room such as 20001 shows the full-screen button that turnToLandscape
        // taps.
        turnToLandscape(room);
        // In landscape the side panel is a different dialog class, so its own tag is looked up.
        DialogFragment dialog = openVipTab(room, HorizontalGiveGiftDialogFragment.class);
        run.waitUntil("贵族之星 on the VIP tab", 5_000, () -> shows(dialog.requireView(), "贵族之星"));
    }

    @Test
    public void vipGiftNamesStayWhiteWhenOneIsPicked() throws Exception {
        // Adds four copies of the VIP gift at position 6, making five VIP gift cells plus the
        // coming-soon cell.
        moreGifts(6, 4); // five VIP gifts and the coming-soon cell
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        DialogFragment dialog = openVipTab(room);
        // Counts laid-out children, not adapter items, so all six cells have views when the
        // holders are read.
        run.waitUntil("six cells on the VIP tab", 5_000, () -> vipList(dialog) != null && vipList(dialog).getChildCount() == 6);
        RecyclerView vip = vipList(dialog);
        // Picking the first VIP gift is the change under test; the names must not change colour
        // with it.
        ExtrasFlows.click(run, vip.findViewHolderForAdapterPosition(0).itemView);
        // Only the first five cells hold gifts; the sixth is the coming-soon cell and is not
        // checked.
        for (int i = 0; i < 5; i++) {
            TextView name = vip.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.gift_name_tv);
            // The cell's name is used as the failure message, so a failure shows which gift
            // changed colour.
            assertEquals(name.getText().toString(), Color.WHITE, name.getCurrentTextColor());
        }
    }

    @Test
    public void followingTheAnchorShowsInTheFollowList() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        run.waitUntil("the follow button", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        // The follow's answer updates the anchor's card, which the room must have first.
        run.waitUntil("the anchor's card", 5_000,
                () -> ((UserInfoDetailViewModel) field(fragment(room), "userInfoDetailModel")).getAnchorInfo() != null);
        ExtrasFlows.click(run, room, R.id.focus_iv);
        // The follow button hides after the follow succeeds, and the server's follow set then
        // holds anchor 20002.
        run.waitUntil("followed", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.GONE);
        assertTrue(run.server.store().follows(10001).contains(20002));

        // The follow list is opened from the room, so it is a separate activity that has to be
        // awaited and opened.
        MyFollowAnchorActivity.launch(room);
        Activity follows = run.open(run.awaitStarted(MyFollowAnchorActivity.class.getName(), 5_000));
        run.waitUntil("主播小美 in the follow list", 5_000, () -> shows(follows.getWindow().getDecorView(), "主播小美"));
    }

    @Test
    public void theRankDialogListsTheServersHourRanking() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // Sending the position-3 gift gives the anchor a score for this hour, which the ranking is
        // expected to show.
        sendGift(room, 3);
        ExtrasFlows.click(run, room, R.id.real_time_rank_bt);
        // The rank dialog is found in the room fragment's child manager; its view may arrive
        // later, so the wait checks it.
        DialogFragment ranks = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(AnchorRealTimeRankDialogFragment.class.getSimpleName());
        run.waitUntil("主播小美 in the hour rank", 5_000, () -> ranks.getView() != null && shows(ranks.getView(), "主播小美"));
    }

    @Test
    public void theContributionListShowsTodaysGivers() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        sendGift(room, 3); // 跑车, 1000 coins
        ExtrasFlows.click(run, room, R.id.rank_more_iv);
        DialogFragment list = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(ContributeListDialogFragment.class.getSimpleName());
        // Both the giver's name and the 1000-coin amount must appear somewhere in the dialog's
        // text.
        run.waitUntil("小明 with 1000 coins on today's board", 5_000,
                () -> list.getView() != null && shows(list.getView(), "小明") && shows(list.getView(), "1000"));
    }

    @Test
    public void aDayRankPollThatFailsIsSkipped_theNextOneStillArrives() throws Exception {
        run.reachHome();
        // Collects every ranking published through ContributeRankDataEvent while the subscription
        // is active.
        List<ContributeRankModel> ranks = new ArrayList<>();
        Disposable subscription = ContributeRankDataEvent.subscrible(ranks::add);
        // The event may replay a ranking left from an earlier room, so growth is measured from
        // this count.
        int before = ranks.size(); // the last ranking of an earlier room, if any
        String host = ApiConfig.SERVER_HOST_URL;
        // Port 9 on localhost is the discard port, where a connection fails, so the first poll
        // errors.
        ApiConfig.SERVER_HOST_URL = "http://127.0.0.1:9/"; // the network drops: the first request fails
        try {
            // Starts the polling of room 20002's day ranking, whose first request goes to the
            // failing host.
            ContributeRankDataEvent.getContributeDayRankData("20002");
            run.settle(1000);
            // Restored before the next poll, which must then reach the server and publish a
            // ranking.
            ApiConfig.SERVER_HOST_URL = host;
            run.waitUntil("the next poll's ranking", 15_000, () -> ranks.size() > before);
        } finally {
            // Restored again in finally, so a failed wait cannot leave later tests pointed at the
            // dead port.
            ApiConfig.SERVER_HOST_URL = host;
            // Stops the event's polling, so it does not keep running into later tests.
            ContributeRankDataEvent.clearDisposable();
            subscription.dispose();
        }
    }

    @Test
    public void theAnchorsRedPacketOpensItsDialog_aTapCreditsTheViewerOnce() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        Store store = run.server.store();
        double before = store.user(10001).asset.rmb;
        // 主播小美 sends 2 yuan in 2 shares; the IM server pushes the packet to the room's group.
        String uuid = store.redPacket(store.user(20002), 20002, 2.0, 2, 10).uuid;
        // Message type 10007 announces the packet to the group; its redPacketUuid is the one the
        // Store just created.
        deliver(20002, 20002, 10007, "{\"anchorId\":\"20002\",\"anchorName\":\"主播小美\",\"roomId\":\"20002\","
                + "\"redPacketNum\":2,\"redPacketType\":\"普通红包\",\"redPacketUuid\":\"" + uuid + "\",\"anchorLevel\":{\"level\":3}}");
        run.waitUntil("the red packet dialog", 5_000, () -> fragment(room).getChildFragmentManager()
                .findFragmentByTag(RedPacketDialogFragment.class.getSimpleName()) != null);
        DialogFragment packet = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(RedPacketDialogFragment.class.getSimpleName());
        // The dialog's signkey field is filled by a request after it opens. Tapping before that
        // would send a claim without it.
        run.waitUntil("the sign key", 5_000, () -> packet.getView() != null && field(packet, "signkey") != null);
        assertTrue(shows(packet.getView(), "主播小美的红包"));
        ExtrasFlows.click(run, packet.getView().findViewById(R.id.red_packet_layout));
        // The credit goes to the user's rmb balance, not to coins.
        run.waitUntil("a share credited", 5_000, () -> store.user(10001).asset.rmb > before);
        run.settle(500);
        // After a settle, exactly one receive record must exist for user 10001.
        assertEquals(1, store.records("redPacketReceive", 10001).size());
    }

    @Test
    public void theRechargeDialogOffersTheServersTiers_andAnUnpaidChargeAddsNothing() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        long before = run.server.store().user(10001).asset.riceCoins;
        DialogFragment recharge = openRecharge(ExtrasFlows.openRoom(run, 20002));
        // The tiers come from the server; one labelled ¥ 6.0 shows that they were rendered.
        run.waitUntil("the tiers", 5_000, () -> recharge.getView() != null && shows(recharge.getView(), "¥ 6.0"));
        // Choosing WeChat pay creates a charge on the server, but nothing in the test pays it.
        ExtrasFlows.click(run, recharge.getView().findViewById(R.id.wx_pay_layout));
        run.waitUntil("a charge created", 5_000, () -> !run.server.store().chargesOf(10001).isEmpty());
        run.settle(1000);
        // The charge stays unpaid, so the coin balance must be unchanged after it is created.
        assertEquals(before, run.server.store().user(10001).asset.riceCoins);
    }

    @Test
    public void aCustomAmountIsChargedAsTyped_andUnpaidAddsNothing() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        long before = run.server.store().user(10001).asset.riceCoins;
        DialogFragment recharge = openRecharge(ExtrasFlows.openRoom(run, 20002));
        // The custom amount dialog opens inside the recharge dialog's child manager, not the room
        // fragment's.
        ExtrasFlows.click(run, recharge.getView().findViewById(R.id.custom_money_layout));
        String tag = CustomRechargeDialogFragment.class.getSimpleName();
        run.waitUntil("the custom amount dialog", 5_000, () -> recharge.getChildFragmentManager().findFragmentByTag(tag) != null
                && recharge.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        DialogFragment custom = (DialogFragment) recharge.getChildFragmentManager().findFragmentByTag(tag);
        // Two taps on the 6 key type 66.
        ExtrasFlows.click(run, custom.getView().findViewById(R.id.tv_6));
        ExtrasFlows.click(run, custom.getView().findViewById(R.id.tv_6));
        // The label shows the coins for 66 yuan as 660, a rate of ten coins per yuan.
        assertEquals("660", ((TextView) custom.getView().findViewById(R.id.custom_mibi_tv)).getText().toString());
        ExtrasFlows.click(run, custom.getView().findViewById(R.id.wx_pay_tv));
        run.waitUntil("a charge created", 5_000, () -> !run.server.store().chargesOf(10001).isEmpty());
        // The Store's charges map is read by reflection and keyed by the ids that chargesOf
        // returns; its first entry is the charge just created.
        Object charge = ((Map<?, ?>) field(run.server.store(), "charges")).get(run.server.store().chargesOf(10001).get(0));
        // The charge records the typed yuan amount, 66, not the coin figure.
        assertEquals(66.0, (double) field(charge, "amount"), 0.001);
        run.settle(1000);
        assertEquals(before, run.server.store().user(10001).asset.riceCoins);
    }



    @Test
    public void leavingARoomKeepsItPlayingInTheFloatingWindow_aTapOpensItAgain() throws Exception {
        run.reachHome();
        run.settle(1000);
        // Both the app's setting and the system's overlay permission must allow the floating
        // window before the room is left.
        SettingManager.getInstance().setOpenFloatingWindow(true);
        ShadowSettings.setCanDrawOverlays(true);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        PullLiveRoomFragment fragment = fragment(room);
        run.waitUntil("room 20002 playing", 10_000, () -> player(fragment).isPlaying());
        // Leaving by back, with the floating window allowed, keeps the stream playing in the
        // window while the room finishes.
        room.onBackPressed();
        run.waitUntil("the room closed into the floating window", 5_000,
                () -> room.isFinishing() && field(LiveFloatWindowManager.getInstance(), "toucherLayout") != null);
        // The floating window has its own player, which must play the same room's stream.
        TXLivePlayer floating = (TXLivePlayer) field(LiveFloatWindowManager.getInstance(), "mTXLivePlayer");
        assertTrue(floating.isPlaying());
        assertEquals(streamOf(20002), floating.getPlayUrl());

        View window = (View) field(LiveFloatWindowManager.getInstance(), "toucherLayout");
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (50, 50) make a tap inside the window, which reopens the
        // room.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        Intent again = run.awaitStarted(PullLiveRoomActivity.class.getName(), 5_000);
        // The reopened room is started with the same room id as an int extra.
        assertEquals(20002, again.getIntExtra("roomId", 0));
        // The tap also closes the floating window, clearing its view.
        assertEquals(null, field(LiveFloatWindowManager.getInstance(), "toucherLayout"));
    }


    @Test
    public void fullScreenTurnsTheRoomToLandscape_whereTheChatRunsAsDanmaku() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        ExtrasFlows.awaitJoined(run, 20001);
        // The room must be turned to landscape before the chat line arrives, since only then does
        // chat run as danmaku.
        turnToLandscape(room);
        assertEquals(View.VISIBLE, room.findViewById(R.id.lock_iv).getVisibility());
        // The portrait chat list is hidden in landscape; the lock button appears instead.
        assertEquals(View.GONE, room.findViewById(R.id.chat_list_layout).getVisibility());

        deliverChat(20001, 10002, "小红", "好球！");
        DanmakuView danmaku = room.findViewById(R.id.danmaku_view);
        // danmakuTexts reads the view's waiting and shown lists, so the line is found whether or
        // not it has been drawn yet.
        run.waitUntil("the chat line as danmaku", 5_000, () -> danmakuTexts(danmaku).contains("好球！"));
    }


    @Test
    public void aNameTappedInTheChatOpensTheUserCard_fromWhichAnAdminMutesTheUser() throws Exception {
        // Sign-in happens before the room opens, so the room knows the admin role of this account.
        ExtrasFlows.signIn(run, "13800000001", "abc12345"); // 小明 is an admin of room 20002
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        deliverChat(20002, 10002, "小红", "主播唱得好");
        RecyclerView chat = room.findViewById(R.id.chat_recyclerview);
        run.waitUntil("小红's line", 5_000, () -> shows(chat, "主播唱得好"));
        // Taps the first link in the line, which is the sender's name, and so opens that sender's
        // user card.
        tapName(chat, "主播唱得好");
        DialogFragment card = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(LiveRoomUserInfoDialogFragment.class.getSimpleName());
        // The card may not exist when the tap returns, so the null check is part of the wait.
        run.waitUntil("小红's card", 5_000, () -> card != null && card.getView() != null && shows(card.getView(), "小红"));

        ExtrasFlows.click(run, card.getView().findViewById(R.id.user_main_tv));
        Activity profile = run.open(run.awaitStarted(UserInfoDetailActivity.class.getName(), 5_000));
        run.waitUntil("小红's profile", 5_000, () -> shows(profile.getWindow().getDecorView(), "小红"));
        // The profile's title action opens the room management dialog for the profile's user.
        ExtrasFlows.click(run, profile, R.id.titleAction);
        DialogFragment manage = (DialogFragment) ((FragmentActivity) profile).getSupportFragmentManager()
                .findFragmentByTag(RoomManagerDialogFragment.class.getSimpleName());
        ExtrasFlows.click(run, manage.getView().findViewById(R.id.mute_user_tv));
        // The mute duration list is inside a plain Dialog, taken as Robolectric's latest dialog;
        // position 0 is the first duration offered.
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(cn.talrolor.justmi.R.id.recyclerView);
        ExtrasFlows.click(run, times.findViewHolderForAdapterPosition(0).itemView);
        ExtrasFlows.click(run, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_button));
        // The Store's mute map for room 20002 gains uid 10002 once the server accepts the mute.
        run.waitUntil("小红 muted on the server", 5_000, () -> mutes(20002).containsKey(10002));
        // More than two lines are required, so the notice must be a new line and not text already
        // present.
        run.waitUntil("the mute notice in the room's chat", 5_000, () -> texts(chat).size() > 2 && shows(chat, "禁言"));
    }


    @Test
    public void theSystemRecreatesTheRoomWhileAUserCardIsOpen_theRoomComesBack() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        // Posts the event that opens uid 10002's user card in the room, so a dialog is shown when
        // the activity is recreated.
        RxMsgBus.getInstance().postEvent("pull_show_user_card_event", "10002");
        run.settle(500);
        // Reaches the run's controllerOf by reflection to get the ActivityController that drives
        // this activity's lifecycle.
        ActivityController<?> controller = ReflectionHelpers.callInstanceMethod(run, "controllerOf",
                ReflectionHelpers.ClassParameter.from(Activity.class, room));
        controller.recreate();
        // After recreation, controller.get() is the new activity; its fragment must come back with
        // a view.
        run.waitUntil("the room again", 5_000, () -> fragment(controller.get()) != null && fragment(controller.get()).getView() != null);
    }

    @Test
    public void theSystemRecreatesTheRoomWhileTheTaskListIsOpen_theTaskListIsRestoredForTheSameRoom() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        // The task entry sits inside the small task view. It has to be visible with a real size
        // before a tap can land on it.
        View task = room.findViewById(R.id.task_small_view).findViewById(R.id.task_base_Layout);
        run.waitUntil("the task view shown", 5_000, () -> task.isShown() && task.getWidth() > 0 && task.getHeight() > 0);
        ExtrasFlows.click(run, task);
        String tag = LiveTaskDialogFragment.class.getSimpleName();
        run.waitUntil("the task list", 5_000, () -> fragment(room).getChildFragmentManager().findFragmentByTag(tag) != null);
        // The task lists the recreated screen builds again from the saved state.
        List<Fragment> restored = new ArrayList<>();
        // Registered before recreation, so the callback sees the new activity before its fragments
        // are restored.
        run.app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPreCreated(Activity activity, Bundle state) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle s) {
                        // Records each task list whose view is created in the recreated activity.
                        if (f instanceof LiveTaskDialogFragment) restored.add(f);
                    }
                }, true);
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        ActivityController<?> controller = ReflectionHelpers.callInstanceMethod(run, "controllerOf",
                ReflectionHelpers.ClassParameter.from(Activity.class, room));
        controller.recreate();
        run.waitUntil("the room again", 5_000, () -> fragment(controller.get()) != null && fragment(controller.get()).getView() != null);
        // Exactly one task list is rebuilt; none would mean it was lost, and two would mean it was
        // added again on top of the restored one.
        assertEquals(1, restored.size());
        // The restored list's Flutter engine opens on the anchor task route for room 20002, so it
        // belongs to the same room.
        assertEquals("/anchorTask?20002", ((FlutterEngine) field(restored.get(0), "mFlutterEngine")).getNavigationChannel().getInitialRoute());
    }

    @Test
    public void theOldHomeOpensARoomInTheLegacyScreen_whichPlaysItsStream() throws Exception {
        run.reachHome();
        run.settle(1000);
        // The same entry path the legacy tests use: the old home, then the room-entry event.
        run.open(new Intent(run.app, MainActivity.class));
        run.settle(1000);
        Bundle enter = new Bundle();
        enter.putString("roomId", "20002");
        enter.putString("operate_source", "首页");
        RxMsgBus.getInstance().postEvent(PullEventConstants.ENTER_LIVE_ROOM_EVENT, enter);
        Activity legacy = run.open(run.awaitStarted(PullActivity.class.getName(), 5_000));
        Fragment show = ((FragmentActivity) legacy).getSupportFragmentManager().findFragmentByTag(PullShowFieldFragment.class.getSimpleName());
        // The legacy fragment plays through its helper's player, so the wait reads both fields. It
        // treats a helper or player that is not yet set as not ready.
        run.waitUntil("the legacy room playing 20002", 10_000, () -> {
            Object helper = field(show, "mLiveRoomPullHelper");
            TXLivePlayer player = helper == null ? null : (TXLivePlayer) field(helper, "mLivePlayer");
            return player != null && streamOf(20002).equals(player.getPlayUrl());
        });
    }


    @Test
    public void inLandscapeMyOwnDanmakuIsOrange_theAnchorsKeepsItsColour() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        ExtrasFlows.awaitJoined(run, 20001);
        turnToLandscape(room);
        DanmakuView danmaku = room.findViewById(R.id.danmaku_view);
        // typeChat and no settle, so the wait below has to cover the send itself.
        typeChat(room, "我的弹幕");
        run.waitUntil("my line as danmaku", 5_000, () -> danmakuTexts(danmaku).contains("我的弹幕"));
        // The viewer's own line is coloured #FF7A0F; a line from the anchor keeps white.
        assertEquals(Color.parseColor("#FF7A0F"), danmakuColor(danmaku, "我的弹幕"));
        // Delivered with the anchor's uid, 20001, as sender, so the room treats it as the anchor's
        // line.
        deliverChat(20001, 20001, "主播阿杰", "主播的话");
        run.waitUntil("the anchor's line as danmaku", 5_000, () -> danmakuTexts(danmaku).contains("主播的话"));
        assertEquals(Color.WHITE, danmakuColor(danmaku, "主播的话"));
    }

    @Test
    public void inLandscapeAnEmptyLineSentAfterAnotherAsksForText() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        ExtrasFlows.awaitJoined(run, 20001);
        turnToLandscape(room);
        // A first line is sent so the empty one follows a successful send, not a fresh input.
        sendChat(room, "第一句");
        typeChat(room, "");
        run.settle(300);
        // An empty line is refused locally with a toast asking for text.
        assertEquals("请输入发送内容!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onMobileDataTheRoomPausesBehindATip_refreshPlaysAfterANetworkLoss_continueResumes() throws Exception {
        run.reachHome();
        run.settle(1000);
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        PullLiveRoomFragment fragment = fragment(room);
        run.waitUntil("room 20002 playing", 10_000, () -> player(fragment).isPlaying());
        // The network changes to mobile data, as the app's network receiver reports it.
        RxMsgBus.getInstance().postEvent(NetworkEvent.BASE_NETWORK_EVENT, NetworkEvent.YES_NETWORK_GPRS_EVENT);
        run.settle(300);
        assertEquals(View.VISIBLE, room.findViewById(R.id.no_wifi_network_tip_layout).getVisibility());
        // The room stops the player while the mobile-data tip is shown.
        assertFalse(player(fragment).isPlaying());
        // The network drops while the tip is up: the network layer's 刷新 lies above the tip.
        ConnectivityManager connectivity = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored later.
        NetworkInfo mobile = connectivity.getActiveNetworkInfo();
        // No active network plus the connectivity broadcast makes the app see the network drop.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        run.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run.settle(300);
        View refresh = LiveFlows.tappable(room.findViewById(R.id.refresh_tv));
        // The refresh button must not be overlapped by any shown view drawn above it, such as the
        // tip.
        assertFalse(covered(refresh));
        // Once the network is back, 刷新 plays again; 继续播放 takes the tip away.
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        ExtrasFlows.click(run, refresh);
        assertTrue(player(fragment).isPlaying());
        // Continue hides the tip, and the player keeps playing after it.
        ExtrasFlows.click(run, LiveFlows.tappable(room.findViewById(R.id.continue_tv)));
        assertEquals(View.GONE, room.findViewById(R.id.no_wifi_network_tip_layout).getVisibility());
        assertTrue(player(fragment).isPlaying());
    }


    @Test
    public void aMuteInTheNextRoomHoldsAfterTheSwipe() throws Exception {
        // The mute is set on room 20001 before the session starts, so it applies when the user
        // arrives there by swiping from 20002.
        mutes(20001).put(10001, System.currentTimeMillis() + 3_600_000L);
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        PullLiveRoomFragment fragment = fragment(room);
        ExtrasFlows.awaitJoined(run, 20002);
        VerticalViewPager pager = room.findViewById(R.id.verticalViewPager);
        run.waitUntil("the next rooms loaded", 5_000, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        pager.setCurrentItem(1, false);
        // This test's next room in the swipe order is expected to be 20001, the room where the
        // user is muted.
        run.waitUntil("room 20001 loaded", 10_000, () -> roomId(fragment) == 20001 && player(fragment).isPlaying());
        ExtrasFlows.awaitJoined(run, 20001);
        run.settle(500);
        sendChat(room, "换个房间说话");
        // The refusal toast must show in the room reached by swiping, not only in a room opened
        // directly.
        assertEquals("您已被禁言", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRoomConfigsUnfollowRemovesTheFollow() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        // The room's LiveRoomConfig is read by reflection from the fragment and called directly.
        LiveRoomConfig config = (LiveRoomConfig) field(fragment(room), "liveRoomConfig");
        // blockingFirst waits for the reply, so the Store can be checked right after it.
        config.addFocus(20002).blockingFirst();
        assertTrue(run.server.store().follows(10001).contains(20002));
        config.deleteFocus(20002).blockingFirst();
        assertFalse(run.server.store().follows(10001).contains(20002));
    }

    @Test
    public void aGuestsBackpackReplyHasNoData_theRoomConfigGivesAnEmptyList() throws Exception {
        run.reachHome();
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        LiveRoomConfig config = (LiveRoomConfig) field(fragment(room), "liveRoomConfig");
        // As a guest, the backpack reply carries no data, and the config turns that into an empty
        // list rather than an error.
        assertTrue(config.getRoomPacketGifts().blockingFirst().isEmpty());
    }


    @Test
    public void aGiftThatLevelsTheUserUpShowsTheLevelUpNotice() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345"); // level 2, 1500 exp
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20002);
        ExtrasFlows.awaitJoined(run, 20002);
        // The anchor card is awaited because the level-up check happens after the gift, once the
        // room knows the user.
        run.waitUntil("the anchor card", 5_000, () -> room.findViewById(R.id.focus_iv).getVisibility() == View.VISIBLE);
        // The user's experience rises by the gift's 5000 coins, from 1500 to 6500.
        sendGift(room, 4); // 火箭, 5000 coins: 6500 exp is level 4
        run.waitUntil("the level-up notice", 5_000, () -> fragment(room).getChildFragmentManager()
                .findFragmentByTag(UserUpLevelDialogFragment.class.getSimpleName()) != null);
        // The account's cached level must be updated too, not only the dialog shown.
        assertEquals(4, AccountManager.getInstance().getUser().level.userLevel.level);
    }


    @Test
    public void whenTheStreamEndsTheAnchorsNextMatchCanBeBooked() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        PullLiveRoomFragment fragment = fragment(room);
        run.waitUntil("room 20001 playing", 10_000, () -> player(fragment).isPlaying());
        // The anchor's app stops pushing the stream.
        TXLivePusher anchor = new TXLivePusher(run.app);
        anchor.startPusher("rtmp://127.0.0.1/live/20001");
        anchor.stopPusher();
        // The not-live view has to show the anchor's next match, which the server supplies.
        run.waitUntil("the not-live view with the next match", 5_000,
                () -> room.findViewById(R.id.anchor_not_live_layout).getVisibility() == View.VISIBLE
                        && shows(room.findViewById(R.id.notice_layout), "上海海港 VS 北京国安"));
        ExtrasFlows.click(run, room, R.id.subscribe_btn_layout);
        // The booking button's label changes to 已预约 once the server accepts the booking.
        run.waitUntil("booked", 5_000, () -> "已预约".contentEquals(((TextView) room.findViewById(R.id.subscribe_btn_tv)).getText()));
        // The booking is stored as exactly one forecast record for user 10001.
        assertEquals(1, run.server.store().records("forecast", 10001).size());
    }


    @Test
    public void inLandscapeTheSideGiftPanelSendsAGift() throws Exception {
        ExtrasFlows.signIn(run, "13800000001", "abc12345");
        PullLiveRoomActivity room = ExtrasFlows.openRoom(run, 20001);
        ExtrasFlows.awaitJoined(run, 20001);
        turnToLandscape(room);
        long before = run.server.store().user(10001).asset.riceCoins;
        // The landscape side panel is opened the same way but looked up under its own class's tag.
        RecyclerView gifts = openGiftPanel(room, HorizontalGiveGiftDialogFragment.class, 1);
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.send_tv));
        // The position-1 gift costs 10 coins, so the balance falls by exactly 10 after the send.
        run.waitUntil("棒棒糖 charged", 5_000, () -> run.server.store().user(10001).asset.riceCoins == before - 10);
    }


    // ------------------------------------------------------------------ helpers


    /** Taps the room's recharge button, which answers once the room's info (on which the room joins its group) and the anchor's card are in. */
    private DialogFragment openRecharge(PullLiveRoomActivity room) {
        // The room id is read from the fragment, so the helper works for whichever room the
        // fragment shows.
        ExtrasFlows.awaitJoined(run, roomId(fragment(room)));
        run.waitUntil("the anchor's card", 5_000,
                () -> ((UserInfoDetailViewModel) field(fragment(room), "userInfoDetailModel")).getAnchorInfo() != null);
        // Tapped only after both waits, since the recharge button does nothing until they are met.
        ExtrasFlows.click(run, room, R.id.charge_iv);
        run.waitUntil("the recharge dialog", 5_000, () -> fragment(room).getChildFragmentManager()
                .findFragmentByTag(LiveRoomRechargeDialogFragment.class.getSimpleName()) != null);
        return (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(LiveRoomRechargeDialogFragment.class.getSimpleName());
    }

    /** Taps the chat bar, types the text and presses the keyboard's send key. */
    private void sendChat(Activity room, String text) {
        // Keeps the toast or list check in the caller after the half-second settle, so the send
        // has time to reach the server.
        typeChat(room, text);
        run.settle(500);
    }

    private void typeChat(Activity room, String text) {
        // The chat bar opens a separate input dialog rather than taking text itself.
        ExtrasFlows.click(run, room, R.id.ph_chat_edit_text);
        run.settle(500);
        // The input dialog is the most recent dialog shown, so it is taken from Robolectric's
        // latest dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        EditText edit = LiveFlows.tappable(input.findViewById(R.id.et_input_message));
        edit.setText(text);
        // Pressing the keyboard's send key triggers the sending path; it is not a button click.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }


    /** Sends the gift at this place of the gift panel's first page, then closes the panel. */
    private void sendGift(Activity room, int position) {
        // The cell at the position is selected first, which is what makes its send button visible.
        RecyclerView gifts = openGiftPanel(room, position);
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.send_tv));
        ((DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(GiveGiftDialogFragment.class.getSimpleName())).dismissAllowingStateLoss();
        run.settle(300);
    }

    /** Opens the gift panel and selects the gift at this place of the first page; returns the page's list. */
    private RecyclerView openGiftPanel(Activity room, int position) {
        return openGiftPanel(room, GiveGiftDialogFragment.class, position);
    }

    /**
     * The wait needs more items than the position, so the holder at that position exists before it
     * is tapped.
     */
    private RecyclerView openGiftPanel(Activity room, Class<? extends DialogFragment> panel, int position) {
        ExtrasFlows.click(run, room, R.id.ph_gift_bt);
        DialogFragment dialog = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(panel.getSimpleName());
        // Waits for the list to fill, since the panel may show before its gifts load from the
        // server.
        run.waitUntil("the gift list", 5_000, () -> giftList(dialog) != null && giftList(dialog).getAdapter().getItemCount() > position);
        RecyclerView gifts = giftList(dialog);
        // Tapping a cell selects it; sending is left to the caller.
        ExtrasFlows.click(run, gifts.findViewHolderForAdapterPosition(position).itemView);
        return gifts;
    }

    /** Opens the gift panel and its VIP (贵族) tab; returns the panel. */
    private DialogFragment openVipTab(Activity room) {
        return openVipTab(room, GiveGiftDialogFragment.class);
    }

    private DialogFragment openVipTab(Activity room, Class<? extends DialogFragment> panel) {
        ExtrasFlows.click(run, room, R.id.ph_gift_bt);
        DialogFragment dialog = (DialogFragment) fragment(room).getChildFragmentManager()
                .findFragmentByTag(panel.getSimpleName());
        // The panel's view must exist before the VIP tab inside it can be tapped.
        run.waitUntil("the gift panel", 5_000, () -> dialog.getView() != null);
        ExtrasFlows.click(run, dialog.requireView().findViewById(R.id.vip_gift_tab_layout));
        return dialog;
    }

    private static RecyclerView vipList(DialogFragment dialog) {
        // The VIP tab is kept in the panel's mVipGiftsFragment field. The helper gives null until
        // that tab and its view exist.
        Fragment vip = (Fragment) field(dialog, "mVipGiftsFragment");
        return vip == null || vip.getView() == null ? null : vip.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
    }

    /** Adds copies of the seed's gift at this place, each under a new id and name, to what the server lists. */
    private void moreGifts(int place, int count) {
        // Edits the Store's seed list in place, so it must run before the client asks for the
        // gifts.
        JsonArray gifts = ((JsonObject) field(run.server.store(), "seed")).getAsJsonArray("gifts");
        for (int i = 0; i < count; i++) {
            // Copies the gift at the given place each time, so every copy has the same settings.
            JsonObject copy = gifts.get(place).getAsJsonObject().deepCopy();
            // The id is 100 plus the list size before the add. With five gifts the copies become
            // ids 105 to 108, named 礼物105 to 礼物108.
            int id = 100 + gifts.size();
            copy.getAsJsonObject("gift").addProperty("id", id);
            copy.getAsJsonObject("gift").addProperty("giftName", "礼物" + id);
            gifts.add(copy);
        }
    }

    private static RecyclerView packList(DialogFragment dialog) {
        // The backpack page is a child fragment of the panel. The first one with a view gives its
        // list; otherwise null.
        return dialog.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof GiftPackageFragment && f.getView() != null)
                .map(f -> (RecyclerView) f.requireView().findViewById(cn.talrolor.justmi.R.id.recyclerView)).findFirst().orElse(null);
    }

    private static DialogFragment customCount(DialogFragment dialog) {
        // The custom count dialog is a child of the gift panel, not of the room fragment.
        return (DialogFragment) dialog.getChildFragmentManager().findFragmentByTag(CustomGiftNumDialogFragment.class.getSimpleName());
    }

    private static RecyclerView giftList(DialogFragment dialog) {
        // Null whenever the panel or its view is not there yet, so waits can poll it.
        return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(cn.talrolor.justmi.R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private Map<Integer, Long> mutes(int roomId) {
        // The room's mute map goes from uid to expiry time in milliseconds; tests write into it
        // directly.
        return (Map<Integer, Long>) field(run.server.store().room(roomId), "mutes");
    }

    /** Whether a text shown under the view contains the given text. */
    static boolean hasField(Class<?> type, String name) {
        // Checks only fields declared on this exact class, not inherited ones; field uses it to
        // find the declaring class.
        for (Field field : type.getDeclaredFields()) {
            if (field.getName().equals(name)) return true;
        }
        return false;
    }

    static boolean shows(View view, String text) {
        // Matches on substrings, so a text only has to appear inside a longer line.
        return texts(view).stream().anyMatch(shown -> shown.contains(text));
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty text views are skipped, so the list holds only non-empty texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Walks child views in order, depth-first, so texts come out in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }


    /** Whether a shown view drawn above this one (a later child of its parent or of an ancestor's) overlaps it on the screen. */
    private static boolean covered(View view) {
        Rect area = onScreen(view);
        // Climbs from the view through its ancestors, stopping where a parent is no longer a
        // ViewGroup.
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            // Only children added after the current one are drawn above it, so only those are
            // checked.
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                // Shown views that share any screen area count as covering; their size or alpha is
                // not considered.
                if (above.isShown() && Rect.intersects(area, onScreen(above))) return true;
            }
        }
        return false;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Builds the on-screen rectangle from the view's screen position and its size.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the full screen button; the device turns and the room handles the change itself (manifest configChanges). */
    private void turnToLandscape(Activity room) {
        // Only a landscape stream shows this button, so the helper waits for it and fails if the
        // room has none.
        run.waitUntil("the full screen button of a landscape stream", 5_000,
                () -> room.findViewById(R.id.vm_full_screen_bt).getVisibility() == View.VISIBLE);
        ExtrasFlows.click(run, room, R.id.vm_full_screen_bt);
        // The tap only requests landscape; the turn itself is simulated by the next two lines.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        // The activity is notified directly of the configuration change, as with a change listed
        // in configChanges, without being recreated.
        room.onConfigurationChanged(room.getResources().getConfiguration());
        run.settle(300);
    }

    /** Another viewer's chat line, pushed to the room's IM group as the IM server does. */
    private static void deliverChat(int roomId, int uid, String nickname, String text) {
        // The line's JSON uses messageTxt for the text and a sender object with id, nickName and
        // level 3.
        String content = "{\"messageTxt\":\"" + text + "\",\"msgColor\":\"\",\"sender\":{\"id\":\"" + uid + "\",\"nickName\":\"" + nickname + "\",\"level\":3}}";
        // Message type 10001 carries a chat line from the given uid.
        deliver(roomId, uid, 10001, content);
    }

    /** 小红's gift with a full-screen animation (flag 2) from this file, as the server announces it to the room. */
    private static String bigGift(String movieUrl, int num) {
        // Fixes uid 10002 in room 20002 and gift 3, with flag 2 for the full-screen animation; num
        // sets all three count fields alike.
        return "{\"uid\":10002,\"nickname\":\"小红\",\"level\":3,\"roomId\":20002,\"giftId\":3,\"giftName\":\"玫瑰\",\"giftNum\":" + num + ","
                + "\"groupGiftNum\":" + num + ",\"currentGiftNum\":" + num + ",\"from\":0,\"giftMovieTypeFlag\":2,\"mobileMovieUrl\":\"" + movieUrl + "\","
                + "\"isDoubleHit\":false,\"combosGiftShow\":true}";
    }

    /** The same gift with a medium animation (flag 3). */
    private static String mediumGift(String movieUrl, int num) {
        // Changes only the animation flag from 2 to 3; everything else stays the same.
        return bigGift(movieUrl, num).replace("\"giftMovieTypeFlag\":2", "\"giftMovieTypeFlag\":3");
    }

    /** A custom message {type, content} from this sender, pushed to the room's IM group. */
    private static void deliver(int roomId, int uid, int type, String content) {
        TIMCustomElem elem = new TIMCustomElem();
        // Quoting the content turns it into a JSON string inside the {type, content} envelope the
        // room parses.
        elem.setData(("{\"type\":" + type + ",\"content\":" + org.json.JSONObject.quote(content) + "}").getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The group id is the room id and the sender is the uid; unlike the legacy gift test, the
        // result is not checked.
        TIMManager.getInstance().deliver(TIMConversationType.Group, String.valueOf(roomId), String.valueOf(uid), message);
    }

    @SuppressWarnings("unchecked")
    private static int danmakuColor(DanmakuView view, String text) {
        // Searches the waiting list first and then the shown list, so a line is found before or
        // after it is drawn.
        for (String list : new String[]{"waiting", "shown"}) {
            for (Object item : (List<Object>) field(view, list)) {
                // A list item is either the danmaku itself or a wrapper whose danmaku field holds
                // it.
                BaseDanmaku danmaku = item instanceof BaseDanmaku ? (BaseDanmaku) item : (BaseDanmaku) field(item, "danmaku");
                if (text.equals(String.valueOf(danmaku.text))) return danmaku.textColor;
            }
        }
        // Failing here, rather than returning a default colour, means a missing line cannot look
        // like a wrong colour.
        throw new AssertionError("no danmaku " + text);
    }

    @SuppressWarnings("unchecked")
    private static List<String> danmakuTexts(DanmakuView view) {
        List<String> texts = new ArrayList<>();
        for (String list : new String[]{"waiting", "shown"}) {
            for (Object item : (List<Object>) field(view, list)) {
                BaseDanmaku danmaku = item instanceof BaseDanmaku ? (BaseDanmaku) item : (BaseDanmaku) field(item, "danmaku");
                texts.add(String.valueOf(danmaku.text));
            }
        }
        return texts;
    }


    /** Taps the sender's name in the chat line holding the text (a link in the line). */
    private void tapName(RecyclerView chat, String text) {
        for (View view : textViews(chat)) {
            CharSequence shown = ((TextView) view).getText();
            // Only a Spanned text can hold links, so plain text views are skipped.
            if (shown.toString().contains(text) && shown instanceof Spanned) {
                ClickableSpan[] links = ((Spanned) shown).getSpans(0, shown.length(), ClickableSpan.class);
                // The first link in the line is taken to be the sender's name.
                links[0].onClick(view);
                run.settle(500);
                return;
            }
        }
        // Reached only when no text view in the list holds the text with links.
        throw new AssertionError("no chat line with " + text);
    }

    private static List<View> textViews(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private String streamOf(int roomId) {
        // The stream URL the server gives for a room, built from its base URL and the room id.
        return run.server.baseUrl() + "live/" + roomId + ".flv";
    }

    static PullLiveRoomFragment fragment(Activity room) {
        // Null until the room has added its fragment under its simple class name; openRoom waits
        // for that.
        return (PullLiveRoomFragment) ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag(PullLiveRoomFragment.class.getSimpleName());
    }

    static TXLivePlayer player(PullLiveRoomFragment fragment) {
        return (TXLivePlayer) field(fragment, "txLivePlayer");
    }

    static int roomId(PullLiveRoomFragment fragment) {
        Object id = field(fragment, "roomId");
        // A roomId that is not set yet reads as 0, so waits comparing room ids see no room rather
        // than failing.
        return id == null ? 0 : (Integer) id;
    }

    static Object field(Object target, String name) {
        try {
            Class<?> type = target.getClass();
            // Climbs from the object's class to the nearest class that declares the name; a field
            // in a subclass hides one of the same name further up.
            while (type.getSuperclass() != null && !hasField(type, name)) {
                type = type.getSuperclass();
            }
            // When no class declares the name, the loop stops at Object, and this throws
            // NoSuchFieldException.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an AssertionError, so tests fail with the cause
            // rather than handling a checked exception.
            throw new AssertionError(e);
        }
    }
}
