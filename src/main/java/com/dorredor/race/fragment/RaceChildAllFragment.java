/*
 * Shows a list of races for one sport, grouped by day with sticky date headers, inside a
 * pull-to-refresh layout. Each pull steps one day further back and puts that day's games ahead of
 * the rows already held. The type argument picks whether getData loads all matches for a date
 * range or the user's subscribed matches. Both paths fill the shared gamesBeans list, which the
 * adapter and the header listener read. A drop-down header switches sport and opens a multi-select
 * filter grid. Row taps open the race detail, and the subscribe button subscribes or, after a
 * confirm dialog, cancels and redraws that row.
 */
package com.dorredor.race.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.anthonyfdev.dropdownview.DropDownView;
import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.race.activity.RaceDetailActivity;
import com.dorredor.race.activity.RacesActivity;
import com.dorredor.race.adapter.RaceListItemAdapter;
import com.dorredor.race.adapter.RaceMatchFilterAdapter;
import com.dorredor.race.model.RaceListItemModel;
import com.dorredor.race.model.RaceMatchFilterModel;
import com.dorredor.util.ViewUtil;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RaceChildAllFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener {

    /**
     * These four fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder in onDestroyView.
     */
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(cn.talrolor.justmi.R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.back_today_tv)
    TextView mBackTodayTv;
    /**
     * Set in onCreateView and used in onDestroyView; the binding's unbind throws if it is called a
     * second time.
     */
    Unbinder unbinder;
    @BindView(R.id.drop_down_view)
    DropDownView mDropDownView;
    private RaceListItemAdapter mRaceListItemAdapter;
    private LoadingDialog mLoadingDialog;
    /**
     * Sent as the sport to getRaceList; only the football and basketball toggles change it.
     */
    private String matchType = "football";
    /**
     * Backing list shared by the adapter and the sticky header listener. A first load clears it,
     * and a refresh inserts new games at its front.
     */
    private List<RaceListItemModel.GamesBean> gamesBeans = new ArrayList<>();
    /**
     * Millisecond bounds of the requested date range; both start at the current time. A refresh
     * moves beginTime back one day and sets endTime equal to it, so each refresh asks for a single
     * day.
     */
    private long beginTime = DateUtils.millis(), endTime = DateUtils.millis();
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Read from the arguments in initView and left at 0 when there are none; getData compares it
     * with RacesActivity.ALL_FRAGMENT and SUBSCRIBE_FRAGMENT.
     */
    private int type;
    /**
     * These views live in the drop-down header and panel that are inflated in code, so they are
     * looked up by hand rather than bound.
     */
    CheckedTextView mFootballCtv, mBasketballCtv;
    TextView mFilterMatchTv, mCancleTv, mConfirmTv;
    RecyclerView mFilterRecyclerView;
    private RaceMatchFilterAdapter mRaceMatchFilterAdapter;
    /**
     * Entries of the filter grid; index 0 is always the "all" entry that getFilterData adds first.
     */
    private List<RaceMatchFilterModel> mRaceMatchFilterModels = new ArrayList<>();

    private static final String TYPE_KEY = "type";

    /**
     * Stores type in the arguments bundle; initView reads it back.
     */
    public static RaceChildAllFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        RaceChildAllFragment fragment = new RaceChildAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is kept as the callback only if it implements OnFragmentCallBackListener.
        // Otherwise the field stays null, and its one caller checks for that.
        try {
            if (context instanceof OnFragmentCallBackListener) {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_race_child_all_layout, inflater, container, savedInstanceState);
        // Binding must come after inflation because it looks up the @BindView ids in the returned
        // view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
        }
        // The layout manager is kept in a field so the load callbacks can scroll it with
        // scrollToPositionWithOffset.
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRaceListItemAdapter = new RaceListItemAdapter());
        // Only pull-down refresh is enabled; older days are loaded by pulling down, never by
        // scrolling to the end.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Example: if beginTime is today, a pull sets beginTime and endTime to yesterday.
                // getData(false) then prepends yesterday's games, and the next pull goes back one
                // more day.
                beginTime = beginTime - TimeUnit.DAYS.toMillis(1);
                endTime = beginTime;
                getData(false);
            }
        });
        mRaceListItemAdapter.setType(type);
        mRaceListItemAdapter.setOnItemClickListener(this);
        mRaceListItemAdapter.setOnItemChildClickListener(this);
        GroupListener groupListener = new GroupListener() {
            @Override
            public String getGroupName(int position) {
                // The header listener returns no group name for an empty list or an index outside
                // it. Otherwise the name is the game's date, two spaces, and the weekday worked
                // out from that date at midnight.
                if (gamesBeans == null || gamesBeans.isEmpty() || gamesBeans.size() <= position || position <= -1) {
                    return null;
                }
                RaceListItemModel.GamesBean gamesBean = gamesBeans.get(position);
                if (gamesBean == null) return null;
                return gamesBean.date + "  " + DateUtils.getWeekOfDate(new Date(DateUtils.dateTimeToTimeStamp(gamesBean.date + " 00:00:00")));
            }
        };
        // Header style: auxiliary colours, 12sp text, 36dp height and a 15dp side margin, with
        // sizes converted to pixels for this screen.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(groupListener)
                .setGroupBackground(getContextColor(R.color.col_auxiliary_04)) //背景色
                .setGroupTextColor(getContextColor(R.color.col_auxiliary_05))//字体色
                .setGroupTextSize(ScreenSizeUtil.sp2px(12, getContext())) //字体 s12
                .setGroupHeight(ScreenSizeUtil.dp2Px(getContext(), 36))//GroupItem高度
                .setTextSideMargin(ScreenSizeUtil.dp2Px(getContext(), 15))
                .build();
        mRecyclerView.addItemDecoration(decoration);
        // Used by the adapter whenever gamesBeans holds no rows.
        mRaceListItemAdapter.showEmptyLayout(R.layout.empty_layout);
        // Forwards the adapter's own click to the host as code 0 with no bundle. Nothing happens
        // if the host did not implement the callback.
        mRaceListItemAdapter.setOnClickListener(new RaceListItemAdapter.OnClickListener() {
            @Override
            public void onClick() {
                if (mOnFragmentCallBackListener != null) {
                    mOnFragmentCallBackListener.onFragmentCallBack(RaceChildAllFragment.this, 0, null);
                }
            }
        });
        // Both drop-down views route their clicks to this fragment's onClick.
        mDropDownView.setHeaderView(getCollapsedView());
        mDropDownView.setExpandedView(getExpandedView());
        // The first load replaces the list instead of prepending to it.
        getData(true);
    }

    private View getCollapsedView() {
        View collapsedView = LayoutInflater.from(getContext()).inflate(R.layout.race_match_top_title_layout, null, false);
        mFootballCtv = collapsedView.findViewById(R.id.football_ctv);
        mBasketballCtv = collapsedView.findViewById(R.id.basketball_ctv);
        mFilterMatchTv = collapsedView.findViewById(R.id.filter_match_tv);
        mFootballCtv.setOnClickListener(this);
        mBasketballCtv.setOnClickListener(this);
        mFilterMatchTv.setOnClickListener(this);
        return collapsedView;
    }

    private View getExpandedView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_race_match_filter_layout, null, false);
        mFilterRecyclerView = view.findViewById(cn.talrolor.justmi.R.id.recyclerView);
        mCancleTv = view.findViewById(R.id.cancle_tv);
        mConfirmTv = view.findViewById(cn.talrolor.justmi.R.id.confirm_tv);
        mCancleTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);
        mFilterRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter must be assigned before getFilterData runs, because getFilterData binds its
        // entries to it.
        mFilterRecyclerView.setAdapter(mRaceMatchFilterAdapter = new RaceMatchFilterAdapter(SelectableBaseAdapter.MULTI_SELECT));
        getFilterData();
        // Tapping entry 0 clears every other choice and selects only "all". Tapping any other
        // entry deselects "all" and toggles that entry. Example: with "all" on, tapping 3 leaves
        // only 3 selected, and tapping 3 again leaves nothing selected.
        mRaceMatchFilterAdapter.setOnItemClickListener((adapter, holder, itemView, position) -> {
            if (adapter instanceof SelectableBaseAdapter) {
                SelectableBaseAdapter selectableAdapter = (SelectableBaseAdapter) adapter;
                if (position == 0) {
                    selectableAdapter.clearSelectedItems();
                    selectableAdapter.setItemSelect(true, position);
                } else {
                    selectableAdapter.setItemSelect(false, 0);
                    selectableAdapter.toogleItemSelect(position);
                }
            }
        });
        return view;
    }

    protected void getFilterData() {
        // The list is rebuilt from scratch, so repeated calls do not add duplicate entries.
        mRaceMatchFilterModels.clear();
        RaceMatchFilterModel allModel = new RaceMatchFilterModel();
        allModel.id = "-1";
        allModel.name = "全部";
        allModel.isSelected = true;
        mRaceMatchFilterModels.add(allModel);
        // Adds eleven entries after "all", with ids "0" through "10".
        for (int index = 0; index < 11; index++) {
            RaceMatchFilterModel model = new RaceMatchFilterModel();
            model.id = "" + index;
            model.name = "中超";
            mRaceMatchFilterModels.add(model);
        }
        mRaceMatchFilterAdapter.bindData(true, mRaceMatchFilterModels);
    }


    @OnClick({R.id.back_today_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.football_ctv:
                matchType = "football";
                mFootballCtv.setChecked(true);
                mBasketballCtv.setChecked(false);
                // Switching sport resets beginTime to now, and the first load resets endTime, so
                // the range shrinks back to today only.
                beginTime = DateUtils.millis();
                getData(true);
                break;
            case R.id.basketball_ctv:
                matchType = "basketball";
                mFootballCtv.setChecked(false);
                mBasketballCtv.setChecked(true);
                beginTime = DateUtils.millis();
                getData(true);
                break;
            case R.id.filter_match_tv:
                // The filter button toggles the panel open or closed.
                if (mDropDownView.isExpanded()) {
                    mDropDownView.collapseDropDown();

                } else {
                    mDropDownView.expandDropDown();
                }
                break;
            case R.id.back_today_tv:
                // Scrolls to position 0, which holds the earliest loaded day because refreshes
                // prepend.
                mBackTodayTv.setVisibility(View.GONE);
                mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.cancle_tv:
                // Cancel and confirm both only collapse the panel.
                mDropDownView.collapseDropDown();
                break;
            case cn.talrolor.justmi.R.id.confirm_tv:
                mDropDownView.collapseDropDown();
                break;
            default:
                // Ids not handled here are passed to BaseFragment.
                super.onClick(view);
                break;
        }
        // Every click, including those passed to super, is reported to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void getData(boolean firstLoad) {
        super.getData(firstLoad);
        // The loading dialog is created once and reused for every load and subscribe request.
        if (mLoadingDialog == null)
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
        mLoadingDialog.show();
        // Any other type value starts no request.
        switch (type) {
            case RacesActivity.ALL_FRAGMENT:
                getAllMatch(firstLoad);
                break;
            case RacesActivity.SUBSCRIBE_FRAGMENT:
                getMySubscription(firstLoad);
                break;
            default:
                break;
        }
    }

    private void getAllMatch(boolean firstLoad) {
        // A first load sets endTime to now and empties the list. beginTime comes from the field as
        // it stands: initially now, or reset by a sport switch or notifyFragmentUpdate.
        if (firstLoad) {
            endTime = DateUtils.millis();
            gamesBeans.clear();
        }
        String beginDate = DateUtils.getFormatDate(beginTime, "yyyy-MM-dd");
        String endDate = DateUtils.getFormatDate(endTime, "yyyy-MM-dd");
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // gamesBeans and the adapter are only touched from the main thread.
        sendObservableList(getGrabMealService().getRaceList(matchType, beginDate, endDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((raceListItemModels -> {
                    mLoadingDialog.dismiss();
                    stopRefresh();

                    // size ends up as the game count of the last model in the response. Example: a
                    // refresh that returns one day with 5 games prepends them, and scrolling to
                    // position 5 keeps the previously first row at the top.
                    int size = 0;
                    for (RaceListItemModel raceListItemModel : raceListItemModels) {
                        size = raceListItemModel.games.size();
                        if (firstLoad) {
                            gamesBeans.addAll(raceListItemModel.games);
                        } else {
                            // On a refresh each model's games are inserted at index 0. If a
                            // response holds several models, the later ones therefore end up
                            // first.
                            gamesBeans.addAll(0, raceListItemModel.games);
                        }
                    }
                    mRaceListItemAdapter.bindData(true, gamesBeans);
                    mLinearLayoutManager.scrollToPositionWithOffset(size, 0);
                }), e -> {
                    mLoadingDialog.dismiss();
                    stopRefresh();
                    // On failure the current list is bound again, so the old rows or the empty
                    // layout stay visible.
                    mRaceListItemAdapter.bindData(true, gamesBeans);
                });
    }

    /**
     * Ignores the date range and fetches the whole subscription list. A first load replaces the
     * list, and a refresh inserts the returned games ahead of those already held.
     */
    private void getMySubscription(boolean firstLoad) {
        if (firstLoad) {
            endTime = DateUtils.millis();
            gamesBeans.clear();
        }
        sendObservable(getGrabMealService().getMySubscribeMatch())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((raceListItemModels -> {
                    mLoadingDialog.dismiss();
                    stopRefresh();
                    int size = 0;
                    for (RaceListItemModel raceListItemModel : raceListItemModels) {
                        size = raceListItemModel.games.size();
                        if (firstLoad) {
                            gamesBeans.addAll(raceListItemModel.games);
                        } else {
                            gamesBeans.addAll(0, raceListItemModel.games);
                        }
                    }
                    mRaceListItemAdapter.bindData(true, gamesBeans);
                    mLinearLayoutManager.scrollToPositionWithOffset(size, 0);
                }), e -> {
                    mLoadingDialog.dismiss();
                    stopRefresh();
                });
    }

    private void stopRefresh() {
        // Null check, because onDestroyView's unbind clears this field while a request may still
        // be running.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    private void subscribe(RaceListItemModel.GamesBean gamesBean, int position) {
        // Called with the loading dialog already shown by onItemChildClick, and both outcomes
        // dismiss it. On success the status is set to 1 only if the game has an appointment, and
        // only that row is redrawn.
        sendObservable(getGrabMealService().subscribe(1, gamesBean.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model -> {
                    mLoadingDialog.dismiss();
                    if (gamesBean.appointment != null)
                        gamesBean.appointment.appointmentStatus = 1;
                    mRaceListItemAdapter.notifyItemChanged(position);
                    ToastUtils.showToast(getContext(), "预约成功");
                }), e -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), "预约失败");
                });
    }

    private void cancleSubscribe(RaceListItemModel.GamesBean gamesBean, int position) {
        // Mirror of subscribe: on success the status is set to 0 when the game has an appointment,
        // and that row is redrawn.
        sendObservable(getGrabMealService().cancelSubscribe(gamesBean.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((model -> {
                    mLoadingDialog.dismiss();
                    if (gamesBean.appointment != null)
                        gamesBean.appointment.appointmentStatus = 0;
                    mRaceListItemAdapter.notifyItemChanged(position);
                    ToastUtils.showToast(getContext(), "已取消预约");
                }), e -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), "取消预约失败");
                });
    }


    @Override
    public void notifyFragmentUpdate(Fragment fragment, int entrytype, Bundle args) {
        super.notifyFragmentUpdate(fragment, entrytype, args);
        // A notice from this fragment type resets the range to today and reloads. A notice from
        // the filter dialog needs a non-null bundle holding "selectedItems".
        if (fragment instanceof RaceChildAllFragment) {
            beginTime = DateUtils.millis();
            getData(true);
        } else if (fragment instanceof RaceMatchFilterDialog) {
            if (args == null)
                return;
            List<String> selectedItems = (List<String>) args.getSerializable("selectedItems");

        }

    }

    /**
     * 取消预约弹窗
     *
     * @param gamesBean
     */
    private void showCancleSubscribeDialog(final RaceListItemModel.GamesBean gamesBean, int position) {
        // The loading dialog is already showing. Negative and back-cancel dismiss it, while
        // positive leaves it up until cancleSubscribe's response dismisses it.
        String cancel = getString(R.string.cancel);
        String confirm = getString(R.string.confirm);
        ViewUtil.showMsgDialog(getContext(), "确定取消预播这场比赛吗？", "", null, cancel, confirm, true, new ViewUtil.OnDialogButtonClickListener() {

            @Override
            public void onPositiveButtonClick() {
                cancleSubscribe(gamesBean, position);
            }

            @Override
            public void onNegativeButtonClick() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        }).setOnCancelListener(dialog -> mLoadingDialog.dismiss());
    }


    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        RaceListItemModel.GamesBean gamesBean = (RaceListItemModel.GamesBean) adapter.getItem(position);
        // The detail screen is told the game is subscribed only when an appointment exists with
        // status 1.
        if (gamesBean != null)
            RaceDetailActivity.launch(getContext(), gamesBean.id, gamesBean.appointment != null && gamesBean.appointment.appointmentStatus == 1);
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        RaceListItemModel.GamesBean gamesBean = (RaceListItemModel.GamesBean) adapter.getItem(position);
        if (gamesBean == null) return;
        switch (view.getId()) {
            case R.id.subscribe_tv://预约
                if (mLoadingDialog == null)
                    mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.loading), false, false);
                // The loading dialog is shown before branching, so the subscribe path and the
                // cancel dialog both start with it visible.
                mLoadingDialog.show();
                // Status 1 means subscribed, so a confirm dialog comes first. A null appointment
                // or any other status subscribes directly.
                if (gamesBean.appointment != null && gamesBean.appointment.appointmentStatus == 1) {//已预约
                    showCancleSubscribeDialog(gamesBean, position);
                } else {
                    subscribe(gamesBean, position);
                }
                break;
            case R.id.liver_list_recyclerview:
                // The appointment passed here may be null.
                showAnchorsDialogFragment(gamesBean.appointment);
                break;
            default:
                break;
        }
    }

    public void showAnchorsDialogFragment(RaceListItemModel.GamesBean.AppointmentBean appointmentBean) {
        // Returns early when the fragment is not added, because the child fragment manager is only
        // used while the fragment is attached.
        if (!isAdded()) {
            return;
        }
        String dialogTag = SubscribedAnchorListDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment existingFragment = getChildFragmentManager().findFragmentByTag(dialogTag);
        // Any dialog already shown under the same tag is removed in the same transaction, so only
        // one anchor list is open at a time.
        if (existingFragment != null) {
            ft.remove(existingFragment);
        }
        SubscribedAnchorListDialogFragment.newInstance(appointmentBean).show(ft, dialogTag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so late network callbacks must check them, as
        // stopRefresh does.
        unbinder.unbind();
    }
}
