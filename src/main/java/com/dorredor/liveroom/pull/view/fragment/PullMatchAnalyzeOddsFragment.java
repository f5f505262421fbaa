/*
 * Shows three sections of odds for one game id in a single RecyclerView, fetched through
 * getGrabMealService().requestMatchOddsList. newInstance stores the id in the arguments. initView
 * reads it, attaches MatchOddsListAdapter, creates the three section lists and calls getData. The
 * response callback replaces mAsiaList, mEuropeList and mBigSmalList on the main thread and
 * notifies the adapter, which works out every row's type and content from the three list sizes
 * alone. Each section has a category row, a column-title row and one row per company, so the item
 * count is the three sizes plus 6.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.liveroom.pull.model.MatchOddsModel;
import com.dorredor.race.model.RaceListItemModel;
import com.veldelor.grab.views.datepicker.DateFormatUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PullMatchAnalyzeOddsFragment extends BaseFragment {

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder. The adapter
     * never returns ITEM_TYPE_TWO_LINE, and any unmapped type falls back to the category layout.
     */
    public static final int ITEM_TYPE_CATEGORY = 1;
    public static final int ITEM_TYPE_TITLE = 2;
    public static final int ITEM_TYPE_SINGLE_LINE = 3;
    public static final int ITEM_TYPE_TWO_LINE = 4;


    /**
     * Bundle key that newInstance writes and initView reads for the game id.
     */
    public static final String GAME_ID_KEY = "game_id";
    /**
     * ButterKnife.bind in onCreateView fills this through
     * PullMatchAnalyzeOddsFragment_ViewBinding, and unbind in onDestroyView sets it back to null.
     */
    @BindView(R.id.match_odds_listview)
    RecyclerView match_odds_listview;

    private MatchOddsListAdapter matchOddsListAdapter;
    private Unbinder mUnbinder;

    /**
     * Game id sent with the odds request. It stays 0 when no arguments are set, and getRaceList
     * overwrites it for each game.
     */
    private int mGameId;

    /**
     * 亚盘
     */
    private List<MatchOddsModel.CompanyOddsInfo> mAsiaList;

    /**
     * 欧赔
     */
    private List<MatchOddsModel.CompanyOddsInfo> mEuropeList;

    /**
     * 大小盘
     */
    private List<MatchOddsModel.CompanyOddsInfo> mBigSmalList;


    /**
     * Puts the game id into the arguments bundle under GAME_ID_KEY so initView can read it back.
     */
    public static PullMatchAnalyzeOddsFragment newInstance(int gameid) {
        PullMatchAnalyzeOddsFragment fragment = new PullMatchAnalyzeOddsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_ID_KEY, gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through BaseFragment's onCreateView. Binding right after sets
        // match_odds_listview, which initView uses directly.
        View rootView = super.onCreateView(R.layout.fragment_pull_match_odds_layout, inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind from running twice, because the binding class
        // throws IllegalStateException on a second unbind.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }


    @Override
    protected void initView() {
        // Without arguments, mGameId keeps its current value, which is 0 on a fresh instance.
        if (getArguments() != null) {
            mGameId = getArguments().getInt(GAME_ID_KEY);
        }

        match_odds_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        matchOddsListAdapter = new MatchOddsListAdapter();
        match_odds_listview.setAdapter(matchOddsListAdapter);


        // getItemCount and getItemViewType read these lists, so they are created here, before
        // getData. They stay non-null and empty until the first response replaces them.
        mAsiaList = new ArrayList<>();
        mEuropeList = new ArrayList<>();
        mBigSmalList = new ArrayList<>();

        getData();

    }


    /**
     * Requests odds for mGameId, passing today's date as formatted by DateFormatUtils.long2Str.
     * The request runs on the io scheduler, and the result is handled on the main thread, where
     * the adapter's data is changed. Errors go to an empty handler, so the lists already shown are
     * left as they are.
     */
    private void getData() {
        String today = DateFormatUtils.long2Str(new Date().getTime(), false);
        sendObservableSimple(getGrabMealService().requestMatchOddsList(mGameId, today))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    MatchOddsModel oddsModel = entity.result;
                    // Clearing first means a section that is null in the response ends up empty
                    // instead of keeping the previous rows. When a field already points at an
                    // earlier response's list, clear empties that list object itself.
                    mAsiaList.clear();
                    mEuropeList.clear();
                    mBigSmalList.clear();

                    if (oddsModel.ah != null) {
                        // The field now refers to the response's own list object, not a copy.
                        mAsiaList = oddsModel.ah;
                    }

                    if (oddsModel.eo != null) {
                        mEuropeList = oddsModel.eo;
                    }

                    if (oddsModel.uo != null) {
                        mBigSmalList = oddsModel.uo;
                    }

                    // Only notifies when an adapter exists. A full refresh is used because every
                    // row position depends on all three sizes.
                    if (matchOddsListAdapter!=null){
                        matchOddsListAdapter.notifyDataSetChanged();
                    }

                }, throwEntity -> {

                });


    }


    /**
     * Fetches the football race list for the range today to today. For every game in every
     * returned entry it sets mGameId and calls getData, so one odds request goes out per game.
     * Each response replaces all three lists, so whichever response is handled last decides what
     * is shown.
     */
    private void getRaceList() {
        String today = DateFormatUtils.long2Str(new Date().getTime(), false);
        sendObservableSimple(getGrabMealService().getRaceList("football", today, today))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    List<RaceListItemModel> modelList = entity.result;
                    if (modelList != null) {
                        for (RaceListItemModel model : modelList) {
                            List<RaceListItemModel.GamesBean> gamesBeans = model.games;
                            if (gamesBeans != null) {
                                for (RaceListItemModel.GamesBean model1 : gamesBeans) {

                                    mGameId = model1.id;
                                    getData();
                                }
                            }
                        }
                    }

                }, throwEntity -> {

                });
    }


    /**
     * Lays out one flat list in three sections. With a = mAsiaList.size() and e =
     * mEuropeList.size(): the category is at 0, titles at 1, rows at 2..a+1; then category a+2,
     * titles a+3, rows a+4..a+e+3; then category a+e+4, titles a+e+5, and the remaining rows. For
     * a=2, e=3, b=1 there are 12 items: categories at 0, 4 and 9, titles at 1, 5 and 10, rows at
     * 2-3, 6-8 and 11.
     */
    class MatchOddsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only the three types that getItemViewType returns are mapped here; any other type
            // inflates the category layout.
            if (viewType == ITEM_TYPE_CATEGORY) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_match_odds_category_layout, parent, false);
                return new CategoryViewHolder(view);
            } else if (viewType == ITEM_TYPE_TITLE) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_match_odds_title_layout, parent, false);
                return new TitleViewHolder(view);
            } else if (viewType == ITEM_TYPE_SINGLE_LINE) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_match_odds_single_layout, parent, false);
                return new SingleLineViewHolder(view);
            }

            View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_match_odds_category_layout, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
            // The type is recomputed from the position, so binding and getItemViewType use the
            // same offsets.
            int viewType = getItemViewType(position);

            if (viewType == ITEM_TYPE_CATEGORY) {
                //分类标题

                CategoryViewHolder holder = (CategoryViewHolder) holder1;

                // These are the same three category positions that getItemViewType checks, so each
                // category row gets its own section name.
                if (position == 0) {
                    //亚盘标题
                    holder.categoryName.setText(R.string.live_match_odds_category_asia);

                } else if (position == mAsiaList.size() + 2) {
                    //欧赔标题
                    holder.categoryName.setText(R.string.live_match_odds_category_europe);

                } else if (position == mAsiaList.size() + mEuropeList.size() + 4) {
                    //大小盘标题
                    holder.categoryName.setText(R.string.live_match_odds_category_bs_ball);
                }

            } else if (viewType == ITEM_TYPE_TITLE) {
                //非分类 列表标题
                TitleViewHolder holder = (TitleViewHolder) holder1;


                // humePosition is a+3 and tiePosition is a+e+5, matching the second and third
                // title positions in getItemViewType. With a=2 and e=3 they are 5 and 10.
                int humePosition = mAsiaList.size() + 1 + 2;
                int tiePosition = mEuropeList.size() + humePosition + 2;


                // Each branch writes the same three headings into both the first-disc and the
                // intime column groups.
                if (position == 1) {

                    holder.odds_first_disc_title_1.setText(R.string.live_match_odds_title_home_water);
                    holder.odds_first_disc_title_2.setText(R.string.live_match_odds_title_handicap);
                    holder.odds_first_disc_title_3.setText(R.string.live_match_odds_title_customer);

                    holder.odds_intime_title_1.setText(R.string.live_match_odds_title_home_water);
                    holder.odds_intime_title_2.setText(R.string.live_match_odds_title_handicap);
                    holder.odds_intime_title_3.setText(R.string.live_match_odds_title_customer);


                } else if (position == humePosition) {

                    holder.odds_first_disc_title_1.setText(R.string.live_match_odds_home_win);
                    holder.odds_first_disc_title_2.setText(R.string.live_match_odds_tie);
                    holder.odds_first_disc_title_3.setText(R.string.live_match_odds_customer_win);

                    holder.odds_intime_title_1.setText(R.string.live_match_odds_home_win);
                    holder.odds_intime_title_2.setText(R.string.live_match_odds_tie);
                    holder.odds_intime_title_3.setText(R.string.live_match_odds_customer_win);

                } else if (position == tiePosition) {
                    holder.odds_first_disc_title_1.setText(R.string.live_match_odds_big_ball);
                    holder.odds_first_disc_title_2.setText(R.string.live_match_odds_title_handicap);
                    holder.odds_first_disc_title_3.setText(R.string.live_match_odds_small_ball);

                    holder.odds_intime_title_1.setText(R.string.live_match_odds_big_ball);
                    holder.odds_intime_title_2.setText(R.string.live_match_odds_title_handicap);
                    holder.odds_intime_title_3.setText(R.string.live_match_odds_small_ball);

                }

            } else if (viewType == ITEM_TYPE_SINGLE_LINE) {
                //单行数据条目
                SingleLineViewHolder holder = (SingleLineViewHolder) holder1;


                // Rows are striped by absolute position, even white and odd col_auxiliary_03, so
                // category and title rows count toward the pattern.
                if (position % 2 == 0) {
                    holder.first_layout.setBackgroundResource(R.color.white);
                    holder.second_layout.setBackgroundResource(R.color.white);
                } else {
                    holder.first_layout.setBackgroundResource(R.color.col_auxiliary_03);
                    holder.second_layout.setBackgroundResource(R.color.col_auxiliary_03);
                }

                // The ranges follow the layout: below a+2 is the first section, below a+e+4 the
                // second, and the rest the third. Subtracting 2, a+4 or a+e+6 turns the position
                // into a list index; for example, position 7 with a=2 gives Europe index 1.
                if (position < mAsiaList.size() + 2) {
                    //亚盘
                    MatchOddsModel.CompanyOddsInfo model = mAsiaList.get(position - 2);

                    holder.company_name_tv.setText(model.name);

                    // Indices 3 and 4 fill the first-disc columns and indices 0 and 1 the intime
                    // ones. The middle column is a fixed string, so each entry's data needs at
                    // least 5 elements.
                    holder.odds_first_value_1.setText(model.data[3] + "");
                    holder.odds_first_value_2.setText("一/球半");
                    holder.odds_first_value_3.setText(model.data[4] + "");

                    holder.odds_intime_value_1.setText(model.data[0] + "");
                    holder.odds_intime_value_2.setText("一/球半");
                    holder.odds_intime_value_3.setText(model.data[1] + "");

                } else if (position < mAsiaList.size() + mEuropeList.size() + 4) {
                    //欧赔
                    MatchOddsModel.CompanyOddsInfo model = mEuropeList.get(position - mAsiaList.size() - 4);

                    holder.company_name_tv.setText(model.name);

                    // This section fills all three columns from data: indices 3 to 5 for
                    // first-disc and 0 to 2 for intime, so data needs at least 6 elements.
                    holder.odds_first_value_1.setText(model.data[3] + "");
                    holder.odds_first_value_2.setText(model.data[4] + "");
                    holder.odds_first_value_3.setText(model.data[5] + "");

                    holder.odds_intime_value_1.setText(model.data[0] + "");
                    holder.odds_intime_value_2.setText(model.data[1] + "");
                    holder.odds_intime_value_3.setText(model.data[2] + "");

                } else {
                    //大小盘
                    MatchOddsModel.CompanyOddsInfo model = mBigSmalList.get(position - mAsiaList.size() - mEuropeList.size() - 6);

                    holder.company_name_tv.setText(model.name);

                    // Uses the same indices as the first section, 3 and 4 then 0 and 1, with a
                    // fixed middle string.
                    holder.odds_first_value_1.setText(model.data[3] + "");
                    holder.odds_first_value_2.setText("一/球半");
                    holder.odds_first_value_3.setText(model.data[4] + "");

                    holder.odds_intime_value_1.setText(model.data[0] + "");
                    holder.odds_intime_value_2.setText("一/球半");
                    holder.odds_intime_value_3.setText(model.data[1] + "");

                }


            }
        }


        @Override
        public int getItemCount() {
            // The three section sizes plus one category row and one title row per section.
            return mAsiaList.size() + 6 + mEuropeList.size() + mBigSmalList.size();
        }

        @Override
        public int getItemViewType(int position) {

            // A section's category row always comes right before its title row, so an empty
            // section still shows both rows back to back.
            if (position == 0 || position == mAsiaList.size() + 2 || position == mAsiaList.size() + mEuropeList.size() + 4) {
                //分类标题处理 0为亚盘分类标题，
                return ITEM_TYPE_CATEGORY;

            } else if (position == 1 || position == mAsiaList.size() + 3 || position == mAsiaList.size() + mEuropeList.size() + 5) {
                //单行标题
                return ITEM_TYPE_TITLE;

            } else {
                return ITEM_TYPE_SINGLE_LINE;
            }

        }
    }

    /**
     * Row holder for ITEM_TYPE_CATEGORY. The cast requires the category layout's root view to be a
     * TextView.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryName;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = (TextView) itemView;
        }
    }


    /**
     * Header row with two groups of three headings, first-disc and intime, each found by id in the
     * title layout.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView odds_first_disc_title_1;
        TextView odds_first_disc_title_2;
        TextView odds_first_disc_title_3;

        TextView odds_intime_title_1;
        TextView odds_intime_title_2;
        TextView odds_intime_title_3;

        public TitleViewHolder(View itemView) {
            super(itemView);
            odds_first_disc_title_1 = itemView.findViewById(R.id.odds_first_disc_title_1);
            odds_first_disc_title_2 = itemView.findViewById(R.id.odds_first_disc_title_2);
            odds_first_disc_title_3 = itemView.findViewById(R.id.odds_first_disc_title_3);

            odds_intime_title_1 = itemView.findViewById(R.id.odds_intime_title_1);
            odds_intime_title_2 = itemView.findViewById(R.id.odds_intime_title_2);
            odds_intime_title_3 = itemView.findViewById(R.id.odds_intime_title_3);
        }
    }


    /**
     * Company row with the name, two groups of three values and the two containers that take the
     * stripe color.
     */
    class SingleLineViewHolder extends RecyclerView.ViewHolder {

        TextView company_name_tv;

        TextView odds_intime_value_1;
        TextView odds_intime_value_2;
        TextView odds_intime_value_3;

        TextView odds_first_value_1;
        TextView odds_first_value_2;
        TextView odds_first_value_3;

        LinearLayout first_layout;
        LinearLayout second_layout;

        public SingleLineViewHolder(View itemView) {
            super(itemView);
            company_name_tv = itemView.findViewById(R.id.company_name_tv);

            first_layout = itemView.findViewById(R.id.first_layout);

            odds_first_value_1 = itemView.findViewById(R.id.odds_first_value_1);
            odds_first_value_2 = itemView.findViewById(R.id.odds_first_value_2);
            odds_first_value_3 = itemView.findViewById(R.id.odds_first_value_3);

            second_layout = itemView.findViewById(R.id.second_layout);

            odds_intime_value_1 = itemView.findViewById(R.id.odds_intime_value_1);
            odds_intime_value_2 = itemView.findViewById(R.id.odds_intime_value_2);
            odds_intime_value_3 = itemView.findViewById(R.id.odds_intime_value_3);


        }
    }

}
