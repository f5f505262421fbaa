/*
 * Shows the live streams for one match as a centered dialog. newInstance stores the match id in
 * the arguments. onCreateView inflates the list layout through the base class and binds the views.
 * initView reads the id, sets up a three-column grid and loads the first page. onStart styles the
 * dialog window. Tapping an item posts an "enter_live_room_event" with the room id but leaves the
 * dialog open. onDestroyView unbinds the views.
 */
package com.dorredor.flutter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 赛事列表
 */
public class MatchLiveListDialogFragment extends BaseDialogFragment implements OnItemClickListener{

    /**
     * Shared by newInstance, which writes the argument, and initView, which reads it.
     */
    private static final String KEY_MATCH_ID="matchId";

    private String matchId;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.empty_iv)
    ImageView mEmptyIv;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_goto_tv)
    TextView mEmptyGotoTv;
    @BindView(cn.talrolor.justmi.R.id.empty_layout)
    RelativeLayout mEmptyLayout;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MatchLivesListAdapter mMatchLivesListAdapter;

    /**
     * Android recreates fragments through a public no-argument constructor, so data must go
     * through the arguments set in newInstance, not through constructor parameters.
     */
    public MatchLiveListDialogFragment(){

    }

    public static MatchLiveListDialogFragment newInstance(String matchId) {
        Bundle args = new Bundle();
        args.putString(KEY_MATCH_ID, matchId);
        MatchLiveListDialogFragment fragment  = new MatchLiveListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the window can
        // also be null, so both are checked before styling.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setWindowAnimations(R.style.SlideAnimCenter);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                // 0.5 dims the content behind the dialog to half.
                params.dimAmount=0.5f;
                window.setAttributes(params);
                // -1 is MATCH_PARENT, so the dialog is full width and 290 dp tall.
                window.setLayout(-1, ScreenSizeUtil.dp2Px(getContext(), 290));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the given layout id. The views must be bound on the returned
        // view before initView can use the fields.
        View view = super.onCreateView(R.layout.fragment_match_lives_list_layout,inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind( this,view);
        return view;
    }

    @Override
    protected void initView() {
        // matchId stays null if there are no arguments, and the request is sent with null.
        if(getArguments() !=null ){
            matchId = getArguments().getString(KEY_MATCH_ID);
        }
        mEmptyTv.setText("暂时还没有直播，稍后再来看看吧～");
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        mRecyclerView.setLayoutManager(manager);
        mMatchLivesListAdapter=new MatchLivesListAdapter();
        mRecyclerView.setAdapter(mMatchLivesListAdapter);
        mMatchLivesListAdapter.setOnItemClickListener(this);
        getData(true);
    }

    @Override
    @OnClick({cn.talrolor.justmi.R.id.close_iv})
    public void onClick(View v) {
        int vId = v.getId();
        if(vId==cn.talrolor.justmi.R.id.close_iv){
            // dismissAllowingStateLoss also closes the dialog after the state has been saved,
            // where dismiss would throw.
            dismissAllowingStateLoss();
        }else{
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The fetch runs on IO and the result is handled on the main thread. The empty or grid
        // view follows the adapter's total size.
        sendObservableList(getGrabMealService().getMatchLiveList(matchId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mMatchLivesListAdapter.bindData(isRefresh,data);
                    if(mMatchLivesListAdapter.getDataSize()>0){
                        mEmptyLayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // A failed load shows the empty layout only when nothing is loaded. Existing
                    // items stay on screen.
                    if(mMatchLivesListAdapter.getDataSize()==0){
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers the case where onCreateView never bound the views, so unbind is not
        // called on null.
        if(mUnbinder!=null){
            mUnbinder.unbind();
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        HomeLiveEntity.DataBean data = (HomeLiveEntity.DataBean)adapter.getItem(position);
        if (data == null) {
            return;
        }
        // A roomId of 0 falls back to anchorId, and the item is changed in place.
        if(data.roomId==0){
            data.roomId=data.anchorId;
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomId", String.valueOf(data.roomId));
        bundle.putString("operate_source","赛事直播");
        // Unlike the activity version, the dialog is not dismissed after posting the event.
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
    }
}
