/*
 * Shows one contribution rank list for a room and the viewer's own line below it. newInstance puts
 * the board type, the anchor id and the live type into the arguments. initView reads them back,
 * sets up the RecyclerView and adapter, and starts one request. type 2 asks GrabMealService for
 * the week rank, and any other value asks for the day rank. The reply fills the adapter with
 * billBoards and passes userRank to setUserRank, both on the main thread.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.liveroom.pull.adapter.ContributeRanksAdapter;
import com.dorredor.liveroom.pull.model.ContributeRankModel;
import com.veldelor.grab.api.model.ResEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One page of a room's contribution (gifting) rank: today's board for type 1, this week's for
 * type 2, with the viewer's own place under the list.
 */
public class ContributeListItemContentFragment extends BaseFragment {

    private static final String TYPE_KEY = "type";
    private static final String ANCHORID_KEY = "anchorId";
    private static final String LIVE_TYPE_KEY = "liveType";

    private int type;
    private String anchorId;
    private int liveType;
    private ContributeRanksAdapter mContributeRanksAdapter;

    public static ContributeListItemContentFragment newInstance(int type, String anchorId, int liveType) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putString(ANCHORID_KEY, anchorId);
        args.putInt(LIVE_TYPE_KEY, liveType);
        ContributeListItemContentFragment fragment = new ContributeListItemContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_contribute_list_item_content_layout, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Without arguments the fields keep their defaults: type 0 (which loads the day board), a
        // null anchorId and liveType 0.
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
            anchorId = getArguments().getString(ANCHORID_KEY);
            liveType = getArguments().getInt(LIVE_TYPE_KEY);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(cn.talrolor.justmi.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContributeRanksAdapter = new ContributeRanksAdapter();
        mContributeRanksAdapter.setType(1);
        mContributeRanksAdapter.setLiveType(liveType);
        // The adapter shows the empty layout when the board has no rows.
        mContributeRanksAdapter.showEmptyLayout(R.layout.empty_layout);
        recyclerView.setAdapter(mContributeRanksAdapter);
        // The request is made only after the adapter is attached, so the callback always has an
        // adapter to fill.
        getRankData();
    }

    private void getRankData() {
        // Only type 2 selects the week board; 1, 0 and any other value select the day board.
        Observable<ResEntity<ContributeRankModel>> observable = type == 2
                ? getGrabMealService().getLiveRoomWeekRank(anchorId)
                : getGrabMealService().getLiveRoomDayRank(anchorId);
        // The request runs on the io scheduler and its result is handled on the main thread. The
        // AutoDispose converter ties the subscription to this fragment's scope.
        sendObservable(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(model -> {
                    mContributeRanksAdapter.bindData(true, model.billBoards);
                    // On error the stack trace is printed and both the list and the user line stay
                    // as they were.
                    setUserRank(model.userRank);
                }, Throwable::printStackTrace);
    }

    /**
     * The viewer's own line: the place on the board, or how many coins are still lacking to get on
     * it. Guests have no entry, and the line stays hidden.
     */
    private void setUserRank(ContributeRankModel.UserRankBean userRank) {
        // With rankNo 0 the place reads "未上榜", and rankNo 3 with coinToRank 50 gives "3" and
        // "还差50米币上榜". rankNo 1 leaves the coin line empty.
        View bottomLayout = findViewById(R.id.contribute_bottom_layout);
        bottomLayout.setVisibility(userRank == null ? View.GONE : View.VISIBLE);
        // The early return skips the text views, so a null userRank never reaches them.
        if (userRank == null) {
            return;
        }
        ((TextView) findViewById(R.id.rank_number_tv)).setText(userRank.rankNo > 0 ? String.valueOf(userRank.rankNo) : "未上榜");
        ((TextView) findViewById(R.id.user_name_tv)).setText(userRank.userName);
        ((TextView) findViewById(R.id.up_rank_mibi_tv)).setText(userRank.rankNo == 1 ? "" : "还差" + userRank.coinToRank + "米币上榜");
    }
}
