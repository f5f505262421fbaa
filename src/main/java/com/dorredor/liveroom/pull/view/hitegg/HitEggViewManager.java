/*
 * Runs the live room's egg-smashing entry along with the task and turnplate buttons. setRoomInfo
 * starts a network check for an active event. Its result, like a pushed OpenHitEggMsg, is stored
 * in mOpenHitEggMsg and starts a one-second countdown. The countdown feeds the open
 * HitEggDialogFragment and hides the egg icon when time runs out. bindView must run before either
 * path reaches the icon, and setRoomInfo must run before any dialog opens, since they use the
 * bound views and the room id. onDestoryView cancels the timer and any pending check.
 */
package com.dorredor.liveroom.pull.view.hitegg;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.im.message.OpenHitEggMsg;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.pull.view.dialogfragment.DialDialogFragment;
import com.dorredor.liveroom.pull.view.dialogfragment.LiveRoomTaskDialogFragment;
import com.dorredor.liveroom.push.model.OpenHitEggResult;
import com.dorredor.mine.activity.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 描述：砸金蛋活动管理
 */
public class HitEggViewManager implements ViewManagerInf<LinearLayout>, View.OnClickListener {

    private BaseFragment mBaseFragment;
    private ImageView mOpenHitEggView;
    /**
     * Holds the current event data, set by a pushed message or by the room check and read by the
     * countdown and the egg dialog; the egg button opens nothing while it is null.
     */
    private OpenHitEggMsg mOpenHitEggMsg;
    /**
     * Holds the last egg dialog created here; the timer passes ticks and the finish to it only
     * while it reports itself showing.
     */
    private HitEggDialogFragment mHitEggDialogFragment;
    private LiveRoomInfo mRoomInfo;
    /**
     * At most one countdown runs, because each start cancels the previous one first.
     */
    private CountDownTimer mCountDownTimer;
    private Context mContext;
    private ImageView mTaskView;
    private ImageView mTurnplateView;
    /**
     * Holds the room check request; it is disposed before a new check and when the view is
     * destroyed, so a stale reply never reaches the views.
     */
    private Disposable mCheckRoomHitEggDisposable;

    public HitEggViewManager(BaseFragment fragment) {
        mBaseFragment = fragment;
        mContext = fragment.getContext();
    }

    /**
     * Each call replaces the room and runs the check again, dropping any check still in flight.
     */
    public void setRoomInfo(LiveRoomInfo roomInfo){
        this.mRoomInfo = roomInfo;
        checkRoomHadHitEgg();
    }

    /**
     * A null message is ignored; otherwise it replaces the stored event and restarts the countdown
     * from its full expireTime.
     */
    public void onGetOpenHitEggMsg(OpenHitEggMsg openHitEggMsg){
        if (openHitEggMsg == null){
            return;
        }
        this.mOpenHitEggMsg = openHitEggMsg;
        mOpenHitEggView.setVisibility(View.VISIBLE);
        startCountDownTimer();
    }

    private void startCountDownTimer(){
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }



