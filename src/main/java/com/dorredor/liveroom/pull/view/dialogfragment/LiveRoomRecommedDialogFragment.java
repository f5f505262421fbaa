/*
 * Shows a side-panel dialog listing recommended live rooms in a two-column grid, fetched for the
 * current room and its second-level category. newInstance packs the room id, category id,
 * orientation flag and optionally a height into the arguments. initView reads them back, styles
 * the panel for portrait or landscape, sets up the grid and triggers the first fetch.
 * Pull-to-refresh repeats the same fetch and replaces the list, while load-more only ends its own
 * state. Tapping an item sends the chosen room's details in a Bundle to the parent fragment or
 * host that implements OnFragmentCallBackListener.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.view.HomeChildListAdapter;
import com.dorredor.views.RecycleGridDivider;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 功能描述：直播间 推荐列表
 */
public class LiveRoomRecommedDialogFragment extends BaseDialogFragment implements OnItemClickListener {
    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them, so
     * both sides must use these same constants.
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String KEY_SECOND_CATEGORY_ID = "secondCategoryId";
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_HEIGHT = "height";

    /**
     * Filled from the arguments in initView and left at false or 0 until then.
     */
    private boolean isVertical;
    private int secondCategoryId;
    private int roomId;
    /**
     * Stays 0 when the three-argument newInstance is used, because Bundle.getInt returns 0 for an
     * absent key.
     */
    private int height = 0;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(com.dorredor.R.id.left_close_iv)
    ImageView mLeftCloseIv;
    @BindView(com.dorredor.R.id.more_tv)
    TextView mMoreTv;
    @BindView(com.dorredor.R.id.more_close_iv)
    ImageView mMoreCloseIv;

