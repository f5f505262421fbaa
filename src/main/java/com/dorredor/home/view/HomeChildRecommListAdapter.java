/*
 * Builds a vertical home feed in which every row is a nested list, pager or banner, and the row
 * set is recomputed from the adapter's fields on each call to rowTypes(). Each setter stores a
 * caller-owned list and, except for the ad setter, calls notifyDataSetChanged. That refresh makes
 * getItemCount, getItemViewType and the grid span lookup re-derive positions, so a row moves up as
 * soon as an earlier section becomes empty. The inner holder classes read the outer fields
 * directly, notably the rank pager and the banner. Anchor, rank and block clicks post an
 * "enter_live_room_event" Bundle carrying roomId and operate_source on RxMsgBus, banner clicks
 * open WebActivity, and rank "more" clicks open RankActivity with the pager page index.
 */
package com.dorredor.home.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dorredor.R;
import com.dorredor.base.BannerImageAdapter;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.h5.WebActivity;
import com.dorredor.home.mode.HomeBannerModel;
import com.dorredor.home.mode.HomeLiveEntity;
import com.dorredor.home.mode.HomeRankAnchorModel;
import com.dorredor.home.mode.HomeRankTopListModel;
import com.dorredor.home.mode.HomeRecommAdPlaceMode;
import com.dorredor.http.AccountManager;
import com.dorredor.race.model.RaceListItemModel;
import com.dorredor.rank.activity.RankActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.RecycleGridDivider;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.views.cycleviewpager.HorizontalInfiniteCycleViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Home recommend feed: a banner row, the match, rank and anchor rows and a hot-recommend block
 * row, each shown while its data is non-empty.
 */