        // expireTime is the countdown length in milliseconds, ticked each second; for example,
        // 5000 gives ticks near 5000, 4000, 3000, 2000 and 1000 ms left, then onFinish.
        mCountDownTimer = new CountDownTimer(mOpenHitEggMsg.expireTime,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mHitEggDialogFragment != null && mHitEggDialogFragment.isShowing()){
                    mHitEggDialogFragment.updateRemainTime(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                // The icon is hidden even when no dialog is open, but mOpenHitEggMsg stays set.
                mOpenHitEggView.setVisibility(View.GONE);
                if (mHitEggDialogFragment != null && mHitEggDialogFragment.isShowing()){
                    mHitEggDialogFragment.finishHitAndHarvest();
                }
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void onCreateView() {

    }

    @Override
    public void bindView(LinearLayout linearLayout) {
        mOpenHitEggView = linearLayout.findViewById(R.id.open_hit_egg_iv);
        mTaskView = linearLayout.findViewById(R.id.task_iv);
        mTurnplateView = linearLayout.findViewById(R.id.turnplate_iv);


        mOpenHitEggView.setOnClickListener(this);
        mTaskView.setOnClickListener(this);
        mTurnplateView.setOnClickListener(this);
    }

    @Override
    public void onDestoryView() {
        // Cancelling here stops ticks from reaching views that are being torn down.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mCheckRoomHitEggDisposable != null){
            mCheckRoomHitEggDisposable.dispose();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    /**
     * 设置任务和转盘按钮状态（目前均隐藏）
     * @param isTaskShow
     * @param isTurnplateShow
     */
    public void setTaskViewAndTurnplateViewIsShow(boolean isTaskShow,boolean isTurnplateShow){
        mTaskView.setVisibility(View.GONE);
        mTurnplateView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each branch ends at the shared tracking call except the egg login branch, which tracks
        // before it returns, so each click is reported once.
        switch (v.getId()){
            case R.id.open_hit_egg_iv://砸金蛋按钮
                // A guest is sent to login instead of the dialog, and the stored event stays for
                // the next click.
                if (AccountManager.getInstance().getUser() == null) {//未登陆
                    LoginActivity.launch(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mOpenHitEggMsg != null){
                    showHitEggDialog();
                }
                break;
            case R.id.task_iv:
                showTaskDialog();
                break;
            case R.id.turnplate_iv:
                if (AccountManager.getInstance().isLogined()){
                    showDialDialog();
                }else {
                    LoginActivity.launch(mContext);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showHitEggDialog(){
        String fragmentTag = HitEggDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = mBaseFragment.getChildFragmentManager().beginTransaction();
        // Any dialog already under this tag is removed in the same transaction that shows the new
        // one, so only one egg dialog exists under the tag.
        Fragment oldFragment = mBaseFragment.getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (oldFragment != null){
            mHitEggDialogFragment = null;
            transaction.remove(oldFragment);
        }

        // The new dialog becomes the timer's target and gets the current message and the room id.
        mHitEggDialogFragment = HitEggDialogFragment.newInstance(mOpenHitEggMsg,mRoomInfo.getId());
        mHitEggDialogFragment.show(transaction,fragmentTag);
    }

    private void showTaskDialog(){
        String fragmentTag = LiveRoomTaskDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = mBaseFragment.getChildFragmentManager().beginTransaction();
        Fragment oldFragment = mBaseFragment.getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (oldFragment != null){
            transaction.remove(oldFragment);
        }

        // Uses the same replace-then-show pattern, with the room id passed as a string.
        LiveRoomTaskDialogFragment.newInstance(String.valueOf(mRoomInfo.getId()),true).show(transaction, fragmentTag);
    }

    private void showDialDialog(){
        String fragmentTag = DialDialogFragment.class.getSimpleName();
        FragmentTransaction transaction = mBaseFragment.getChildFragmentManager().beginTransaction();
        Fragment oldFragment = mBaseFragment.getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (oldFragment != null){
            transaction.remove(oldFragment);
        }
        // onClick sends guests to login first, so only logged-in users reach this; the dialog gets
        // the room id and nickname.
        DialDialogFragment.newInstance(String.valueOf(mRoomInfo.getId()),mRoomInfo.getNickname(),true).show(transaction, fragmentTag);
    }

    /**
     * 检查直播间是否有砸金蛋活动
     */
    private void checkRoomHadHitEgg() {
        // Disposing the earlier subscription drops its reply, so only the latest room's result is
        // applied.
        if (mCheckRoomHitEggDisposable != null){
            mCheckRoomHitEggDisposable.dispose();
        }
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the views can be changed.
        mCheckRoomHitEggDisposable = RetrofitServiceFactory.getGrabMealService().checkRoomHaveHitEgg(mRoomInfo.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Only a successful reply with a non-null result shows the icon. It is turned
                    // into the same message type that pushes use, so both paths share the
                    // countdown. A failed request changes nothing.
                    if (resEntity.isOk()){
                        OpenHitEggResult openHitEggResult = resEntity.result;
                        if (openHitEggResult != null){
                            mOpenHitEggMsg = OpenHitEggResult.asOpenHitEggMsg(openHitEggResult);
                            mOpenHitEggView.setVisibility(View.VISIBLE);
                            startCountDownTimer();
                        }
                    }
                },throwable -> {

                });
    }
}
