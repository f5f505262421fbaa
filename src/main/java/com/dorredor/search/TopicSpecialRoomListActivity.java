/*
 * Lists the live rooms for one topic in a two-column staggered grid. The topic arrives as an
 * intent extra, sets a "#topic" title and is sent in a single request whose result fills the
 * adapter. Tapping a room does not open it here; it posts an enter-room request with the room
 * details on RxMsgBus under the "enter_live_room_event" tag.
 */
package com.dorredor.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.view.HomeChildListAdapter;
import com.dorredor.rxmsg.RxMsgBus;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TopicSpecialRoomListActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.live_room_listview)
    RecyclerView live_room_listview;
    private HomeChildListAdapter mHomeChildListAdapter;

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;

    @BindView(R.id.titleContent)
    TextView mTitleContent;

    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    /**
     * The topic text from the intent; null or empty means no title and no request.
     */
    private String mTopicCotent;

    private static final String TOPIC_KEY = "topic_key";


    /**
     * Stores the topic under TOPIC_KEY. onCreate reads it back before initView and initData,
     * because both depend on it.
     */
    public static void launch(Context activity, String topicContent) {
        Intent intent = new Intent(activity, TopicSpecialRoomListActivity.class);
        intent.putExtra(TOPIC_KEY, topicContent);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_topic_room_list_layout);
        ButterKnife.bind(this);

        mTopicCotent = getIntent().getStringExtra(TOPIC_KEY);

        initView();
        initData();

    }

    @Override
    public void initView() {
        super.initView();

        // The bold title is shown only for a non-empty topic; for example, "music" is shown as
        // "#music".
        if (!TextUtils.isEmpty(mTopicCotent)) {
            mTitleContent.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
            mTitleContent.setText("#" + mTopicCotent);
        }

        // Two columns, scrolling vertically, so cards of different heights pack into a staggered
        // grid.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        live_room_listview.setLayoutManager(manager);

        HomeChildListAdapter homeChildListAdapter = new HomeChildListAdapter();
        this.mHomeChildListAdapter = homeChildListAdapter;
        // Rooms show their category icon, and topic clicks inside a card are turned off, since
        // this screen already is the topic.
        homeChildListAdapter.setShowCategoryIcon(true);
        homeChildListAdapter.setClickTopicEnable(false);

        homeChildListAdapter.setOnItemClickListener(this);
        live_room_listview.setAdapter(mHomeChildListAdapter);

    }

    private void initData() {
        // Without a topic no request is made and the grid stays empty.
        if (TextUtils.isEmpty(mTopicCotent)) return;
        sendObservableSimple(getGrabMealService().getLiveRoomByTopic(mTopicCotent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((entity) -> {
                    // Only a non-null result is bound. A request error is ignored and leaves the
                    // grid as it was.
                    if (entity.result != null) {
                        mHomeChildListAdapter.bindData(true, entity.result);
                    }
                }, (throwable) -> {

                });
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        HomeLiveEntity.DataBean dataBean = (HomeLiveEntity.DataBean) adapter.getItem(position);
        if (dataBean == null) return;
        // A room id of 0 falls back to the anchor id, and the fallback is written into the list
        // item itself.
        if (dataBean.roomId == 0) {
            dataBean.roomId = dataBean.anchorId;
        }

        Bundle bundle = new Bundle();
        bundle.putString("roomId", String.valueOf(dataBean.roomId));
        bundle.putString("operate_source", "话题");
        bundle.putString("screenMode", dataBean.screenMode);
        // The room code is sent as an empty string, and the anchor's head picture is passed as the
        // background.
        bundle.putString("roomCode", "");
        bundle.putString("bgUrl", dataBean.anchorHead);

        // The room is entered only if some subscriber has registered for this tag on RxMsgBus.
        // Delivery to that subscriber happens later on the main thread, and with no subscriber the
        // tap does nothing.
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);

    }

}
