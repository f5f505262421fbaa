/*
 * Base screen for the app's activities. It registers each instance with the shared ActivityManager
 * and as an IM message listener for its whole lifetime, reports resume and pause to the analytics
 * agent, and routes the common title bar (back, action, title text) through one onClick. Network
 * observables go through the sendObservable family, which unwraps ResEntity responses with the
 * shared function classes and binds them to the lifecycle, while bindAutoDispose ties
 * subscriptions to ON_DESTROY. Incoming IM messages can raise a start-push popup on whichever
 * BaseActivity is current. Subclasses call initView after setting their layout, and override
 * titleActionClicked, titleBackClicked and the empty hooks.
 */
package com.dorredor.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import cn.talrolor.justmi.R;

import com.dorredor.h5.WebActivity;
import com.dorredor.http.GrabMealService;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.http.SportsService;
import com.dorredor.http.UpLogService;
import com.dorredor.im.GeTuiConstants;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.AnchorStartPushMsg;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.pop.StartPushNotifiesPopupWindow;
import com.dorredor.liveroom.push.view.activity.PushActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelor.grab.api.base.BasePermisionActivity;
import com.veldelor.grab.api.function.ResEntityFunction;
import com.veldelor.grab.api.function.ResEntityListFunction;
import com.veldelor.grab.api.function.ResEntitySimpleFunction;
import com.veldelor.grab.api.function.ResEntitySimpleListFunction;
import com.veldelor.grab.api.interfaces.IContextObservable;
import com.veldelor.grab.api.interfaces.IContextResourcesImp;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.SystemUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Nullable;

public class BaseActivity extends BasePermisionActivity implements IContextObservable, IContextResourcesImp, IMBaseCallback<List<BaseIMMessage>> {
    public static final String KEY_ACTIVITY_RESULT = "ActivityResult";

    /**
     * Created on the first start-push message and reused for later ones; its click listener reads
     * mStartPushMsg, not the message it was built with.
     */
    private StartPushNotifiesPopupWindow mStartPushNotifiesPopupWindow;

    // Latest message shown in the start-push popup
    private AnchorStartPushMsg mStartPushMsg;

