/*
 * Runs a treasure-box widget in the live room. bindView finds the child views and starts decoding
 * an SVGA animation from assets. When decoding finishes, guests get the 可领取 label and logged-in
 * users trigger a box-list request. setTreasureBoxModels counts the claimable boxes and starts a
 * chain of countdown timers, one box at a time, that write MM:SS into the animation's text slot.
 * Clicks open the box dialog, or the login screen for guests, and clear cancels the timers and the
 * request. bindView must run before the list arrives, because setTreasureBoxModels and clear use
 * mBoxView.
 */
package com.dorredor.liveroom.pull.view.box;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.TreasureBoxModel;
import com.dorredor.liveroom.pull.view.dialogfragment.TreasureBoxDialogFragment;
import com.dorredor.mine.activity.LoginActivity;
import com.veldelor.grab.utils.DateUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * description: 宝箱
 **/
public class BoxViewManager implements ViewManagerInf<BoxView>, View.OnClickListener {

    Context mContext;
    /**
     * 宝箱布局
     */
    BoxView mBoxView;
    /**
     * 动画
     */
    SVGAImageView boxSVGAImageView;
    /**
     * 关闭
     */
    ImageView closeView;
    /**
     * 宝箱数量
     */
    TextView mCountTv;
    /**
     * 宝箱模型列表
     */
    private ArrayList<TreasureBoxModel> mTreasureBoxModels;
    /**
     * 动态文字实体
     */
    SVGADynamicEntity dynamicEntity;
    /**
     * 时间画笔
     */
    TextPaint textPaint;

    /**
     * Created in bindView, so loadBoxImage only works after bindView has run.
     */
    private SVGAParser svgaParser;

    /**
     * Stays null until decoding completes, and setTimeData draws nothing while it is null.
     */
    private SVGAVideoEntity mSVGAVideoEntity;

    /**
     * 没领取个数
     */
    private int noGetConut = 0;
    /**
     * Running timers keyed by box index, so clearDownMap can cancel them all.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * Seconds used up by timers that finished in the current chain; later boxes subtract it from
     * leftSeconds. Example: leftSeconds 60 then 150 gives a 60 s timer, beforeTime 60, then a 90 s
     * timer.
     */
    private int beforeTime = 0;
    private BaseFragment baseFragment;
    /**
     * 是否竖屏
     */
    private boolean isVertical;
    /**
     * Kept so clear can dispose the box-list request.
     */
    private Disposable subscribe;

    /**
     * Touches no views; the BoxView arrives later through bindView.
     */
    public BoxViewManager(BaseFragment baseFragment, boolean isVertical) {
        this.baseFragment = baseFragment;
        this.isVertical = isVertical;
        countDownMap = new SparseArray<>();
        mTreasureBoxModels = new ArrayList<>();
    }