public class HomeChildRecommListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder, onBindViewHolder and the span
     * lookup; a holder is created only for a value listed in the onCreateViewHolder switch.
     */
    private final static int TOP_BANNER_ITEM_TYPE = 100;
    private final static int HOT_RECOMMENT_ITEM_TYPE = 101;
    private final static int MATCH_LIST_ITEM_TYPE = 102;
    private final static int RANK_LIST_ITEM_TYPE = 103;
    private final static int AD_POSITION_ITEM_TYPE = 104;
    private final static int RANK_ANCHOR_ITEM_TYPE = 105;
    /**
     * Banner models; this list and mBannerImages are filled together in setBannerListInfo, so
     * index i in one matches index i in the other, which the banner click relies on.
     */
    private List<HomeBannerModel> mHomeBannerModels;
    private List<RaceListItemModel.GamesBean> mRaceListItemModelList;
    /**
     * Image URLs taken from mHomeBannerModels in the same order, handed to BannerImageAdapter on
     * each bind.
     */
    private List mBannerImages;
    /**
     * Held by reference: either the caller's list itself (rebind) or that list with later pages
     * appended to it.
     */
    private List<HomeLiveEntity.DataBean> mRecommBlockModeList;
    /**
     * Read directly by HorizontalPageAdapter, one pager page per entry.
     */
    private List<HomeRankTopListModel> mHomeRankTopList;
    private List<HomeRankAnchorModel> mHomeRankAnchorModels;
    private HomeRecommAdPlaceMode mAdPlaceMode;


    /**
     * Expects a non-null list, because convertToImageList iterates it before the null check below;
     * both banner fields are replaced together.
     */
    public void setBannerListInfo(List<HomeBannerModel> items) {
        mHomeBannerModels = items;
        mBannerImages = convertToImageList(items);
        if (mHomeBannerModels != null) {
            // Refreshes all rows, since the banner row is present only when the banner list is
            // non-empty.
            notifyDataSetChanged();
        }

    }


    /**
     * reBind true swaps in the caller's list after clearing the previous list object. reBind false
     * appends unless every new item is already present. For example, current [A,B] with items
     * [B,C] gives [A,B,B,C], while items [A] leaves it unchanged. Appending needs an earlier
     * rebind so that the list exists.
     */
    public void setBlockDataList(boolean reBind, List<HomeLiveEntity.DataBean> items) {
        if (reBind) {
            if (mRecommBlockModeList != null) {
                mRecommBlockModeList.clear();
            }
            mRecommBlockModeList = items;
        } else {
            // containsAll() skips the items when every entry is already in the current list.
            if (!mRecommBlockModeList.containsAll(items)) {
                mRecommBlockModeList.addAll(items);
            }
        }
        // Refreshes the whole feed even when nothing was appended, because the hot-recommend row
        // appears only while the list is non-empty.
        notifyDataSetChanged();

    }

    /**
     * Replacing the reference and refreshing makes the match row appear or disappear with the new
     * list's emptiness.
     */
    public void setMatchListData(List<RaceListItemModel.GamesBean> items) {
        this.mRaceListItemModelList = items;
        notifyDataSetChanged();
    }

    /**
     * The rank pager reads this field on its next notifyDataSetChanged in onBindViewHolder, so the
     * refresh here is what reaches it.
     */
    public void setRankTopListData(List<HomeRankTopListModel> items) {
        mHomeRankTopList = items;
        notifyDataSetChanged();
    }

    /**
     * Stored for onBindViewHolder, which passes it to the anchor holder's nested adapter.
     */
    public void setRankAnchorListData(List<HomeRankAnchorModel> items) {
        mHomeRankAnchorModels = items;
        notifyDataSetChanged();
    }

    /**
     * Only stores the model; no refresh is triggered.
     */
    public void setADPositionData(HomeRecommAdPlaceMode item) {
        this.mAdPlaceMode = item;
    }

    /**
     * The rows in order: the banner, the match list, the rank pager, the recommended anchors and
     * the hot-recommend block, each only while its data is non-empty.
     */
    private List<Integer> rowTypes() {
        // Example: banners empty, 3 matches, rank list null, 5 anchors and 10 blocks give [MATCH,
        // RANK_ANCHOR, HOT], so positions 0 to 2 map to those types.
        List<Integer> rows = new ArrayList<>();
        if (mHomeBannerModels != null && !mHomeBannerModels.isEmpty()) {
            rows.add(TOP_BANNER_ITEM_TYPE);
        }
        if (mRaceListItemModelList != null && !mRaceListItemModelList.isEmpty()) {
            rows.add(MATCH_LIST_ITEM_TYPE);
        }
        if (mHomeRankTopList != null && !mHomeRankTopList.isEmpty()) {
            rows.add(RANK_LIST_ITEM_TYPE);
        }
        if (mHomeRankAnchorModels != null && !mHomeRankAnchorModels.isEmpty()) {
            rows.add(RANK_ANCHOR_ITEM_TYPE);
        }
        if (mRecommBlockModeList != null && !mRecommBlockModeList.isEmpty()) {
            rows.add(HOT_RECOMMENT_ITEM_TYPE);
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        // Between 0 and 5 rows, recomputed on every call so that it always agrees with the current
        // fields.
        return rowTypes().size();
    }

    @Override
    public int getItemViewType(int position) {
        List<Integer> rows = rowTypes();
        // Any position past the derived rows is reported as the hot-recommend type.
        return position < rows.size() ? rows.get(position) : HOT_RECOMMENT_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Holders are created per type and reused by RecyclerView; a type not in the switch leaves
        // this null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TOP_BANNER_ITEM_TYPE:
                viewHolder = new BannerItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recomm_header_layout, parent, false));
                break;
            case HOT_RECOMMENT_ITEM_TYPE:
                viewHolder = new HotRecommItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_hot_recomm_item_layout, parent, false));
                break;
            case MATCH_LIST_ITEM_TYPE:
                viewHolder = new MatchListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recomm_match_list, parent, false));
                break;
            case RANK_LIST_ITEM_TYPE:
                viewHolder = new RankListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recomm_rank_list_item, parent, false));
                break;
            case AD_POSITION_ITEM_TYPE:
                viewHolder = new ADSpaceItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recomm_ad_position_layout, parent, false));
                break;
            case RANK_ANCHOR_ITEM_TYPE:
                viewHolder = new RankAnchorListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_recomm_rank_anchor_list_item, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Re-derives the type from the current data, which matches the holder's type while the
        // data is unchanged since the last refresh.
        int viewType = getItemViewType(position);
        if (viewType == TOP_BANNER_ITEM_TYPE) {
            // Extra guard, since rowTypes() adds the banner row only for a non-empty banner list.
            if (mHomeBannerModels == null || mHomeBannerModels.isEmpty()) return;
            BannerItemHolder bannerItemHolder = (BannerItemHolder) holder;
            bannerItemHolder.setBanner();
        } else if (viewType == HOT_RECOMMENT_ITEM_TYPE) {
            HotRecommItemHolder hotRecommItemHolder = (HotRecommItemHolder) holder;
            if (hotRecommItemHolder.mHomeChildListAdapter != null) {
                // Clears the nested block adapter before the early returns, so a recycled holder
                // shows no stale blocks if the list has emptied.
                hotRecommItemHolder.mHomeChildListAdapter.clearData();
            }
            if (mRecommBlockModeList == null) return;
            if (mRecommBlockModeList.size() == 0) {
                return;
            }
            hotRecommItemHolder.setBlockData(mRecommBlockModeList);
        } else if (MATCH_LIST_ITEM_TYPE == viewType) {
            MatchListHolder matchListHolder = (MatchListHolder) holder;
            // The holder rebinds its nested horizontal adapter with the current match list each
            // time.
            matchListHolder.setMatchList(mRaceListItemModelList);
        } else if (RANK_LIST_ITEM_TYPE == viewType) {
            RankListHolder rankListHolder = (RankListHolder) holder;
            // The page adapter reads mHomeRankTopList itself, and its getItemPosition returns
            // POSITION_NONE, so this call rebuilds every page from the latest data.
            rankListHolder.mHorizontalPageAdapter.notifyDataSetChanged();
        } else if (RANK_ANCHOR_ITEM_TYPE == viewType) {
            RankAnchorListHolder rankAnchorListHolder = (RankAnchorListHolder) holder;
            if (mHomeRankAnchorModels != null) {
                // The null check keeps setData from being called without data; rowTypes() already
                // hides this row when the list is empty.
                rankAnchorListHolder.setData(mHomeRankAnchorModels);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Spans are set only for a GridLayoutManager; each listed type returns 2, so on a two-span
        // grid every row takes the full width.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case TOP_BANNER_ITEM_TYPE:
                            return 2;
                        case HOT_RECOMMENT_ITEM_TYPE:
                            return 2;
                        case MATCH_LIST_ITEM_TYPE:
                            return 2;
                        case RANK_LIST_ITEM_TYPE:
                            return 2;
                        case AD_POSITION_ITEM_TYPE:
                            return 2;
                        case RANK_ANCHOR_ITEM_TYPE:
                            return 2;
                        default:
                            return 0;
                    }
                }
            });
        }
    }

    /**
     * Holds the "recommended anchors" row: a title bar above a horizontal list fed by
     * HomeRankAnchorsAdapter.
     */
    class RankAnchorListHolder extends RecyclerView.ViewHolder {

        RecyclerView mRecyclerView;
        RelativeLayout home_category_title_layout;
        TextView category_title;
        ImageView category_more_arrow;

        HomeRankAnchorsAdapter mHomeRankAnchorsAdapter;

        public RankAnchorListHolder(View itemView) {
            super(itemView);
            // The horizontal layout manager and adapter are attached once here, and setData only
            // rebinds the data.
            mRecyclerView = itemView.findViewById(cn.talrolor.justmi.R.id.recyclerView);
            home_category_title_layout = itemView.findViewById(R.id.home_category_title_layout);
            category_title = itemView.findViewById(R.id.category_title);
            category_more_arrow = itemView.findViewById(R.id.category_more_arrow);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mHomeRankAnchorsAdapter = new HomeRankAnchorsAdapter();
            mRecyclerView.setAdapter(mHomeRankAnchorsAdapter);
            category_title.setText("推荐主播");
            // INVISIBLE hides the arrow but keeps its space in the title bar, unlike GONE.
            category_more_arrow.setVisibility(View.INVISIBLE);
        }

        public void setData(List<HomeRankAnchorModel> items) {
            // The title bar is shown only while there are anchors to list.
            home_category_title_layout.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
            if (mHomeRankAnchorsAdapter != null && !items.isEmpty()) {
                mHomeRankAnchorsAdapter.bindData(true, items);
            }
            // Replaces the click listener on every bind, so only one is active at a time.
            mHomeRankAnchorsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                    HomeRankAnchorModel item = (HomeRankAnchorModel) adapter.getItem(position);
                    if (item == null) return;
                    SensorsClickConfig.coreButtonClick("主播榜", "");
                    Bundle bundle = new Bundle();
                    // The anchor's id is sent as the roomId of the live room to enter.
                    bundle.putString("roomId", String.valueOf(item.anchorId));
                    bundle.putString("operate_source", "热门主播");
                    RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);

                }
            });
        }

    }

    /**
     * Pages of the rank pager, one per HomeRankTopListModel; each page's view is inflated into a
     * RankTopViewHolder, and that holder object is the page key.
     */
    class HorizontalPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero pages while the rank list is unset.
            return mHomeRankTopList == null ? 0 : mHomeRankTopList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the holder rather than the view, so the match compares the
            // view with the holder's root.
            return view.equals(((RankTopViewHolder) object).mRootView);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Builds a fresh holder for each page and passes the page index, which the "more" and
            // entry clicks forward to RankActivity.
            RankTopViewHolder viewHolder = new RankTopViewHolder(LayoutInflater.from(container.getContext()).inflate(R.layout.home_recom_rank_item_layout, container, false), position);
            viewHolder.setRankTopModel(mHomeRankTopList.get(position), position);
            // PagerAdapter expects instantiateItem to add the page view to the container itself,
            // and destroyItem removes it.
            container.addView(viewHolder.mRootView);
            return viewHolder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((RankTopViewHolder) object).mRootView);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and recreate all pages on
            // notifyDataSetChanged, which is how new rank data reaches existing pages.
            return POSITION_NONE;
        }
    }

    /**
     * Plain view holder for one rank page: a background image and three fixed slots, each with an
     * avatar, a live indicator and a name, plus a "more" button.
     */
    class RankTopViewHolder {
        public ImageView top_1_head_iv;
        public SVGAImageView top_1_live_status_tv;
        public TextView top_1_live_user_name;

        public ImageView top_2_head_iv;
        public SVGAImageView top_2_live_status_tv;
        public TextView top_2_live_user_name;

        public ImageView top_3_head_iv;
        public SVGAImageView top_3_live_status_tv;
        public ImageView rank_more_iv;
        public TextView top_3_live_user_name;

        public FrameLayout top_1_layout;
        public FrameLayout top_2_layout;
        public FrameLayout top_3_layout;

        public ImageView rank_bg_iv;

        public View mRootView;

        /**
         * listPosition is captured by the "more" click, which opens RankActivity for this page.
         */
        public RankTopViewHolder(View itemView, int listPosition) {
            mRootView = itemView;
            top_1_head_iv = itemView.findViewById(R.id.top_1_head_iv);
            top_1_live_status_tv = itemView.findViewById(R.id.top_1_live_status_tv);
            top_1_live_user_name = itemView.findViewById(R.id.top_1_live_user_name);

            top_2_head_iv = itemView.findViewById(R.id.top_2_head_iv);
            top_2_live_status_tv = itemView.findViewById(R.id.top_2_live_status_tv);
            top_2_live_user_name = itemView.findViewById(R.id.top_2_live_user_name);

            top_3_head_iv = itemView.findViewById(R.id.top_3_head_iv);
            top_3_live_status_tv = itemView.findViewById(R.id.top_3_live_status_tv);
            top_3_live_user_name = itemView.findViewById(R.id.top_3_live_user_name);

            rank_more_iv = itemView.findViewById(cn.talrolor.justmi.R.id.rank_more_iv);
            top_1_layout = itemView.findViewById(R.id.top_1_layout);
            top_2_layout = itemView.findViewById(R.id.top_2_layout);
            top_3_layout = itemView.findViewById(R.id.top_3_layout);
            rank_bg_iv = itemView.findViewById(R.id.rank_bg_iv);
            rank_more_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsClickConfig.coreButtonClick("榜单", "");
                    RankActivity.launch(v.getContext(), listPosition);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A click on the page background is only reported to tracking, without navigation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Fills up to three slots from item.data in order; entries past index 2 are ignored. Slots
         * are only ever set to VISIBLE here, so with 2 entries slots 1 and 2 are shown and slot 3
         * keeps its inflated visibility. item.data must be non-null for the loop.
         */
        public void setRankTopModel(HomeRankTopListModel item, int listPosition) {
            // The page background comes from the list model, not from any single entry.
            GlideUtils.loadPic(rank_bg_iv,item.bgUrl);
            List<HomeRankTopListModel.RankTopItemModel> items = item.data;
            for (int i = 0; i < items.size(); i++) {
                HomeRankTopListModel.RankTopItemModel rankTopItemModel = items.get(i);
                if (i == 0) {
                    top_1_layout.setVisibility(View.VISIBLE);
                    // The live animation is loaded into the indicator each time, and the indicator
                    // is shown only when status equals 1.
                    AccountManager.getInstance().loadAnchorLivingImage(top_1_live_status_tv);
                    GlideUtils.loadUser(top_1_head_iv,rankTopItemModel.userHead,R.color.color_50ffffff);
                    top_1_live_status_tv.setVisibility(rankTopItemModel.status == 1 ? View.VISIBLE : View.GONE);
                    // Concatenating with an empty string turns userName into text whatever its
                    // type.
                    top_1_live_user_name.setText("" + rankTopItemModel.userName);
                    top_1_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // redirect equal to 1 enters the live room, using the entry's userId
                            // as the roomId; any other value opens the full ranking for this page
                            // index.
                            if (rankTopItemModel.redirect == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("roomId", String.valueOf(rankTopItemModel.userId));
                                bundle.putString("operate_source", "排行榜");
                                RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                            } else {
                                RankActivity.launch(v.getContext(), listPosition);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (i == 1) {
                    // Second slot, filled and wired the same way as the first from entry index 1.
                    top_2_layout.setVisibility(View.VISIBLE);
                    AccountManager.getInstance().loadAnchorLivingImage(top_2_live_status_tv);
                    GlideUtils.loadUser(top_2_head_iv,rankTopItemModel.userHead,R.color.color_50ffffff);
                    top_2_live_status_tv.setVisibility(rankTopItemModel.status == 1 ? View.VISIBLE : View.GONE);
                    top_2_live_user_name.setText("" + rankTopItemModel.userName);
                    top_2_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rankTopItemModel.redirect == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("roomId", String.valueOf(rankTopItemModel.userId));
                                bundle.putString("operate_source", "排行榜");
                                RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                            } else {
                                RankActivity.launch(v.getContext(), listPosition);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (i == 2) {
                    // Third slot, filled and wired the same way from entry index 2.
                    top_3_layout.setVisibility(View.VISIBLE);
                    AccountManager.getInstance().loadAnchorLivingImage(top_3_live_status_tv);
                    GlideUtils.loadUser(top_3_head_iv,rankTopItemModel.userHead,R.color.color_50ffffff);
                    top_3_live_status_tv.setVisibility(rankTopItemModel.status == 1 ? View.VISIBLE : View.GONE);
                    top_3_live_user_name.setText("" + rankTopItemModel.userName);
                    top_3_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (rankTopItemModel.redirect == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("roomId", String.valueOf(rankTopItemModel.userId));
                                bundle.putString("operate_source", "排行榜");
                                RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                            } else {
                                RankActivity.launch(v.getContext(), listPosition);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }


    /**
     * Holds the rank row: an infinite cycling pager whose pages come from HorizontalPageAdapter.
     */
    class RankListHolder extends RecyclerView.ViewHolder {

        HorizontalInfiniteCycleViewPager mViewPage;
        HorizontalPageAdapter mHorizontalPageAdapter;

        public RankListHolder(@NonNull View itemView) {
            super(itemView);
            mViewPage = itemView.findViewById(R.id.rank_view_pager);
            mHorizontalPageAdapter = new HorizontalPageAdapter();
            // The page adapter is attached once; onBindViewHolder only notifies it to rebuild its
            // pages.
            mViewPage.setAdapter(mHorizontalPageAdapter);
        }
    }

    /**
     * Holds the match row as a horizontal list backed by HomeRecmMatchListAdapter.
     */
    class MatchListHolder extends RecyclerView.ViewHolder {

        RecyclerView mListView;
        HomeRecmMatchListAdapter matchListAdapter;
        List<RaceListItemModel.GamesBean> mRaceListItemModelList;

        public MatchListHolder(@NonNull View itemView) {
            super(itemView);
            mListView = itemView.findViewById(R.id.match_listview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            mListView.setLayoutManager(layoutManager);
            matchListAdapter = new HomeRecmMatchListAdapter();
            mListView.setAdapter(matchListAdapter);
        }


        /**
         * Keeps the list reference and passes it to the nested adapter on every bind.
         */
        public void setMatchList(List<RaceListItemModel.GamesBean> items) {
            this.mRaceListItemModelList = items;
            matchListAdapter.bindData(true, items);
        }
    }

    /**
     * Holds the hot-recommend block: a title bar and a two-column grid of live blocks; it handles
     * its own arrow and record clicks.
     */
    class HotRecommItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        Context mContext;
        ImageView category_ic, category_more_arrow;
        TextView category_title, view_record;
        RecyclerView block_listview;
        RelativeLayout home_category_title_layout;
        HomeChildListAdapter mHomeChildListAdapter;
        private List<HomeLiveEntity.DataBean> mRecommBlockMode;

        public HotRecommItemHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            category_ic = itemView.findViewById(R.id.category_ic);
            category_title = itemView.findViewById(R.id.category_title);
            category_more_arrow = itemView.findViewById(R.id.category_more_arrow);
            view_record = itemView.findViewById(R.id.view_record);
            block_listview = itemView.findViewById(R.id.block_listview);
            home_category_title_layout = itemView.findViewById(R.id.home_category_title_layout);
            category_more_arrow.setOnClickListener(this);
            view_record.setOnClickListener(this);
        }

        /**
         * Runs on every bind. It installs a new two-column GridLayoutManager each time but reuses
         * the HomeChildListAdapter already attached, which assumes only this method sets that
         * RecyclerView's adapter. It then binds the items and replaces the click listener.
         */
        public void setBlockData(List<HomeLiveEntity.DataBean> items) {
            mRecommBlockMode = items;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            block_listview.setLayoutManager(gridLayoutManager);
            if (block_listview.getAdapter() == null) {
                mHomeChildListAdapter = new HomeChildListAdapter();
            } else {
                mHomeChildListAdapter = (HomeChildListAdapter) block_listview.getAdapter();
            }
            // Turns on the category icon for every block cell in this feed.
            mHomeChildListAdapter.setShowCategoryIcon(true);
            block_listview.setAdapter(mHomeChildListAdapter);
            // Adds the divider only once, so repeated binds of a recycled holder don't stack
            // decorations.
            if (block_listview.getItemDecorationCount() == 0) {
                RecycleGridDivider itemDecoration = new RecycleGridDivider();
                block_listview.addItemDecoration(itemDecoration);
            }
            mHomeChildListAdapter.bindData(true, items);
            mHomeChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                    HomeLiveEntity.DataBean item = (HomeLiveEntity.DataBean) adapter.getItem(position);
                    if (item == null) return;
                    Bundle bundle = new Bundle();
                    // Sends the block's roomId to open its live room, tagged with the
                    // hot-recommend source.
                    bundle.putString("roomId", String.valueOf(item.roomId));
                    bundle.putString("operate_source", "热门推荐");
                    RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
                }
            });
        }

        /**
         * Shared by the "more" arrow and the record label; it only reports the click to tracking.
         */
        @Override
        public void onClick(View v) {
            v.getId();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


    /**
     * Holds the top banner view, which is rebuilt from the outer banner fields on each bind.
     */
    class BannerItemHolder extends RecyclerView.ViewHolder {

        Banner mBanner;

        public BannerItemHolder(@NonNull View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner_view);
        }

        /**
         * Each bind gives the banner a new BannerImageAdapter over mBannerImages, a circle
         * indicator, a click listener, auto-loop and a start call.
         */
        public void setBanner() {
            if (mHomeBannerModels != null) {
                mBanner.setAdapter(new BannerImageAdapter(mBannerImages))
                        .setIndicator(new CircleIndicator(mBanner.getContext()))
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The click position indexes mHomeBannerModels directly, which
                                // works because the image list was built from it in the same
                                // order. The chosen model's name and redirect URL open
                                // WebActivity.
                                if (mHomeBannerModels != null) {
                                    HomeBannerModel homeBannerModel = mHomeBannerModels.get(position);
                                    SensorsClickConfig.coreButtonClick("首页", "banner");
                                    WebActivity.launch(mBanner.getContext(), homeBannerModel.bannerName, homeBannerModel.redirectUrl, true);
                                }
                            }
                        })
                        .isAutoLoop(true)
                        .setLoopTime(3000)
                        .setIndicatorGravity(2)
                        .start();
            }
        }
    }


    /**
     * Maps each banner to its imageUrl in order; an empty input gives an empty list, and null URLs
     * are kept in place so indexes still line up.
     */
    private List<String> convertToImageList(List<HomeBannerModel> list) {
        List<String> images = new ArrayList<>();
        for (HomeBannerModel info : list) {
            images.add(info.imageUrl);
        }
        return images;
    }


    /**
     * Holds the inflated ad-place layout with nothing bound to it.
     */
    class ADSpaceItemHolder extends RecyclerView.ViewHolder {

        public ADSpaceItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
