/*
 * Shows the earnings detail for one period, stored in lastNum: a header with bonus, contributions,
 * gains, ratio and payout date, plus a ranking list. initView reads lastNum from the launch intent
 * and starts three separate requests. getData fills the header through setData, getPeriods
 * collects the period numbers for the picker, and getProfitRank fills the ranking adapter. Tapping
 * the title action opens SelectPeriodsDialogFragment with those periods. Its result arrives in
 * onFragmentCallBack, which stores the new lastNum and runs getData and getProfitRank again. All
 * responses are handled on the main thread.
 */
package com.dorredor.task.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.task.adapter.ProfitRankListAdapter;
import com.dorredor.task.fragment.SelectPeriodsDialogFragment;
import com.dorredor.task.model.PeriodModel;
import com.dorredor.task.model.ProfitModel;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class EarningsDetailActivity extends BaseActivity implements OnFragmentCallBackListener {

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(cn.talrolor.justmi.R.id.titleAction)
    TextView mTitleAction;
    @BindView(R.id.title_layout)
    AppBarLayout title_layout;
    @BindView(R.id.period_count_tv)
    TextView mPeriodCountTv;
    @BindView(R.id.profit_sum_count_tv)
    TextView mProfitSumCountTv;
    @BindView(R.id.my_earnings_count_tv)
    TextView mMyEarningsCountTv;
    @BindView(R.id.my_contribute_count_tv)
    TextView mMyContributeCountTv;
    @BindView(R.id.my_percent_count_tv)
    TextView mMyPercentCountTv;
    @BindView(R.id.profit_time_tv)
    TextView mProfitTimeTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.up_contribute_tv)
    TextView mUpContributeTv;
    @BindView(R.id.period_rank_tv)
    TextView mPeriodRankTv;
    /**
     * Intent extra key; launch writes it and initView reads it.
     */
    private static final String KEY_LASTNUM = "lastNum";
    private ProfitRankListAdapter mProfitRankListAdapter;
    /**
     * The period being shown. It starts from the intent, getData raises it to at least 1, and the
     * picker's choice replaces it.
     */
    private int lastNum;
    /**
     * Period numbers as strings, filled by getPeriods and passed to the picker dialog. The list
     * stays empty until that request succeeds.
     */
    private ArrayList<String> mOptionsItems = new ArrayList<>();


    public static void launch(Context context, int lastNum) {
        Intent intent = new Intent(context, EarningsDetailActivity.class);
        intent.putExtra(KEY_LASTNUM, lastNum);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            // Falls back to 1 when the extra is absent; getData later raises any value below 1 to
            // 1.
            lastNum = getIntent().getIntExtra(KEY_LASTNUM, 1);
        }
        setTitle(R.string.earning_detail_txt);
        initImmersionBar(title_layout, R.color.col_key_01);
        mTitleAction.setTextColor(getContextColor(R.color.color_222222));
        // The action text stays blank until setData writes the period label and its arrow icon.
        mTitleAction.setText("");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mProfitRankListAdapter = new ProfitRankListAdapter());
        mProfitRankListAdapter.showEmptyLayout(R.layout.empty_layout);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        // getData runs before getProfitRank so that its clamp of lastNum to at least 1 also covers
        // the ranking request. For an intent value of 0, both requests use 1.
        getData(true);
        getPeriods();
        getProfitRank();

    }

    @OnClick({cn.talrolor.justmi.R.id.titleAction, R.id.up_contribute_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.titleAction:
               showSelectPeriodDialog();
                break;
                case R.id.up_contribute_tv:
                    finish();
                    break;
            default:
                super.onClick(view);
                break;

        }
        // The tracking call comes after the switch, so every click is reported, including the one
        // that finishes the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showSelectPeriodDialog() {
    String tag = SelectPeriodsDialogFragment.class.getSimpleName();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // An earlier dialog with the same tag is removed in the same transaction that shows the new
    // one, so only one picker is on screen at a time.
    Fragment prevFragment = getSupportFragmentManager().findFragmentByTag(tag);
    if (prevFragment != null) {
        transaction.remove(prevFragment);
    }
    // If getPeriods has not completed yet, the options passed here are empty.
    SelectPeriodsDialogFragment fragment = SelectPeriodsDialogFragment.newInstance( mOptionsItems, lastNum);
    // show adds the fragment to this transaction and commits it.
    fragment.show(transaction, tag);
}

    private void setData(ProfitModel profitModel) {
        String periodNum;
        // Single-digit period numbers get a leading zero: 7 becomes "07", while 12 stays "12". The
        // padded text is used in both the rank heading and the title action label.
        if (String.valueOf(profitModel.periodNum).length() < 2) {
            periodNum = "0" + profitModel.periodNum;
        } else {
            periodNum = String.valueOf(profitModel.periodNum);
        }
        mPeriodRankTv.setText(String.format("%s期大神榜", periodNum));
        mTitleAction.setText(String.format("第%s期", periodNum));
        setDrawableRight(mTitleAction, R.drawable.task_black_arrow_down_icon);
        mProfitSumCountTv.setText(String.valueOf(profitModel.bonus));
        mMyContributeCountTv.setText(String.valueOf(profitModel.contributions));
        mMyEarningsCountTv.setText(profitModel.gains);
        // When ratio is empty, the percent view is not touched and keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(profitModel.ratio)) {
            String ratioStr = profitModel.ratioDesc;
            try {
                // The per-mille sign is removed before parsing. For ratio "0‰" the parsed value is
                // 0 and "0" is shown. For "1.5‰" it is nonzero, so "<" followed by ratioDesc is
                // shown. If parsing throws, the stripped ratio text is shown, because it was
                // assigned before the parse.
                ratioStr = profitModel.ratio.replace("‰", "");
                if (Double.parseDouble(ratioStr) != 0) {
                    ratioStr = "<" + profitModel.ratioDesc;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            mMyPercentCountTv.setText(ratioStr);
        }
        // endTime is shown as a date in yyyy/MM/dd form inside the payout-time label.
        mProfitTimeTv.setText(String.format("分红时间：%s", DateUtils.getFormatDate(profitModel.endTime, "yyyy/MM/dd")));
    }

    private void setDrawableRight(TextView textView, int resId) {
        Drawable right = getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's own bounds, which are empty on a freshly loaded
        // drawable. Setting them to its minimum size here is what makes the icon visible.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        textView.setCompoundDrawables(null, null, right, null);
        // 设置间距
        textView.setCompoundDrawablePadding(10);
    }

    @Override
    protected void getData(boolean isClean) {
        super.getData(isClean);
        // Any selection below 1, such as a missing or zero value, becomes 1 before the request and
        // stays stored in lastNum.
        if (lastNum < 1) {
            lastNum = 1;
        }
        sendObservable(getGrabMealService().getProfitDetailByNum(lastNum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profitModel -> {
                    finishRefresh();
                    setData(profitModel);
                }, throwable -> {
                    finishRefresh();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    /**
     * Only the refresh state is ended, because load-more is turned off on this screen.
     */
    private void finishRefresh() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Appends each returned period number to mOptionsItems. It is called only from initView, so
     * entries are not added twice. A failure is ignored and leaves the picker with no options.
     */
    protected void getPeriods() {
        sendObservableList(getGrabMealService().getPeriods())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(periodModels -> {
                    if (periodModels != null && !periodModels.isEmpty()) {
                        for (PeriodModel periodModel : periodModels) {
                            mOptionsItems.add(String.valueOf(periodModel.periodNum));
                        }
                    }
                }, throwable -> {
                });
    }

    private void getProfitRank() {
        // Requests the ranking for lastNum with 10 as the second argument. It relies on getData
        // having already raised lastNum to at least 1.
        sendObservable(getGrabMealService().getProfitRanks(lastNum, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profitRankModel -> {
                    // A null response or list leaves the adapter as it was; otherwise the list is
                    // bound with isClean set to true.
                    if (profitRankModel != null && profitRankModel.list != null) {
                        mProfitRankListAdapter.bindData(true, profitRankModel.list);
                    }
                }, throwable -> {
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    /**
     * Receives the picker's result. params.getInt returns 0 when "selected" is absent, and getData
     * then resets lastNum to 1 before either request runs.
     */
    @Override
    public void onFragmentCallBack(Fragment currentFragment, int position, Bundle params) {
        if (currentFragment instanceof SelectPeriodsDialogFragment) {
            lastNum = params.getInt("selected");
            if (!TextUtils.isEmpty(String.valueOf(lastNum))) {

                // Only the header and the ranking are reloaded; the period options come from
                // getPeriods, which does not take lastNum.
                getData(true);
                getProfitRank();
            }
        }
    }
}
