/*
 * Shows the live streams for one match as a fixed-size, centered window. launch passes the match
 * id in the intent, and initView reads it. initView sets up a three-column grid adapter and
 * requests the first page. getData fetches the list on an IO thread, binds it on the main thread
 * and switches between the grid and the empty layout. Tapping an item posts an
 * "enter_live_room_event" with the room id on RxMsgBus and closes this activity.
 */
package com.dorredor.flutter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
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
public class MatchLiveListActivity extends BaseActivity implements OnItemClickListener{

    /**
     * The same key is used by launch to write the extra and by initView to read it back.
     */
    private static final String KEY_MATCH_ID="matchId";

    private String matchId;

    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(com.dorredor.R.id.empty_iv)
    ImageView mEmptyIv;
    @BindView(com.dorredor.R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(com.dorredor.R.id.empty_goto_tv)
    TextView mEmptyGotoTv;
    @BindView(R.id.empty_layout)
    RelativeLayout mEmptyLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private MatchLivesListAdapter mMatchLivesListAdapter;

    /**
     * A null context is ignored silently. A null matchId is passed through unchanged.
     */
    public static void launch(Context context,String matchId){
        if(context==null){
            return;
        }
        Intent intent = new Intent(context,MatchLiveListActivity.class);
        intent.putExtra(KEY_MATCH_ID,matchId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.fragment_match_lives_list_layout);
        // The window is the screen width minus 30 dp and is 290 dp tall. For example, on a 1080 px
        // screen at 3 px per dp it is 990 × 870 px.
        getWindow().setLayout(ScreenSizeUtil.getScreenWidth(getContext()) - ScreenSizeUtil.dp2Px(getContext(), 30), ScreenSizeUtil.dp2Px(getContext(), 290));
        getWindow().setGravity(Gravity.CENTER);
        // Binding must follow setContentView so the views exist. initView uses the bound fields,
        // so it must run after this.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // matchId stays null if the extra is missing, and that null is passed to the request.
        if(getIntent()!=null){
            matchId = getIntent().getStringExtra(KEY_MATCH_ID);
        }
        mEmptyTv.setText("暂时还没有直播，稍后再来看看吧～");
        GridLayoutManager manager = new GridLayoutManager(getContext(),3);
        mRecyclerView.setLayoutManager(manager);
        mMatchLivesListAdapter=new MatchLivesListAdapter();
        mRecyclerView.setAdapter(mMatchLivesListAdapter);
        mMatchLivesListAdapter.setOnItemClickListener(this);
        // The first load is a refresh, so isRefresh is true.
        getData(true);
    }

    @Override
    @OnClick({R.id.close_iv})
    public void onClick(View v) {
        int vId = v.getId();
        // Close finishes the activity and other ids go to the base handler. Every click is then
        // reported to SensorsData.
        if(vId==R.id.close_iv){
            finish();
        }else{
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // both callbacks touch views.
        sendObservableList(getGrabMealService().getMatchLiveList(matchId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    mMatchLivesListAdapter.bindData(isRefresh,data);
                    // Visibility follows the adapter's total size after binding, not the size of
                    // the page just received.
                    if(mMatchLivesListAdapter.getDataSize()>0){
                        mEmptyLayout.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // On an error the empty layout appears only if nothing is loaded yet. Items
                    // already shown stay visible after a failed request.
                    if(mMatchLivesListAdapter.getDataSize()==0){
                        mRecyclerView.setVisibility(View.GONE);
                        mEmptyLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // The cast assumes the adapter holds HomeLiveEntity.DataBean items. A null item is
        // ignored.
        HomeLiveEntity.DataBean data = (HomeLiveEntity.DataBean)adapter.getItem(position);
        if (data == null) {
            return;
        }
        // A roomId of 0 is treated as unset and replaced by anchorId. This changes the item in
        // place, so later clicks see the new value.
        if(data.roomId==0){
            data.roomId=data.anchorId;
        }
        Bundle bundle = new Bundle();
        bundle.putString("roomId", String.valueOf(data.roomId));
        bundle.putString("operate_source","赛事直播");
        // The room id is sent as a string with the source label "赛事直播". Opening the room is left
        // to subscribers of this event name, and this activity just finishes.
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        finish();
    }
}
