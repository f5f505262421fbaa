/*
 * Shows, in a dialog, a ranking list for one egg in one room. onCreate reads the egg and room ids
 * that newInstance put into the arguments and starts the request at once, before any view exists.
 * The subscriber stores each non-null result in mHitEggRankItemModeList but draws it only if
 * initView has already built the adapter; otherwise initView draws the stored list when it runs,
 * so either arrival order ends in showRankList. showRankList switches between the list and the
 * empty text and sizes the list to its rows, and the inner adapter draws each row with a rank
 * label colored by place.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.view.hitegg.HitEggRankItemMode;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class HitEggRankListDialogFragment extends BaseDialogFragment {

    /**
     * Keys of the argument Bundle, written in newInstance and read back in onCreate.
     */
    private static final String EGG_ID_KEY = "egg_id_key";
    private static final String ROOM_ID_KEY = "room_id_key";

    /**
     * Both ids stay 0 when no arguments were set, and are then sent as 0 in the rank request.
     */
    private int mEggId;
    private int mRoomId;

    @BindView(R.id.hit_egg_rank_listview)
    RecyclerView hit_egg_rank_listview;

    @BindView(R.id.close_rank_iv)
    ImageView close_rank_iv;
    @BindView(R.id.empty_tv)
    TextView empty_tv;

    private HitEggRankAdapter mHitEggRankAdapter;

    /**
     * Last non-null result from the request, set on the main thread by the subscriber and read by
     * initView for a response that came before the adapter existed.
     */
    private List<HitEggRankItemMode> mHitEggRankItemModeList;

    private Unbinder mUnbinder;

    /**
     * Passes the ids through setArguments, so the Fragment framework keeps them when it recreates
     * the dialog and onCreate can read them again.
     */
    public static HitEggRankListDialogFragment newInstance(int eggId, int roomId) {
        HitEggRankListDialogFragment hitEggRankListDialogFragment =
                new HitEggRankListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EGG_ID_KEY, eggId);
        bundle.putInt(ROOM_ID_KEY, roomId);

        hitEggRankListDialogFragment.setArguments(bundle);
        return hitEggRankListDialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
        if (getArguments() != null) {
            mEggId = getArguments().getInt(EGG_ID_KEY);
            mRoomId = getArguments().getInt(ROOM_ID_KEY);
        }
        // Runs in onCreate, so the response can land before or after initView; the null checks on
        // the adapter and on the stored list cover both orders.
        getHitEggRankList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_room_hit_egg_rank, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        hit_egg_rank_listview.setLayoutManager(layoutManager);
        mHitEggRankAdapter = new HitEggRankAdapter();
        hit_egg_rank_listview.setAdapter(mHitEggRankAdapter);
        // Covers a response that arrived before the adapter was created, applying the same
        // height and empty-text handling as the subscriber.
        if (mHitEggRankItemModeList != null) {
            showRankList(mHitEggRankItemModeList);
        }
    }

    /**
     * Closes the dialog only for the close icon, while the tracking call below runs for every
     * click routed here.
     */
    @Override
    @OnClick({R.id.close_rank_iv})
    public void onClick(View v) {
        if (v.getId() == R.id.close_rank_iv) {
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showRankList(List<HitEggRankItemMode> rankItemModes) {
        // The cast requires the list's parent in the layout to be a RelativeLayout; any other
        // parent would throw ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hit_egg_rank_listview.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Callers pass only non-null lists, so an empty result is the only case that hides the
        // list and shows the empty text.
        int size = rankItemModes.size();
        if (size == 0) {
            hit_egg_rank_listview.setVisibility(View.GONE);
            empty_tv.setVisibility(View.VISIBLE);
        } else {
            empty_tv.setVisibility(View.GONE);
            hit_egg_rank_listview.setVisibility(View.VISIBLE);
            // List height grows with the rows, capped at 10 rows of 32dp
            if (size < 10) {
                layoutParams.height = size * ScreenSizeUtil.dp2Px(getContext(), 32) + hit_egg_rank_listview.getPaddingTop() + hit_egg_rank_listview.getPaddingBottom();
            } else {
                layoutParams.height = 10 * ScreenSizeUtil.dp2Px(getContext(), 32) + hit_egg_rank_listview.getPaddingTop() + hit_egg_rank_listview.getPaddingBottom();
            }
            // The new height must be set back on the view, because changing the params object
            // alone does not trigger a new layout.
            hit_egg_rank_listview.setLayoutParams(layoutParams);
            // The whole list goes to the adapter each time, so a later response replaces what an
            // earlier one showed.
            mHitEggRankAdapter.bindData(true, rankItemModes);
        }
    }

    private void getHitEggRankList() {
        // The request runs on an IO thread and the result is delivered on the main thread, so the
        // views may be touched in the callback. The error callback is empty, so a failed request
        // leaves the dialog as the layout first drew it.
        sendObservableSimple(getGrabMealService().getHitEggRankList(mEggId, mRoomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<HitEggRankItemMode> rankItemModes = result.result;
                    // A null result is ignored, keeping any earlier list and the current view
                    // state.
                    if (rankItemModes != null) {
                        mHitEggRankItemModeList = rankItemModes;
                        if (mHitEggRankAdapter != null) {
                            showRankList(rankItemModes);
                        }
                    }
                }, error -> {

                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is styled in onStart, because by then the dialog and its window exist. Width
        // is fixed at 265dp and height wraps content, so the list height set in showRankList
        // decides how tall the card is.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = ScreenSizeUtil.dp2Px(getContext(), 265);
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(wl);
            }
        }
    }

    /**
     * An inner rather than static class, so onBindHolder can reach the fragment's getString.
     */
    public class HitEggRankAdapter extends BaseRecyclerAdapter<HitEggRankItemMode> {

        @Override
        public void onBindHolder(BaseViewHolder holder, HitEggRankItemMode item, int position) {
            TextView rank_num_tv = (TextView) holder.obtainView(R.id.rank_num_tv);
            TextView user_name = (TextView) holder.obtainView(R.id.user_name);
            TextView hit_egg_level_tv = (TextView) holder.obtainView(R.id.hit_egg_level_tv);
            // Places 0, 1 and 2 each get their own color and all later places share one. The label
            // uses position + 1, so position 0 shows "NO.1".
            if (position == 0) {
                rank_num_tv.setTextColor(getContextColor(R.color.color_ffae29));
            } else if (position == 1) {
                rank_num_tv.setTextColor(getContextColor(R.color.color_0076ff));
            } else if (position == 2) {
                rank_num_tv.setTextColor(getContextColor(R.color.color_a478ff));
            } else {
                rank_num_tv.setTextColor(getContextColor(R.color.col_auxiliary_05));
            }
            rank_num_tv.setText("NO." + (position + 1));
            user_name.setText(item.name);
            // The item's level is formatted into the live_hit_egg_level string resource.
            hit_egg_level_tv.setText(HitEggRankListDialogFragment.this.getString(R.string.live_hit_egg_level, item.level));
        }

        @Override
        public int bindView(int viewType) {
            return R.layout.adapter_hit_egg_rank_item_layout;
        }
    }

}
