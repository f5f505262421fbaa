/*
 * Opens a live room screen from either a serialized room-info object or separate string extras,
 * then picks which fragment hosts the room from its screen mode. Extras are read in initView,
 * which runs both on creation and when a new intent reaches a reused instance, so every (re)launch
 * goes through checkFragment and swaps the shown fragment. The current fragment is kept in
 * mCurrentFragment so that back presses, closing and replacement all go through it. showLiveWindow
 * hands the player and room info to a floating-window manager and then finishes, and onDestroy
 * resets room data and gift and input preferences.
 */
package com.dorredor.liveroom.pull.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.LiveFloatWindowManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.rxmsg.event.ContributeRankDataEvent;
import com.tencent.rtmp.TXLivePlayer;
import com.umeng.socialize.UMShareAPI;

/**
 * 直播页面
 */
@Deprecated
public class PullActivity extends BaseActivity {
    
    /**
     * Filled by initView from whichever source the intent carries; screenMode alone decides which
     * fragment is shown.
     */
    private String roomId;
    private String screenMode;
    private String roomCode;
    private String roomBgUrl;
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_ROOM_SCREEN_MODE = "screenMode";
    public static final String KEY_ROOM_CODE = "roomCode";
    public static final String KEY_ROOM_BGURL = "roombgUrl";
    /**
     * When this extra is present, initView ignores the four KEY_ extras and reads every room field
     * from the object instead.
     */
    public static final String INTENT_LIVE_ROOM_INFO = "live_room_info";
    public final static String OPERATE_SOURCE = "operate_source";
    private String operate_source;

    /**
     * Fragment currently added to the content container; null before the first checkFragment and
     * after onDestroy.
     */
    BaseFragment mCurrentFragment;
    /**
     * 房间信息
     */
    private LiveRoomInfo roomData;

    /**
     * 入口
     */
    public static void launch(Context context, LiveRoomInfo roomData, String operate_source) {
        // A null context returns without launching anything.
        if (context == null) return;
        Intent intent = new Intent();
        intent.putExtra(INTENT_LIVE_ROOM_INFO, roomData);
        intent.putExtra(OPERATE_SOURCE, operate_source);
        intent.setClass(context, PullActivity.class);
        context.startActivity(intent);
    }