    /**
     * 更新横竖屏
     *
     * @param isVertical
     */
    public void setVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }

    @Override
    public void bindView(BoxView boxView) {
        // A null view leaves every view field null, so later calls that use mBoxView would fail.
        if (boxView == null) {
            return;
        }
        mContext = boxView.getContext();
        mBoxView = boxView;
        svgaParser = new SVGAParser(boxView.getContext());
        boxSVGAImageView = mBoxView.findViewById(R.id.box_svga_iv);
        closeView = mBoxView.findViewById(R.id.close_box_iv);
        mCountTv = mBoxView.findViewById(R.id.count_tv);
        // Both clickable children go to onClick, which tells them apart by id.
        closeView.setOnClickListener(this);
        boxSVGAImageView.setOnClickListener(this);
        // Decoding is asynchronous, so the list request starts only from the decode callback.
        loadBoxImage();
    }


    /**
     * 设置宝箱列表
     *
     * @param treasureBoxModels
     */
    public void setTreasureBoxModels(ArrayList<TreasureBoxModel> treasureBoxModels) {
        // A new list restarts the offset chain from zero, and the old list is emptied before it is
        // replaced.
        if (this.mTreasureBoxModels != null) {
            beforeTime = 0;
            this.mTreasureBoxModels.clear();
        }
        this.mTreasureBoxModels = treasureBoxModels;
        // A null or empty list returns here, so the visibility and the count are left as they
        // were.
        if (this.mTreasureBoxModels == null || this.mTreasureBoxModels.size() <= 0) {
            return;
        }

        // Timers from the previous list are cancelled before counting starts again.
        clearDownMap();
        noGetConut = 0;
        boolean show = false;
        boolean isCount = false;
        int index = 0;
        // Status 2 counts as ready to claim; index ends at the first box with status 1, which is
        // where the countdown starts.
        for (int i = 0; i < this.mTreasureBoxModels.size(); i++) {
            TreasureBoxModel boxModel = this.mTreasureBoxModels.get(i);
            if (boxModel.boxStatus == 2) {
                noGetConut++;
                show = true;
            }
            if (boxModel.boxStatus == 1) {
                if (!isCount) {
                    index = i;
                }
                show = true;
                isCount = true;
            }
        }
        // Example: statuses [2,1,1] give count 1 and index 1, and a timer starts at box 1. [2,2]
        // shows 可领取 with no timer. Statuses other than 1 or 2 hide the widget.
        mBoxView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setCountData(noGetConut);
            if (isCount && noGetConut < mTreasureBoxModels.size()) {
                // With boxes already claimable the label stays 可领取, and onTick will not overwrite
                // it while the count is above zero.
                if (noGetConut > 0) {
                    setTimeData("可领取");
                }
                startTimer(index);
            } else {
                setTimeData("可领取");
            }
        }
    }

    /**
     * Requests on the io scheduler and delivers on the main thread, and the request is disposed
     * with the fragment's lifecycle. Errors are ignored, and a null result leaves the current
     * state unchanged.
     */
    private void getBoxList() {
        subscribe = RetrofitServiceFactory.getGrabMealService()
                .getLiveRoomBoxList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(baseFragment.bindAutoDispose())
                .subscribe(boxModelResEntity -> {
                    if (boxModelResEntity.result != null) {
                        // The result must be an ArrayList at runtime, or this cast throws.
                        setTreasureBoxModels((ArrayList<TreasureBoxModel>) boxModelResEntity.result);
                    }
                }, error -> {

                });
    }

    /**
     * 加载宝箱图片
     */
    public void loadBoxImage() {
        // The paint and the dynamic entity are created in onComplete, before anything can call
        // setTimeData with them.
        svgaParser.decodeFromAssets("svga/pull_room_box_image.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mSVGAVideoEntity = videoItem;
                textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(18);
                dynamicEntity = new SVGADynamicEntity();
                // Guests see 可领取 without a request; logged-in users fetch their boxes.
                if (AccountManager.getInstance().getUser() == null) {
                    setTimeData("可领取");
                } else {
                    getBoxList();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 设置时间
     */
    private void setTimeData(String time) {
        if (mSVGAVideoEntity == null) {
            return;
        }
        // Writes the text into the animation's dynamic slot under this key, in white 18-pixel
        // text. A new drawable is built and the animation restarted on every call.
        dynamicEntity.setDynamicText(time, textPaint, "img_2329");
        SVGADrawable drawable = new SVGADrawable(mSVGAVideoEntity, dynamicEntity);
        boxSVGAImageView.setImageDrawable(drawable);
        boxSVGAImageView.startAnimation();
    }

    /**
     * Each step either schedules one timer or, when the box's time has already run out, counts it
     * as claimable and moves straight to the next index. The chain stops past the end of the list.
     */
    private void startTimer(int index) {
        if (index >= mTreasureBoxModels.size()) {
            return;
        }
        TreasureBoxModel model = mTreasureBoxModels.get(index);
        int leftSeconds = model.leftSeconds;
        int finalLeftSeconds;
        // beforeTime is only subtracted for boxes after the first.
        if (index > 0) {
            finalLeftSeconds = leftSeconds - beforeTime;
        } else {
            finalLeftSeconds = leftSeconds;
        }
        // Example: leftSeconds 30 with beforeTime 60 gives -30, so the box is counted at once.
        // beforeTime is not increased on this path.
        if (finalLeftSeconds <= 0) {
            noGetConut++;
            // The next box is handled before the label is set, so the label ends as 可领取 even if a
            // timer was just started.
            startTimer(index + 1);
            setTimeData("可领取");
            setCountData(noGetConut);
            return;
        }
        CountDownTimer countDownTimer = new CountDownTimer(finalLeftSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The countdown text shows only while nothing is claimable.
                if (noGetConut == 0) {
                    setTimeData(DateUtils.getSecondToTimeMMSS(millisUntilFinished));
                }
            }

            @Override
            public void onFinish() {
                // Adds this timer's length so the next box's leftSeconds is measured from the same
                // start.
                beforeTime += finalLeftSeconds;
                noGetConut += 1;
                startTimer(index + 1);
                setTimeData("可领取");
                setCountData(noGetConut);
            }
        }.start();

        // Stored so clearDownMap can cancel it.
        countDownMap.put(index, countDownTimer);
    }

    /**
     * 设置未领取个数
     *
     * @param conut
     */
    public void setCountData(int conut) {
        // Also overwrites the count that timers and onTick read.
        noGetConut = conut;
        if (mCountTv != null) {
            // The badge is hidden when the count is zero.
            mCountTv.setVisibility(conut > 0 ? View.VISIBLE : View.GONE);
            mCountTv.setText(String.valueOf(conut));
        }
    }

    /**
     * 获取未领取的数量
     *
     * @return
     */
    public int getNoGetConut() {
        return noGetConut;
    }

    /**
     * 宝箱弹窗
     */
    public void showTreasureBoxDialogFragment() {
        // Any dialog already under this tag is removed in the same transaction, so at most one is
        // shown; show commits the transaction.
        String dialogTag = TreasureBoxDialogFragment.class.getSimpleName();
        FragmentTransaction ft = baseFragment.getChildFragmentManager().beginTransaction();
        Fragment fragment = baseFragment.getChildFragmentManager().findFragmentByTag(dialogTag);
        if (fragment != null) {
            ft.remove(fragment);
        }
        // Uses isVertical as it is at click time, so setVertical affects the next dialog.
        TreasureBoxDialogFragment.newInstance(isVertical).show(ft, dialogTag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.box_svga_iv:
                SensorsPageClickConfig.livingRoomClick("点击宝箱");
                // Guests are sent to login instead of the dialog.
                if (AccountManager.getInstance().getUser() == null) {
                    LoginActivity.launch(mContext);
                    return;
                }
                showTreasureBoxDialogFragment();
                break;
            case R.id.close_box_iv:
                SensorsPageClickConfig.livingRoomClick("关闭宝箱");
                // This only hides the widget. Timers keep running, and a later
                // setTreasureBoxModels can show it again.
                mBoxView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 清除倒计数
     */
    public void clearDownMap() {
        // Each timer is cancelled before the map is emptied, so none fire after clearing.
        if (countDownMap != null) {
            for (int i = 0; i < countDownMap.size(); i++) {
                countDownMap.valueAt(i).cancel();
            }
            countDownMap.clear();
        }
    }

    /**
     * Needs bindView to have run, since mBoxView is used without a null check.
     */
    public void clear() {
        mBoxView.setVisibility(View.GONE);
        clearDownMap();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    /**
     * The only lifecycle callback that does work: it hides the widget, stops the timers and
     * disposes the request.
     */
    @Override
    public void onDestoryView() {
        clear();
    }

    @Override
    public void onCreateView() {

    }
}
