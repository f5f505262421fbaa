/*
 * Shows one gift ranking list in a fragment. newInstance stores giftId and type in the arguments,
 * and initView reads them back, attaches a RankListGiftItemAdapter with that type, and then
 * requests the ranking. The request runs on the IO scheduler and its result is bound on the main
 * thread. Tapping a row whose redirect is 1 posts an enter_live_room_event with the room details
 * on RxMsgBus. The ButterKnife binding is created in onCreateView and released in onDestroyView.
 */
package com.dorredor.rank.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.rank.adapter.RankListGiftItemAdapter;
import com.dorredor.rank.model.GiftRankModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RankItemGifttFragment extends BaseFragment implements OnItemClickListener {
    /**
     * Argument keys shared by newInstance and initView; both must stay in step.
     */
    private static final String KEY_TYPE = "key_type",KEY_GIFTID="key_giftId";
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private RankListGiftItemAdapter mRankListGiftItemAdapter;
    private int type;
    private int giftId;

    /**
     * Parameters are giftId first and then type; swapping them at a call site would silently
     * request the wrong list.
     */
    public static RankItemGifttFragment newInstance(int giftId,int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putInt(KEY_GIFTID, giftId);
        RankItemGifttFragment fragment = new RankItemGifttFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(com.dorredor.R.layout.fragment_rank_item_content_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        // With no arguments, both values stay 0, and type 0 puts the adapter in its non-anchor
        // mode.
        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
            giftId = getArguments().getInt(KEY_GIFTID);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRankListGiftItemAdapter = new RankListGiftItemAdapter());
        // Set before getListData, so the first bind already uses the right mode.
        mRankListGiftItemAdapter.setType(type);
        mRankListGiftItemAdapter.setOnItemClickListener(this);
        mRankListGiftItemAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        getListData();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // getItem may yield null for an out-of-range position, hence the guard.
        GiftRankModel roomModel = (GiftRankModel) adapter.getItem(position);
        if (roomModel == null) return;
        // Only rows with redirect 1 react to a tap; all other rows do nothing.
        if (roomModel.redirect == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", String.valueOf(roomModel.roomId));
            bundle.putString("operate_source", "排行榜");
            bundle.putString("screenMode", roomModel.screenMode);
            bundle.putString("roomCode", "");
            bundle.putString("bgUrl", roomModel.head);
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        }
    }

    private void getListData() {
        // Work is subscribed on IO and observed on the main thread, so bindData touches the views
        // on the UI thread.
        sendObservableResEntity(getGrabMealService().getGiftRank(giftId,type)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiWxEntity -> {
                    if (apiWxEntity.isOk()) {
                        // A non-ok response or an error leaves the list unchanged, and nothing is
                        // shown to the user.
                        mRankListGiftItemAdapter.bindData(true, apiWxEntity.result);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView through the generated binding; calling it a second time throws.
        unbinder.unbind();
    }
}