    /**
     * Any of these strings may be null; a null or empty screenMode makes checkFragment fall back
     * to PullShowFieldFragment.
     */
    public static void launch(Context context, String roomId, String screenMode, String roomCode, String roomBgUrl, String operate_source) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_ROOM_SCREEN_MODE, screenMode);
        intent.putExtra(KEY_ROOM_CODE, roomCode);
        intent.putExtra(KEY_ROOM_BGURL, roomBgUrl);
        intent.putExtra(OPERATE_SOURCE, operate_source);
        intent.setClass(context, PullActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets no screen mode, so this launch always ends up on PullShowFieldFragment.
     */
    public static void launch(Context context, String roomId, String operate_source) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(OPERATE_SOURCE, operate_source);
        intent.setClass(context, PullActivity.class);
        context.startActivity(intent);
    }

    /**
     * 页面复用时按新的intent重新加载
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in initView would still return the first intent and the old
        // room would be reloaded.
        setIntent(intent);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This flag is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        //状态栏深色字体，布局延伸到状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Must precede initView, because checkFragment adds the fragment into a container of this
        // layout.
        setContentView(R.layout.activity_pull_layout);

        initView();
    }

    @Override
    public void initView() {
        super.initView();

        // Reassigned on every load, so a later launch through a string overload sets roomData back
        // to null, which disables showLiveWindow.
        roomData = (LiveRoomInfo) getIntent().getSerializableExtra(INTENT_LIVE_ROOM_INFO);
        operate_source = getIntent().getStringExtra(OPERATE_SOURCE);

        if (roomData != null) {
            roomId = String.valueOf(roomData.getId());
            roomCode = roomData.getCode();
            screenMode = roomData.getScreenMode();
            roomBgUrl = roomData.getFigureUrl();
        } else {
            roomId = getIntent().getStringExtra(KEY_ROOM_ID);
            roomCode = getIntent().getStringExtra(KEY_ROOM_CODE);
            screenMode = getIntent().getStringExtra(KEY_ROOM_SCREEN_MODE);
            roomBgUrl = getIntent().getStringExtra(KEY_ROOM_BGURL);
        }

        // Started once per load; onDestroy calls ContributeRankDataEvent.clearDisposable to pair
        // with it.
        ContributeRankDataEvent.getContributeDayRankData(String.valueOf(roomId));
        //显示fragment
        checkFragment();
    }

    public void checkFragment() {
        BaseFragment fragment = null;
        String fragmentTag = "";
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Only the exact value "horizontal" selects PullMatchFragment, which also receives
        // roomCode and roomBgUrl; for example "vertical" or "" both lead to PullShowFieldFragment.
        if (TextUtils.isEmpty(screenMode)) {
            fragment = PullShowFieldFragment.newInstance(roomId, operate_source);
            fragmentTag = PullShowFieldFragment.class.getSimpleName();
        } else {
            switch (screenMode) {
                case "horizontal":
                    fragment = PullMatchFragment.newInstance(roomId, operate_source, roomCode, roomBgUrl);
                    fragmentTag = PullMatchFragment.class.getSimpleName();
                    break;
                default:
                    fragment = PullShowFieldFragment.newInstance(roomId, operate_source);
                    fragmentTag = PullShowFieldFragment.class.getSimpleName();
                    break;
            }
        }
        // The old fragment is removed in the same transaction that adds the new one, so a reload
        // through onNewIntent never leaves two room fragments stacked.
        if (mCurrentFragment != null) {
            mCurrentFragment.onDetach();
            fragmentTransaction.remove(mCurrentFragment);
        }
        // Allowing state loss lets the swap run even after the instance state was saved, at the
        // cost that the change may not survive a restore.
        fragmentTransaction.add(cn.talrolor.justmi.R.id.content_layout, fragment, fragmentTag).commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    public void showLiveWindow(TXLivePlayer txLivePlayer, boolean isVerticalScreen) {
        // Both the player and roomData are needed to start the floating window; the activity
        // finishes either way.
        if (txLivePlayer != null && roomData != null) {
            LiveFloatWindowManager.getInstance().initLive(BaseApplication.getApplication
                    (), roomData, txLivePlayer, isVerticalScreen);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMShareAPI sharing library so share flows started from this
        // screen get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance; only when it is null or returns false does the
        // default back handling run.
        if (!(mCurrentFragment != null && mCurrentFragment.onBackPressed())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Leaving landscape clears FLAG_LAYOUT_NO_LIMITS so the portrait layout stays within the
        // screen bounds.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }

    public void closeActivity() {
        // Does not finish the activity itself; it asks the current fragment to quit the room, and
        // any other fragment type or null does nothing.
        if (mCurrentFragment instanceof PullMatchFragment) {
            ((PullMatchFragment) mCurrentFragment).initiativeQuitRoom();
        }else if (mCurrentFragment instanceof PullShowFieldFragment) {
            ((PullShowFieldFragment) mCurrentFragment).initiativeQuitRoom();
        }
    }

    @Override
    protected void onDestroy() {
        mCurrentFragment = null;
        ContributeRankDataEvent.clearDisposable();
        roomData = null;
        //释放房间信息
        LiveRoomManager.getInstance().clearData();
        // Gift selection indexes go back to -1, pages to 0, the custom count to 1 and the input
        // text to empty, so the next room starts without the previous selections.
        SharePreferenceSetting.setGiftSelectedIndex(-1);
        SharePreferenceSetting.setPacketGiftSelectedIndex(-1);
        SharePreferenceSetting.setGiftSelectedPageIndex(0);
        SharePreferenceSetting.setPacketGiftSelectedPageIndex(0);
        SharePreferenceSetting.setCustomGiftNum(1);
        SharePreferenceSetting.setLiveroomInputContent("");
        super.onDestroy();
    }
}