    /**
     * Created in initView and refilled by each successful getData.
     */
    private HomeChildListAdapter mHomeChildListAdapter;
    /**
     * Receives item taps; it is null when neither the parent fragment nor the context implements
     * the interface, and then taps are ignored.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Builds the fragment without a height argument, so initView reads height back as 0.
     */
    public static LiveRoomRecommedDialogFragment newInstance(int roomId, int secondCategoryId, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SECOND_CATEGORY_ID, secondCategoryId);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        bundle.putInt(KEY_ROOM_ID, roomId);
        LiveRoomRecommedDialogFragment liveRoomRecommedFragment = new LiveRoomRecommedDialogFragment();
        liveRoomRecommedFragment.setArguments(bundle);
        return liveRoomRecommedFragment;
    }


    /**
     * Same as the other factory, but it also stores the height under its own key.
     */
    public static LiveRoomRecommedDialogFragment newInstance(int roomId, int secondCategoryId, boolean isVertical, int height) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SECOND_CATEGORY_ID, secondCategoryId);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        bundle.putInt(KEY_ROOM_ID, roomId);
        bundle.putInt(KEY_HEIGHT, height);
        LiveRoomRecommedDialogFragment liveRoomRecommedFragment = new LiveRoomRecommedDialogFragment();
        liveRoomRecommedFragment.setArguments(bundle);
        return liveRoomRecommedFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created to take effect, so it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_live_room_recommed_layout, inflater, container, savedInstanceState);
        // The annotated view fields can be used from here until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener takes priority over the host context.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            // If the context does not implement the interface, the cast fails, the stack trace is
            // printed and the listener stays null.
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
        // Window settings are applied in onStart, when the dialog window exists. With no dialog or
        // no window, nothing is changed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null)
                return;
            window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideRightAnimation);
            window.setGravity(Gravity.RIGHT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Dims the content behind the panel to 60 percent.
            attributes.dimAmount = 0.6f;
            window.setAttributes(attributes);
            // The panel is 350dp wide, full height and anchored to the right edge. initView's
            // portrait item-width calculation assumes this same 350dp.
            window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), ViewGroup.LayoutParams.MATCH_PARENT);
        }


    }

    @Override
    protected void initView() {
        // With no arguments the fields keep their defaults, and missing keys also read back as 0
        // or false.
        if (getArguments() != null) {
            secondCategoryId = getArguments().getInt(KEY_SECOND_CATEGORY_ID);
            roomId = getArguments().getInt(KEY_ROOM_ID);
            height = getArguments().getInt(KEY_HEIGHT);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
        // Portrait shows the left close icon on a black panel with white text. Landscape shows the
        // other close icon on white with black text, so exactly one close icon is visible.
        mLeftCloseIv.setVisibility(isVertical ? View.VISIBLE : View.GONE);
        mContentLayout.setBackgroundColor(getContextColor(isVertical ? com.dorredor.R.color.black : com.dorredor.R.color.white));
        mMoreTv.setTextColor(getContextColor(isVertical ? com.dorredor.R.color.white : com.dorredor.R.color.black));
        mMoreCloseIv.setVisibility(!isVertical ? View.VISIBLE : View.GONE);

        //竖屏时 设置两边padding
        if (isVertical) {
            // Adds 10dp on each side; the portrait width below subtracts this padding twice.
            mRecyclerView.setPadding(ScreenSizeUtil.dp2Px(getContext(), 10f), 0, ScreenSizeUtil.dp2Px(getContext(), 10f), 0);
        }
        // Two columns, with items spaced 8dp apart by the divider.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecycleGridDivider recycleGridDivider = new RecycleGridDivider(ScreenSizeUtil.dp2Px(getContext(), 8f));
        mRecyclerView.addItemDecoration(recycleGridDivider);
        mRecyclerView.setAdapter(mHomeChildListAdapter = new HomeChildListAdapter());

        // Width given to the adapter for sizing grid items. In portrait it is the panel width
        // minus both side paddings minus 6dp: if dp2Px gives 1050, 30 and 18 px, the width is 1050
        // − 60 − 18 = 972. Landscape uses the full screen width.
        int width;
        if (isVertical) {
            width = ScreenSizeUtil.dp2Px(getContext(), 350f) - ScreenSizeUtil.dp2Px(getContext(), 10f) * 2 - ScreenSizeUtil.dp2Px(getContext(), 6f);
        } else {
            width = ScreenSizeUtil.getScreenWidth(getContext());
        }
        mHomeChildListAdapter.setScreenWidth(width);
        mHomeChildListAdapter.setOnItemClickListener(this);


        // Refresh fetches the whole list again, while load-more never fetches.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The list is a single page. Load-more never requests data; it shows a toast and ends the load-more state.
                ToastUtils.showCenterToast(getContext(), "没有更多内容了");
                refreshLayout.finishLoadMore();
            }
        });


        // The first load runs without any user action, so the list fills as soon as the panel
        // opens.
        getData(true);
    }

    @Override
    @OnClick({com.dorredor.R.id.left_close_iv, com.dorredor.R.id.more_close_iv})
    public void onClick(View v) {
        // Both close icons dismiss the panel. dismissAllowingStateLoss avoids the exception that
        // dismiss throws after the host state is saved. Other ids go to the base class, and every
        // click is reported to the analytics helper after the switch.
        switch (v.getId()) {
            case com.dorredor.R.id.left_close_iv:
            case com.dorredor.R.id.more_close_iv:
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // Uses the ids read in initView. finishRefresh runs on success and on error.
        sendObservableList(getGrabMealService().getLiveMoreRecommend(secondCategoryId, roomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBeans -> {
                    stopRefresh();
                    mHomeChildListAdapter.bindData(true, dataBeans);
                }, throwable -> {
                    stopRefresh();
                });
    }

    /**
     * The null check covers results that arrive after onDestroyView, when unbind has cleared the
     * bound field.
     */
    private void stopRefresh() {
        if (mSmartRefreshLayout != null)
            mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View v, int position) {
        // The item is cast to HomeLiveEntity.DataBean, and a null item is ignored.
        HomeLiveEntity.DataBean dataBean = (HomeLiveEntity.DataBean) adapter.getItem(position);
        if (dataBean == null) return;
        if (mOnFragmentCallBackListener != null) {
            // Keys read by the listener: roomId as a string, categoryId (0 when the item has no
            // category), a fixed operate_source label, screenMode, roomCode and bgUrl.
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(dataBean.roomId));
            if (dataBean.category != null)
                bundle.putInt("categoryId", dataBean.category.id);
            else
                bundle.putInt("categoryId", 0);
            bundle.putString("operate_source", "直播间内更多推荐");
            bundle.putString("screenMode", dataBean.screenMode);
            bundle.putString("roomCode", dataBean.code);
            //头像url 供进入直播间使用
            bundle.putString("bgUrl", dataBean.anchorHead);
            // Sends request code 0 with this fragment as the sender; what follows is up to the
            // listener.
            mOnFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so the fragment no longer holds the destroyed
        // views.
        if (unbinder != null)
            unbinder.unbind();
    }
}
