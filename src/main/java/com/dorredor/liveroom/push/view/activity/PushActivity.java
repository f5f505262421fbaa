/*
 * Hosts the streamer's live flow in one content area. It first shows PushStartFragment for
 * preparation. It switches to PushFragment when a prepare model arrives, either in the launch
 * intent or through the "start_to_live_event" message bus event. On start it also asks the server
 * for the room's status and shows a close-down dialog when that status is -1. Back presses go to
 * the start fragment first, then to the push fragment, and finish the screen only if neither
 * handles them.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.model.LivePrepareMode;
import com.dorredor.liveroom.push.model.LiveRoomStatusModel;
import com.dorredor.liveroom.push.view.PushFragment;
import com.dorredor.liveroom.push.view.dialogfragment.CloseDownDialogFragment;
import com.dorredor.liveroom.push.view.fragment.PushStartFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.smarx.notchlib.NotchScreenManager;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PushActivity extends BaseActivity {

    /**
     * Intent extra keys; PARMAS_KEY carries a Bundle that is handed to PushStartFragment.
     */
    private static final String PARMAS_KEY = "parmas";
    private static final String ARG_LIVE_TYPE_KEY = "live_type";
    private static final String PARENTID_KEY = "parentId";
    private static final String WINDOW_TYPE_KEY = "windowType";
    private static final String PREPARE_MODE_KEY = "prepareMode";
    private PushFragment mPushFragment;
    private PushStartFragment mPushStartFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    Fragment currentFragment;
    private Bundle parmas;
    private LoadingDialog mLoadingDialog;
    private Disposable mStartToLiveDisposable;
    private int parentId;
    /**
     * Overwritten in onCreate from the intent, so a launch without a live type extra leaves it
     * null.
     */
    private String liveType = PushConstants.PUSH_ENT_TYPE;


    /**
     * Opens the prepare screen for the given parent id and live type.
     */
    public static void launch(Context context, int parentId, String liveType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(PARENTID_KEY, parentId);
        intent.putExtra(ARG_LIVE_TYPE_KEY, liveType);
        intent.setClass(context, PushActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the live page straight away with the given prepare data, e.g. after a re-login.
     */
    public static void launch(Context context, int parentId, int windowType, LivePrepareMode livePrepareMode, String liveType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(PARENTID_KEY, parentId);
        intent.putExtra(ARG_LIVE_TYPE_KEY, liveType);
        intent.putExtra(WINDOW_TYPE_KEY, windowType);
        intent.putExtra(PREPARE_MODE_KEY, livePrepareMode);
        intent.setClass(context, PushActivity.class);
        context.startActivity(intent);
    }

    /**
     * Without extras, parentId falls back to 1 and parmas stays null.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, PushActivity.class);
        context.startActivity(intent);
    }

    /**
     * The Bundle is forwarded unchanged to PushStartFragment.
     */
    public static void launchByParmas(Context context, Bundle params) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(PARMAS_KEY, params);
        intent.setClass(context, PushActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole live session and hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_push_layout);
        initImmersionBar(getTitleView(), R.color.transparent);
        if (getIntent() != null) {
            parmas = getIntent().getBundleExtra(PARMAS_KEY);
        }
        liveType = getIntent().getStringExtra(ARG_LIVE_TYPE_KEY);
        // parentId defaults to 1 when the extra is absent.
        parentId = getIntent().getIntExtra(PARENTID_KEY, 1);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        mPushStartFragment = PushStartFragment.newInstance(parmas, liveType);
        // The start fragment's class name serves as its tag, and onActivityResult looks it up by
        // that same tag.
        currentFragment = addOrShowFragment(mPushStartFragment, currentFragment, cn.talrolor.justmi.R.id.content_layout, PushStartFragment.class.getSimpleName());
        currentFragment.setUserVisibleHint(true);

        LivePrepareMode livePrepareMode = (LivePrepareMode) getIntent().getSerializableExtra(PREPARE_MODE_KEY);
        if (livePrepareMode != null) {
            // When the intent carries a prepare model, the start screen is skipped at once; the
            // window type extra takes priority, otherwise the model's own oritation value is used.
            replacePushFragment(getIntent().getIntExtra(WINDOW_TYPE_KEY, livePrepareMode.oritation), livePrepareMode);
        }

        checkRoomStatus();
        registerEventObserve();
        NotchScreenManager.getInstance().setDisplayInNotch(this);
    }

    private void registerEventObserve() {
        // The start fragment's completion arrives as this bus event carrying the prepare model;
        // the disposable is kept so onDestroy can unregister it.
        mStartToLiveDisposable = RxMsgBus.getInstance().registerEvent("start_to_live_event", (Consumer<LivePrepareMode>) livePrepareMode -> {
            replacePushFragment(livePrepareMode.oritation,livePrepareMode);
        });
    }

    /**
     * Creates a new PushFragment on every call and makes it the current fragment in the content
     * area.
     */
    public void replacePushFragment(int portaitAngel,LivePrepareMode livePrepareMode) {
        mPushFragment = PushFragment.newInstance(parentId,portaitAngel,livePrepareMode,livePrepareMode.liveType);
        currentFragment = addOrShowFragment(mPushFragment, currentFragment, cn.talrolor.justmi.R.id.content_layout,PushFragment.class.getSimpleName());
        currentFragment.setUserVisibleHint(true);
    }

    private void checkRoomStatus() {
        String mid = AccountManager.getInstance().getUid();
        // An empty uid is sent as 0.
        int mId = Integer.valueOf(TextUtils.isEmpty(mid)?"0":mid);
        getGrabMealService().getRoomStatus(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.bindAutoDispose())
                .subscribe(entity -> {
                    // Only status -1 leads to the close-down dialog; null results and request
                    // errors are ignored.
                    if (entity != null && entity.result != null && entity.result.status == -1) {
                        showCloseDownDialogFragment(entity.result);
                    }
                }, e -> {
                });
    }

    private void showCloseDownDialogFragment(LiveRoomStatusModel liveRoomStatusModel) {
        String tag = CloseDownDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // Removes an earlier dialog with the same tag so that only one is shown.
        if (fragment != null) {
            transaction.remove(fragment);
        }
        CloseDownDialogFragment.newInstance(liveRoomStatusModel).show(transaction, tag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the Umeng share SDK first and then to the start fragment found by its tag.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        PushStartFragment pushStartFragment = (PushStartFragment) getSupportFragmentManager().findFragmentByTag(PushStartFragment.class.getSimpleName());
        pushStartFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // A fragment's onBackPressed returns true when it handled the press. The start fragment is
        // asked first, and the activity finishes only if neither fragment handles it.
        if (mPushStartFragment == null || !mPushStartFragment.onBackPressed()) {
            if (mPushFragment == null || !mPushFragment.onBackPressed()) {
                finish();
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        //点击home键会走
        if (mPushFragment != null) {
            mPushFragment.onKeyDown();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPushStartFragment = null;
        // Clears the shared live room state and unregisters the bus listener with the disposable
        // saved at registration.
        LiveRoomManager.getInstance().clearData();
        RxMsgBus.getInstance().unRegisterEvent("start_to_live_event", mStartToLiveDisposable);
    }
}