    /**
     * The orientation is chosen before super.onCreate. Joining ActivityManager and the IM
     * listeners here is undone in onDestroy, so the two must stay paired or the registry and the
     * listener list keep a dead screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adaptiveAndroidO();
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().put(this);
        TCIMManager.getInstance().addNewMessageListener(this);
    }

    /**
     * Android 8.0 rejects a fixed orientation for translucent or floating activities, so on API 26
     * exactly such windows are left unspecified; every other case, including a failed check, locks
     * portrait.
     */
    private void adaptiveAndroidO() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);// 8.0修复 可横竖屏显示
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Reads the hidden Window styleable array and calls ActivityInfo.isTranslucentOrFloating
     * through reflection; any exception is printed and the result stays false.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            // The method is static, so null is passed as the receiver.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
            ta.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Opens a visible period for the analytics agent; onPause closes it, so both calls must
        // stay in step.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().remove(this);
        TCIMManager.getInstance().removeNewMessageListener(this);
    }

    /**
     * Only onAttachFragment sets this, so it holds the fragment attached most recently.
     */
    private Fragment currAttachFragment;

    public Fragment getCurrAttachFragment() {
        return currAttachFragment;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        currAttachFragment = fragment;
        super.onAttachFragment(fragment);
    }

    /**
     * Needs the layout already set: the back and action views get this activity as click listener,
     * and the title view is painted white with a dark-font status bar. Views missing from the
     * layout are skipped.
     */
    protected void initView() {
        registerClick(R.id.titleBack);
        registerClick(R.id.titleAction);
        initImmersionBar(this.getTitleView(), com.dorredor.R.color.white);
    }

    /**
     * Final, so every title change also updates the custom titleContent text when the layout has
     * one.
     */
    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView textView = this.getTitleTextView();
        if (textView != null)
            textView.setText(title);
    }

    public View getTitleView() {
        return this.findViewById(com.dorredor.R.id.titleView);
    }

    /**
     * Null when the layout has no titleContent view or it is not a TextView; callers must check.
     */
    public TextView getTitleTextView() {
        View titleHeadView = this.findViewById(com.dorredor.R.id.titleContent);
        if (titleHeadView instanceof TextView)
            return (TextView) titleHeadView;
        return null;
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        TextView textView = this.getTitleTextView();
        if (textView != null)
            textView.setText(getString(titleId));
    }

    public final View getTitleBackView() {
        return this.findViewById(R.id.titleBack);
    }

    public final ImageView getTitleBackImage() {
        View titleHeadView = this.getTitleBackView();
        if (titleHeadView instanceof ImageView)
            return (ImageView) titleHeadView;
        return null;
    }

    public ImageView getTitleActionImage() {
        View titleActionView = this.findViewById(R.id.titleAction);
        if (titleActionView instanceof ImageView)
            return (ImageView) titleActionView;
        return null;
    }

    /**
     * Only a CheckedTextView counts as the text action; a plain TextView with this id gives null.
     */
    public TextView getTitleActionTextView() {
        View titleActionView = this.findViewById(R.id.titleAction);
        if (titleActionView instanceof CheckedTextView)
            return (TextView) titleActionView;
        return null;
    }

    /**
     * True only when the text was applied, so callers can tell that the layout has no text action.
     */
    public boolean setTitleActionTextView(CharSequence text) {
        TextView textView = getTitleActionTextView();
        if (textView != null) {
            textView.setText(text);
            return true;
        } else {
            return false;
        }
    }


    public boolean setTitleActionTextView(int textId) {
        TextView textView = getTitleActionTextView();
        if (textView != null) {
            textView.setText(textId);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE; false when there is no text action.
     */
    public boolean setTitleActionTextViewVisiable(int visiable) {
        TextView textView = getTitleActionTextView();
        if (textView != null) {
            textView.setVisibility(visiable);
            return true;
        } else {
            return false;
        }
    }

    /**
     * False when the action view is missing or is not an ImageView.
     */
    public boolean setTitleActionImage(int imageId) {
        ImageView imageView = getTitleActionImage();
        if (imageView != null) {
            imageView.setImageResource(imageId);
            return true;
        } else {
            return false;
        }
    }

    protected final void registerClick(int id) {
        View view = this.findViewById(id);
        if (view != null)
            view.setOnClickListener(this);
    }

    protected final void unRegisterClick(int id) {
        View view = this.findViewById(id);
        if (view != null)
            view.setOnClickListener(null);
    }

    /**
     * Back finishes the screen only when titleBackClicked returns true, hiding the soft keyboard
     * first. Any other id skips the switch, and every click still reaches the tracking helper at
     * the end.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleAction:
                titleActionClicked();
                break;
            case R.id.titleBack:
                if (titleBackClicked()) {
                    SystemUtils.hideSoftKeyBoard(getActivity());
                    finish();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void titleActionClicked() {
    }

    /**
     * Hook: return false to keep the screen open after back, for example while a confirm dialog is
     * shown.
     */
    protected boolean titleBackClicked() {
        return true;
    }

    protected final GrabMealService getGrabMealService() {
        return RetrofitServiceFactory.getGrabMealService();
    }

    protected final SportsService getSportsService() {
        return RetrofitServiceFactory.getSportsService();
    }

    protected final UpLogService getUpLogService() {
        return RetrofitServiceFactory.getUpLogService();
    }

    /**
     * Subscriptions converted with this are disposed at ON_DESTROY; the send methods use the
     * parent's bindToLifecycle instead.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(this.getAndroidLifecycleScopeProvider());
    }

    public AndroidLifecycleScopeProvider getAndroidLifecycleScopeProvider() {
        return AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY);

    }

    /**
     * Each send method returns null for a null source, so callers must check before subscribing. A
     * non-null source is mapped by ResEntitySimpleFunction from ResEntity<T> to its T, then bound
     * to the lifecycle.
     */
    @Override
    public final <T> Observable<T> sendObservable(Observable<? extends ResEntity<T>> o) {
        if (o != null)
            return o.map(new ResEntitySimpleFunction<T>()).compose(this.bindToLifecycle());
        return null;
    }

    @Override
    public <T> Observable<List<T>> sendObservableList(Observable<? extends ResEntity<List<T>>> o) {
        if (o != null)
            return o.map(new ResEntityListFunction<T>()).compose(this.bindToLifecycle());
        return null;
    }

    /**
     * Keeps the ResEntity wrapper: ResEntityFunction maps it to another ResEntity of the same
     * payload type.
     */
    @Override
    public final <T> Observable<? extends ResEntity<T>> sendObservableResEntity(Observable<? extends ResEntity<T>> o) {
        if (o != null)
            return o.map(new ResEntityFunction<T>()).compose(this.bindToLifecycle());
        return null;
    }

    /**
     * No mapping: the whole ResEntity stream only gains the lifecycle binding.
     */
    @Override
    public final <T extends ResEntity> Observable<T> sendObservableSimple(Observable<T> o) {
        if (o != null)
            return o.compose(this.bindToLifecycle());
        return null;
    }

    @Override
    public final <T> Observable<T> sendObservableSimpleBean(Observable<T> o) {
        if (o != null)
            return o.compose(this.bindToLifecycle());
        return null;
    }

    /**
     * For plain list responses; ResEntitySimpleListFunction yields a List<T>.
     */
    @Override
    public <T> Observable<List<T>> sendObservableSimpleList(Observable<? extends List<T>> o) {
        if (o != null)
            return o.map(new ResEntitySimpleListFunction<T>()).compose(this.bindToLifecycle());
        return null;
    }

    /**
     * Switches a container to needLoadFragment and returns the fragment now shown, which callers
     * keep as the next currentFragment. It does nothing and returns currentFragment when the
     * activity is going away or the target is null or already current. Example with tabs A and B:
     * (A, null) adds A; (B, A) hides A and adds B; (A, B) hides B and shows A. An already added
     * target with a null current commits nothing but is still returned. commitAllowingStateLoss
     * lets the switch run after state has been saved.
     */
    protected final Fragment addOrShowFragment(Fragment needLoadFragment
            , Fragment currentFragment, int containerId, String name) {
        if (this.isDestroyOrFinishing())
            return currentFragment;
        if (needLoadFragment == null)
            return currentFragment;
        if (needLoadFragment == currentFragment)
            return currentFragment;
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        if (!needLoadFragment.isAdded()) {
            if (currentFragment == null) {
                transaction.add(containerId, needLoadFragment, name).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).add(containerId, needLoadFragment
                        , name).commitAllowingStateLoss();
            }
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment).show(needLoadFragment)
                        .commitAllowingStateLoss();
            }
        }

        return needLoadFragment;
    }

    /**
     * Returns this, typed as BaseActivity, for inner classes and helpers.
     */
    public final BaseActivity getActivity() {
        return this;
    }

    public final BaseActivity getContext() {
        return this;
    }

    /**
     * Empty hook for subclasses that reload their data after a login change.
     */
    protected void getData(boolean isLogin) {
    }

    @Override
    public final int getContextColor(int resId) {
        return SystemUtils.getColor(this.getContext(), resId);
    }

    @Override
    public Drawable getContextDrawable(int resId) {
        return SystemUtils.getDrawable(this.getContext(), resId);
    }


    @Override
    public final CharSequence getContextString(int resId) {
        return SystemUtils.getString(getContext(), resId);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Fixes a dark status-bar font and keyboard handling off; the three-argument form lets callers
     * pick the font and turns keyboard handling on. Both do nothing when titleView is null.
     */
    protected void initImmersionBar(View titleView, int colorRes) {
        if (titleView == null)
            return;
        titleView.setBackgroundColor(getContextColor(colorRes));
        ImmersionBar.with(this).titleBar(titleView).statusBarColor(colorRes)
                .statusBarDarkFont(true).keyboardEnable(false).init();
    }

    protected void initImmersionBar(View titleView, int colorRes, boolean isBlack) {
        if (titleView == null)
            return;
        titleView.setBackgroundColor(getContextColor(colorRes));
        ImmersionBar.with(this).titleBar(titleView).statusBarColor(colorRes)
                .statusBarDarkFont(isBlack).keyboardEnable(true).init();
    }


    @Override
    public void onSuccess(@Nullable List<BaseIMMessage> messages) {
        if (messages != null) {
            for (BaseIMMessage baseIMMessage : messages) {
                // Only type 10020 messages with pushType "10001" open the popup, only on the
                // current screen, and never while PushActivity is current. Classes are compared
                // by simple name, and mCurrentActivity must be non-null here.
                if (baseIMMessage.type == MessageTypeCode.ANCHOR_START_PUSH_MSG
                        && !TextUtils.equals(PushActivity.class.getSimpleName(), BaseApplication.getApplication().mCurrentActivity.getClass().getSimpleName())
                        && BaseApplication.getApplication().mCurrentActivity == this) {

                    // The cast requires every ANCHOR_START_PUSH_MSG message to carry an
                    // AnchorStartPushMsg child.
                    AnchorStartPushMsg startPushMsg = (AnchorStartPushMsg) baseIMMessage.childMessage;
                    if (TextUtils.equals(startPushMsg.pushType, String.valueOf(GeTuiConstants.LIVEUP_REMIND))) {
                        showStartPushPopupwindow(startPushMsg);
                    }

                }
            }
        }
    }

    /**
     * 显示开播提醒
     */
    private void showStartPushPopupwindow(AnchorStartPushMsg startMsg) {
        // Stored first so the shared click listener always acts on the latest message, even when
        // the popup was built for an earlier one.
        mStartPushMsg = startMsg;
        if (mStartPushNotifiesPopupWindow == null) {
            mStartPushNotifiesPopupWindow = new StartPushNotifiesPopupWindow(this, startMsg);
            mStartPushNotifiesPopupWindow.setPopupGravity(Gravity.START | Gravity.TOP);
            mStartPushNotifiesPopupWindow.setEnterRoomOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnchorStartPushMsg msg = mStartPushMsg;
                    if (msg != null) {
                        if (TextUtils.equals(msg.pushType, String.valueOf(GeTuiConstants.LIVEUP_REMIND))) {
                            String roomId = msg.pushLink;
                            // pushLink is a bare room id or has the id after a colon: "live:123"
                            // gives "123", "123" stays as it is, and "a:" splits into one part, so
                            // the whole link is kept.
                            if (msg.pushLink.contains(":")) {
                                String[] array = msg.pushLink.split(":");
                                if (array.length > 1)
                                    roomId = array[1];
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("roomId", roomId);
                            bundle.putString("operate_source", "开播提醒");
                            // Entering the room is left to whatever subscribes to this event on
                            // RxMsgBus.
                            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                        } else if (TextUtils.equals(msg.pushType, String.valueOf(GeTuiConstants.ACTIVITY_NOTICE))) {
                            WebActivity.launch(getContext(), msg.pushTitle, msg.pushLink, false);
                        }

                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // setData refreshes the reused popup, and it is shown only when not already visible, so a
        // second message replaces the content in place.
        mStartPushNotifiesPopupWindow.setData(startMsg);
        mStartPushNotifiesPopupWindow.setBackgroundColor(0);
        if (!mStartPushNotifiesPopupWindow.isShowing())
            mStartPushNotifiesPopupWindow.showPopupWindow();
    }

    /**
     * Maps a weight name to a style: "Medium" to BOLD, and "Regular" or any other name to NORMAL.
     * A null name throws, as a string switch does on null.
     */
    public int getTextTypeface(String textTypeface) {
        switch (textTypeface) {
            case "Medium":
                return Typeface.BOLD;
            case "Regular":
                return Typeface.NORMAL;
        }
        return Typeface.NORMAL;
    }

    /**
     * Returns the skin library's delegate in place of the default AppCompat one.
     */
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    private void addStatusViewWithColor(Activity activity, int color) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        View statusView = new View(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        statusView.setBackgroundColor(color);
        decorView.addView(statusView, layoutParams);
    }

    /**
     * Looks up the platform status_bar_height dimension by name; getIdentifier returns 0 when it
     * is absent, and the height is then 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void updateTheme() {
    }
}
