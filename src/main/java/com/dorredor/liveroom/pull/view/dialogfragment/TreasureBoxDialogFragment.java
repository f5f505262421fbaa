/*
 * Shows a grid of treasure boxes fetched from the meal service and lets the user open any box
 * whose status is 2. A successful open sets the box to status 3, posts whether every box is now
 * claimed on the message bus, and shows either a reward toast or, for the last grid position, a
 * congratulations child dialog. On dismiss the loaded model list goes back to the parent fragment,
 * or to the host context, through the fragment callback. The isVertical argument chooses between a
 * full-width bottom panel and a 330 dp panel on the right. Holding the help icon re-shows a help
 * toast every few seconds until the finger lifts.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.liveroom.pull.adapter.TreasureBoxListAdapter;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝箱 dialog fragment
 */

public class TreasureBoxDialogFragment extends BaseDialogFragment implements OnItemClickListener {
    /**
     * Released in onDestroyView; it clears the bound views and their click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    //横竖屏key
    private static final String ISVERTICAL_KEY = "isVertical";
    /**
     * Read from the arguments in initView and false until then; onStart uses it for the window's
     * animation, gravity and size.
     */
    private boolean isVertical;
    private TreasureBoxListAdapter mTreasureBoxListAdapter;
    /**
     * Created on the first press of the help icon and reused for every later press.
     */
    private Toast mToast;
    @BindView(com.dorredor.R.id.help_iv)
    ImageView mHelpIv;
    /**
     * Non-null only while the help icon is held; finishTimer cancels it and sets it back to null.
     */
    private CountDownTimer mCountDownTimer;
    private boolean isFinish = false;
    /**
     * Null until the list request returns a non-null result; the dismiss callback sends nothing
     * while it is null.
     */
    private ArrayList<TreasureBoxModel> mTreasureBoxModels;
    /**
     * Set in onAttach; stays null when neither the parent fragment nor the context implements the
     * interface.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * The orientation is kept in the arguments Bundle, so the fragment reads the same value after
     * the system recreates it.
     */
    public static TreasureBoxDialogFragment newInstance(boolean isVertical) {
        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        TreasureBoxDialogFragment fragment = new TreasureBoxDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置主题
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife then fills the @BindView fields and
        // wires the click handlers through the generated binding.
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_live_room_treasure_box_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //使用getParentFragment进行回传
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The dismiss listener is installed again on every onStart and replaces any listener
            // already on the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mOnFragmentCallBackListener != null && mTreasureBoxModels != null) {
                        Bundle bundle = new Bundle();
                        // The models carry any boxStatus changes made while the dialog was open.
                        // The request code is 0. A list that never loaded is not sent.
                        bundle.putParcelableArrayList("models", mTreasureBoxModels);
                        mOnFragmentCallBackListener.onFragmentCallBack(TreasureBoxDialogFragment.this, 0, bundle);
                    }
                    // Forwarding to DialogFragment.onDismiss keeps the fragment's own dismissal
                    // handling, which the replaced listener would otherwise have run.
                    TreasureBoxDialogFragment.this.onDismiss(dialog);
                }
            });
            if (window != null) {
                //设置窗口弹出动画
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                //设置dialog透明度
                windowParams.dimAmount = 0f;
                window.setAttributes(windowParams);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    //设置宽高
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // The 330 dp width is converted to pixels for the current screen density; the
                    // height fills the screen.
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 330), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // Four columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mTreasureBoxListAdapter = new TreasureBoxListAdapter());
        mTreasureBoxListAdapter.setOnItemClickListener(this);
        getBoxList();
        // Pressing shows the help toast and starts the repeat timer; lifting or cancelling hides
        // it and stops the timer. Returning false leaves the event unconsumed, so the click still
        // reaches onClick.
        mHelpIv.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isFinish = false;
                    if (mToast == null) {
                        mToast = ToastUtils.showCenterToast(getContext(), "小心心为直播间专属人气礼物，无法购买，只能通过每日活跃宝箱获得；小心心可以帮助主播获得更高的人气和曝光，快去送给心仪的主播吧~");
                    }
                    showHelpToast();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isFinish = true;
                    if (mToast != null) {
                        mToast.cancel();
                    }
                    finishTimer();
                    break;
            }
            return false;

        });
    }

    private void showHelpToast() {
        // Runs for 60 s at most and ticks every 3 s. The first tick comes at start, so the toast
        // shows right away and then again about every 3 s while the icon is held.
        mCountDownTimer = new CountDownTimer(60 * 1000, 3 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mToast.show();
            }

            @Override
            public void onFinish() {
            }
        };
        mCountDownTimer.start();
    }

    private void finishTimer() {
        if (mCountDownTimer != null) {
            // onFinish is empty here, so only cancel stops the ticks. Setting the field to null
            // lets the next press build a fresh timer.
            mCountDownTimer.onFinish();
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


    /**
     * Close is logged and then dismisses with state loss allowed, so it does not throw after the
     * state is saved. Help is only logged, because the touch listener shows its toast.
     * trackViewOnClick runs for every id.
     */
    @Override
    @OnClick({R.id.close_iv, com.dorredor.R.id.help_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            SensorsPageClickConfig.livingRoomBoxClick("关闭");
            dismissAllowingStateLoss();
        } else if (id == com.dorredor.R.id.help_iv) {
            SensorsPageClickConfig.livingRoomBoxClick("问号");
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取宝箱列表
     */
    private void getBoxList() {
        // Errors show a toast. The grid stays empty and mTreasureBoxModels stays null.
        sendObservableSimple(getGrabMealService().getLiveRoomBoxList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelResEntity -> {
                            // A null result leaves the grid empty. The cast to ArrayList is what
                            // putParcelableArrayList needs when the list is sent back on dismiss.
                            if (modelResEntity.result != null) {
                                mTreasureBoxModels = (ArrayList<TreasureBoxModel>) modelResEntity.result;
                                mTreasureBoxListAdapter.bindData(true, mTreasureBoxModels);
                            }
                        },
                        (Throwable throwable) -> {
                            ToastUtils.showCenterToast(getContext(), "加载失败");
                        });
    }

    /**
     * 开宝箱
     *
     * @param model 宝箱信息
     */
    private void openBox(TreasureBoxModel model, int position) {
        // The server opens the box identified by model.id.
        sendObservableSimple(getGrabMealService().openBox(model.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ResEntity<Boolean> booleanResEntity) -> {
                            if (booleanResEntity == null) {
                                ToastUtils.showCenterToast(getContext(), "打开失败");
                            } else {
                                // Success requires isOk together with a non-null true result; any
                                // other response shows the failure toast.
                                if (booleanResEntity.isOk() && booleanResEntity.result != null && booleanResEntity.result) {
                                    //最后一个宝箱
                                    if (position == mTreasureBoxListAdapter.getDataSize() - 1) {
                                        showLastBoxDialogFragment(model);
                                    } else {
                                        ToastUtils.showCenterToast(getContext(), model.giftNum + "个小心心奖励已进入背包");
                                    }
                                    // The status changes before checkBoxGetFinish runs, so the box
                                    // just opened already counts as claimed. notifyItemChanged
                                    // then redraws only that cell.
                                    model.boxStatus = 3;
                                    RxMsgBus.getInstance().postEvent("box_get_success_event", checkBoxGetFinish());
                                    mTreasureBoxListAdapter.notifyItemChanged(position);
                                } else {
                                    ToastUtils.showCenterToast(getContext(), "打开失败");
                                }
                            }
                        },
                        (Throwable throwable) -> {
                            ToastUtils.showCenterToast(getContext(), "打开失败");
                        });
    }

    /**
     * 检测宝箱是否全部领取完毕
     */
    private boolean checkBoxGetFinish() {
        // Walks the adapter's current data rather than mTreasureBoxModels.
        List<TreasureBoxModel> treasureBoxModels = mTreasureBoxListAdapter.getData();
        boolean isFinish = true;
        // A missing or empty list counts as all claimed and returns true.
        if (treasureBoxModels == null || treasureBoxModels.isEmpty()) {
            return isFinish;
        }
        // Any box in status 1 or 2 makes the result false; statuses 3 and any other value count as
        // done. For example, statuses [3, 3, 2] give false and [3, 3, 3] give true.
        for (TreasureBoxModel model : treasureBoxModels) {
            //宝箱状态，1倒计时中，2可领取，3已领取
            if (model.boxStatus == 1 || model.boxStatus == 2) {
                isFinish = false;
                break;
            }
        }
        return isFinish;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View itemView, int position) {
        TreasureBoxModel model = (TreasureBoxModel) adapter.getItem(position);
        //打开可开启的宝箱，宝箱状态，1倒计时中，2可领取，3已领取
        if (model.boxStatus == 2) {
            SensorsPageClickConfig.livingRoomBoxClick("开宝箱");
            openBox(model, position);
        }
    }

    /**
     * 显示最后一个宝箱恭喜弹窗
     */
    public void showLastBoxDialogFragment(TreasureBoxModel model) {
        // The child fragment manager ties the congratulations dialog to this fragment.
        String tagName = LastBoxGetDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tagName);
        // An earlier instance with the same tag is removed in the same transaction, so only one
        // copy is on screen.
        if (prev != null) {
            ft.remove(prev);
        }
        LastBoxGetDialogFragment lastBoxGetDialogFragment = LastBoxGetDialogFragment.newInstance(model);
        // show adds the new dialog under the tag and commits the transaction.
        lastBoxGetDialogFragment.show(ft, tagName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Stops the adapter's timers and the help-toast timer so none of them runs against views
        // that are gone.
        if (mTreasureBoxListAdapter != null) {
            mTreasureBoxListAdapter.cancelAllTimers();
        }
        finishTimer();
    }
}
