/*
 * Fragment that loads a head-to-head and recent-form analysis for one game id and shows it in
 * three lists with coloured summary lines. newInstance stores the id in the arguments, initView
 * reads it back, builds one list and adapter per section and makes the first request. getData
 * turns the checked states of the filter toggles into request parameters and calls the service on
 * the io scheduler. On the main thread the response replaces mCombatGainModel, and the name
 * lookups, header builders and list builders then read from it in a fixed order. Each click on a
 * filter toggle changes its checked state and requests the data again.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.liveroom.pull.adapter.MatchAnalyzeCombatGainsAdapter;
import com.dorredor.liveroom.pull.model.MatchAnalyzeCombatGainModel;
import com.dorredor.liveroom.pull.model.MatchCombatGainsItemModel;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉流直播间分析战绩界面
 */
public class PullMatchAnalyzeCombatGainsFragment extends BaseFragment {

    /**
     * Head-to-head filters: six and twelve act as a pair that onClick keeps mutually exclusive,
     * while the match and home/away toggles flip on their own; getData reads all four on every
     * request.
     */
    @BindView(R.id.history_six_ctv)
    CheckedTextView mHistorySixCtv;
    @BindView(R.id.history_twelve_ctv)
    CheckedTextView mHistoryTwelveCtv;
    @BindView(R.id.history_with_match_ctv)
    CheckedTextView mHistoryWithMatchCtv;
    @BindView(R.id.history_with_home_away_ctv)
    CheckedTextView mHistoryWithHomeAwayCtv;
    @BindView(R.id.history_count_tv)
    TextView mHistoryCountTv;
    @BindView(R.id.history_home_name_tv)
    TextView mHistoryHomeNameTv;
    @BindView(R.id.history_away_name_tv)
    TextView mHistoryAwayNameTv;
    @BindView(R.id.history_linearLayout)
    LinearLayout mHistoryLinearLayout;
    @BindView(R.id.history_win_color_tv)
    TextView mHistoryWinColorTv;
    @BindView(R.id.history_flat_color_tv)
    TextView mHistoryFlatColorTv;
    @BindView(R.id.history_lose_color_tv)
    TextView mHistoryLoseColorTv;
    @BindView(R.id.history_score_info_tv)
    TextView mHistoryScoreInfoTv;
    @BindView(R.id.bout_history_recyclerView)
    RecyclerView mBoutHistoryRecyclerView;

    /**
     * Recent-form filters, with the same rules as the head-to-head group: ten and twenty form a
     * pair and the other two toggle independently.
     */
    @BindView(R.id.recent_ten_ctv)
    CheckedTextView mRecentTenCtv;
    @BindView(R.id.recent_twenty_ctv)
    CheckedTextView mRecentTwentyCtv;
    @BindView(R.id.recent_with_macth_ctv)
    CheckedTextView mRecentWithMacthCtv;
    @BindView(R.id.recent_with_home_away_ctv)
    CheckedTextView mRecentWithHomeAwayCtv;
    @BindView(R.id.recent_home_score_info_tv)
    TextView mRecentHomeScoreInfoTv;
    @BindView(R.id.recent_home_team_recyclerView)
    RecyclerView mRecentHomeTeamRecyclerView;
    @BindView(R.id.recent_away_score_info_tv)
    TextView mRecentAwayScoreInfoTv;
    @BindView(R.id.recent_visiting_team_recyclerView)
    RecyclerView mRecentVisitingTeamRecyclerView;

    /**
     * Argument key shared by newInstance, which writes it, and initView, which reads it.
     */
    private static final String GAMEID_KEY = "gameId";

    /**
     * Stays 0 when the fragment has no arguments, and 0 is then sent as the game id.
     */
    private int gameId;
    Unbinder unbinder;
    /**
     * homeName and awayName come from the first head-to-head entry of the latest response and are
     * used by the header builders. They keep their old values when a response has no meeting
     * entries.
     */
    private String homeName;
    private String awayName;
    private String matchName;
    /**
     * Holds the latest successful response; every builder method returns early while it is null.
     */
    private MatchAnalyzeCombatGainModel mCombatGainModel;
    private MatchAnalyzeCombatGainsAdapter boutHistoryAdapter;
    private MatchAnalyzeCombatGainsAdapter homeTeamAdapter;
    private MatchAnalyzeCombatGainsAdapter visitingAdapter;
    /**
     * Row lists are reused across responses: each builder clears its list, then refills it before
     * binding.
     */
    private List<MatchCombatGainsItemModel> historyItemModels = new ArrayList<>();
    private List<MatchCombatGainsItemModel> homeItemModels = new ArrayList<>();
    private List<MatchCombatGainsItemModel> awayItemModels = new ArrayList<>();

    /**
     * Only the game id goes into the arguments, so it survives fragment re-creation and initView
     * can read it back.
     */
    public static PullMatchAnalyzeCombatGainsFragment newInstance(int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt(GAMEID_KEY, gameId);
        PullMatchAnalyzeCombatGainsFragment fragment = new PullMatchAnalyzeCombatGainsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields to the inflated view, and onDestroyView needs the
        // kept Unbinder to release them.
        View inflate = super.onCreateView(R.layout.fragment_pull_match_combat_gains_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            gameId = getArguments().getInt(GAMEID_KEY);
        }
        // All three lists get the same setup: a vertical linear layout, nested scrolling turned
        // off and their own adapter instance, kept in a field so later responses can bind rows to
        // it.
        mBoutHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBoutHistoryRecyclerView.setNestedScrollingEnabled(false);
        mBoutHistoryRecyclerView.setAdapter(boutHistoryAdapter = new MatchAnalyzeCombatGainsAdapter());

        mRecentHomeTeamRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecentHomeTeamRecyclerView.setNestedScrollingEnabled(false);
        mRecentHomeTeamRecyclerView.setAdapter(homeTeamAdapter = new MatchAnalyzeCombatGainsAdapter());

        mRecentVisitingTeamRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecentVisitingTeamRecyclerView.setNestedScrollingEnabled(false);
        mRecentVisitingTeamRecyclerView.setAdapter(visitingAdapter = new MatchAnalyzeCombatGainsAdapter());
        // First load; the request parameters come from whatever checked state the toggles have in
        // the layout at this point.
        getData(true);
    }

    /**
     * 设置历史对战数据
     */
    private void setHistoryHeaderData() {
        // The builder needs homeName and awayName set first, so getData runs it only after the
        // name lookups.
        if (mCombatGainModel == null) {
            return;
        }

        mHistoryHomeNameTv.setText(homeName);
        mHistoryAwayNameTv.setText(awayName);

        // The number of head-to-head entries sets both the count text and the weight sum of the
        // coloured bar below.
        int count = mCombatGainModel.meeting.size();
        mHistoryCountTv.setText(getString(R.string.live_match_gains_history_count, String.valueOf(count)));

        // meetingAnalyse is read as index 0 wins, 1 losses, 2 draws. The format calls that follow
        // pass them in win, draw, loss order.
        int win = mCombatGainModel.meetingAnalyse.get(0);
        int lose = mCombatGainModel.meetingAnalyse.get(1);
        int flat = mCombatGainModel.meetingAnalyse.get(2);

        mHistoryWinColorTv.setText(String.format("%d胜",win));
        mHistoryFlatColorTv.setText(String.format("%d平",flat));
        mHistoryLoseColorTv.setText(String.format("%d负",lose));

        // Each coloured segment's weight is its own tally out of a total of count. For example,
        // count 6 with 3 wins, 1 draw and 2 losses gives the segments half, a sixth and a third of
        // the row's width.
        mHistoryLinearLayout.setWeightSum(count);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHistoryWinColorTv.getLayoutParams();
        params.weight = win;
        mHistoryWinColorTv.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mHistoryFlatColorTv.getLayoutParams();
        params1.weight = flat;
        mHistoryFlatColorTv.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) mHistoryLoseColorTv.getLayoutParams();
        params2.weight = lose;
        mHistoryLoseColorTv.setLayoutParams(params2);

        // The format receives the home name, the three tallies and the literal strings "17%" and
        // "16%". The spans below locate those two strings by text search.
        String totalInfo = getString(R.string.live_match_gains_history_score_info_format, homeName, win, flat, lose, "17%", "16%");

        // The percentage spans cover three characters, the length of "17%".
        int score_one_index = totalInfo.indexOf("17%");
        int score_two_index = totalInfo.indexOf("16%");

        SpannableStringBuilder szBuilder = new SpannableStringBuilder(totalInfo);
        // Colours the three tallies first. The two percentage spans are then added over the same
        // text.
        setScoreSpans(szBuilder, totalInfo, homeName, win, flat, lose);

        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), score_one_index, score_one_index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), score_two_index, score_two_index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mHistoryScoreInfoTv.setText(szBuilder);
    }

    /**
     * Colours the win, flat and lose numbers: each is searched after the team name and after the
     * previous number, in the argument order, and its span covers the whole number.
     */
    private void setScoreSpans(SpannableStringBuilder szBuilder, String totalInfo, String teamName, int win, int flat, int lose) {
        // String.valueOf turns a null team name into the text "null", and that is what gets
        // searched.
        String nameText = String.valueOf(teamName);
        String winText = String.valueOf(win);
        String flatText = String.valueOf(flat);
        String loseText = String.valueOf(lose);
        // Each search starts where the previous match ends, so identical tallies land on different
        // spots. With the name "Lions" and 2 wins, 2 draws, 1 loss, the first "2" after "Lions" is
        // the wins, the next "2" after it is the draws, and the "1" after that is the losses.
        int win_score_index = totalInfo.indexOf(winText, totalInfo.indexOf(nameText) + nameText.length());
        // The format string must place the name and the three numbers in this order, or the
        // searches pick up different digits.
        int flat_score_index = totalInfo.indexOf(flatText, win_score_index + winText.length());
        int lose_score_index = totalInfo.indexOf(loseText, flat_score_index + flatText.length());
        // Wins, draws and losses each get their own colour. SPAN_EXCLUSIVE_INCLUSIVE also colours
        // text inserted at a span's end.
        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), win_score_index, win_score_index + winText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_519108)), flat_score_index, flat_score_index + flatText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_5c17ad)), lose_score_index, lose_score_index + loseText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * 近期数据-主队头部
     */
    private void setHomeHeaderData() {
        if (mCombatGainModel == null){
            return;
        }

        // homeAnalyse uses the same index order as meetingAnalyse: 0 wins, 1 losses, 2 draws.
        int win = mCombatGainModel.homeAnalyse.get(0);
        int lose = mCombatGainModel.homeAnalyse.get(1);
        int flat = mCombatGainModel.homeAnalyse.get(2);

        // Unlike the head-to-head header, this uses the recent-form format string and sets no bar
        // weights.
        String totalInfo = getString(R.string.live_match_gains_recent_score_info_format, homeName, win, flat, lose, "17%", "16%");

        int score_one_index = totalInfo.indexOf("17%");
        int score_two_index = totalInfo.indexOf("16%");

        SpannableStringBuilder szBuilder = new SpannableStringBuilder(totalInfo);
        setScoreSpans(szBuilder, totalInfo, homeName, win, flat, lose);

        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), score_one_index, score_one_index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), score_two_index, score_two_index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mRecentHomeScoreInfoTv.setText(szBuilder);
    }

    /**
     * 近期数据-客队头部
     */
    private void setAwayHeaderData() {
        if (mCombatGainModel == null){
            return;
        }

        // Mirrors setHomeHeaderData, but reads awayAnalyse and searches for the tallies after
        // awayName.
        int win = mCombatGainModel.awayAnalyse.get(0);
        int lose = mCombatGainModel.awayAnalyse.get(1);
        int flat = mCombatGainModel.awayAnalyse.get(2);

        String totalInfo = getString(R.string.live_match_gains_recent_score_info_format, awayName, win, flat, lose, "17%", "16%");

        int score_one_index = totalInfo.indexOf("17%");
        int score_two_index = totalInfo.indexOf("16%");

        SpannableStringBuilder szBuilder = new SpannableStringBuilder(totalInfo);
        setScoreSpans(szBuilder, totalInfo, awayName, win, flat, lose);

        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), score_one_index, score_one_index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        szBuilder.setSpan(new ForegroundColorSpan(getContextColor(R.color.color_e40a15)), score_two_index, score_two_index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mRecentAwayScoreInfoTv.setText(szBuilder);
    }

    /**
     * 主队名字
     */
    private void getHomeName() {
        // Takes the first meeting entry's team at id index 2 as the home side. Index 3 is read as
        // the away team and index 1 as the competition, so the id list needs at least four
        // elements.
        if (mCombatGainModel != null && mCombatGainModel.meeting != null && !mCombatGainModel.meeting.isEmpty()) {
            MatchAnalyzeCombatGainModel.MeetingBean meetingBean = mCombatGainModel.meeting.get(0);
            if (meetingBean.id != null && !meetingBean.id.isEmpty()) {
                // The result is "" when no team in the response has that id.
                this.homeName = getTeamNameById(meetingBean.id.get(2));
            }
        }
    }

    /**
     * 客队名字
     */
    private void getAwayName() {
        if (mCombatGainModel == null || mCombatGainModel.meeting == null || mCombatGainModel.meeting.isEmpty()) {
            return;
        }
        MatchAnalyzeCombatGainModel.MeetingBean meetingBean = mCombatGainModel.meeting.get(0);
        if (meetingBean.id != null && !meetingBean.id.isEmpty()) {
            // Reads index 3 of the same first meeting entry used for the home name.
            this.awayName = getTeamNameById(meetingBean.id.get(3));
        }
    }

    /**
     * 赛事名字
     */
    private void getMacthName() {
        if (mCombatGainModel == null || mCombatGainModel.meeting == null || mCombatGainModel.meeting.isEmpty()) {
            return;
        }
        MatchAnalyzeCombatGainModel.MeetingBean meetingBean = mCombatGainModel.meeting.get(0);
        if (meetingBean.id != null && !meetingBean.id.isEmpty()) {
            // The match name is stored but none of the methods here read it.
            this.matchName = getMatchNameById(meetingBean.id.get(1));
        }
    }

    /**
     * Linear search through the response's team list. The first team whose id matches wins, and
     * the result is "" when nothing matches or no response is held yet.
     */
    private String getTeamNameById(int teamId) {
        if (mCombatGainModel == null) {
            return "";
        }

        String teamName = "";
        List<MatchAnalyzeCombatGainModel.TeamBean> teamBeans = mCombatGainModel.team;
        for (MatchAnalyzeCombatGainModel.TeamBean teamBean : teamBeans) {
            if (teamId == teamBean.id) {
                teamName = teamBean.shortName;
                break;
            }
        }
        return teamName;
    }

    private String getMatchNameById(int matchId) {
        if (mCombatGainModel == null) {
            return "";
        }

        String matchName = "";
        // Same lookup as getTeamNameById, but over the competition list.
        List<MatchAnalyzeCombatGainModel.CompetitionBean> competitionBeans = mCombatGainModel.competition;
        for (MatchAnalyzeCombatGainModel.CompetitionBean competitionBean : competitionBeans) {
            if (matchId == competitionBean.id) {
                matchName = competitionBean.shortName;
                break;
            }
        }
        return matchName;
    }

    private void getHistoryListData() {
        if (mCombatGainModel == null) {
            return;
        }

        // A blank item model goes at position 0, ahead of one model per meeting, so the adapter
        // gets size + 1 items.
        historyItemModels.clear();
        historyItemModels.add(new MatchCombatGainsItemModel());
        List<MatchAnalyzeCombatGainModel.MeetingBean> mMeetingBeans = mCombatGainModel.meeting;
        for (MatchAnalyzeCombatGainModel.MeetingBean mMeetingBean : mMeetingBeans) {
            MatchCombatGainsItemModel model = new MatchCombatGainsItemModel();
            // Each row resolves competition, home and away names through the id lists at indexes
            // 1, 2 and 3, so the same name rules apply row by row.
            model.matchName = getMatchNameById(mMeetingBean.id.get(1));
            model.homeName = getTeamNameById(mMeetingBean.id.get(2));
            model.awayName = getTeamNameById(mMeetingBean.id.get(3));
            // scoreAll is read as index 0 home goals and index 1 away goals.
            model.homeScore = mMeetingBean.scoreAll.get(0);
            model.awayScore = mMeetingBean.scoreAll.get(1);
            // The entry's date is formatted through DateUtils as year-month-day.
            model.date = DateUtils.getFormatDate(mMeetingBean.date, "yyyy-MM-dd");
            model.yieldBall = mMeetingBean.handicapDesc;
            historyItemModels.add(model);
        }
        boutHistoryAdapter.bindData(true, historyItemModels);
    }

    private void getHomeListData() {
        if (mCombatGainModel == null) {
            return;
        }

        homeItemModels.clear();
        homeItemModels.add(new MatchCombatGainsItemModel());
        // Same row building as the head-to-head list, but over teamHistory.home, bound to the home
        // team adapter.
        List<MatchAnalyzeCombatGainModel.TeamHistoryBean.HomeBean> homeBeans = mCombatGainModel.teamHistory.home;
        for (MatchAnalyzeCombatGainModel.TeamHistoryBean.HomeBean homeBean : homeBeans) {
            MatchCombatGainsItemModel model = new MatchCombatGainsItemModel();
            model.matchName = getMatchNameById(homeBean.id.get(1));
            model.homeName = getTeamNameById(homeBean.id.get(2));
            model.awayName = getTeamNameById(homeBean.id.get(3));
            model.homeScore = homeBean.scoreAll.get(0);
            model.awayScore = homeBean.scoreAll.get(1);
            model.date = DateUtils.getFormatDate(homeBean.date, "yyyy-MM-dd");
            model.yieldBall = homeBean.handicapDesc;
            homeItemModels.add(model);
        }
        homeTeamAdapter.bindData(true, homeItemModels);
    }

    private void getAwayListData() {
        if (mCombatGainModel == null) {
            return;
        }

        awayItemModels.clear();
        awayItemModels.add(new MatchCombatGainsItemModel());
        // Same row building over teamHistory.away, bound to the visiting team adapter.
        List<MatchAnalyzeCombatGainModel.TeamHistoryBean.AwayBean> awayBeans = mCombatGainModel.teamHistory.away;
        for (MatchAnalyzeCombatGainModel.TeamHistoryBean.AwayBean awayBean : awayBeans) {
            MatchCombatGainsItemModel model = new MatchCombatGainsItemModel();
            model.matchName = getMatchNameById(awayBean.id.get(1));
            model.homeName = getTeamNameById(awayBean.id.get(2));
            model.awayName = getTeamNameById(awayBean.id.get(3));
            model.homeScore = awayBean.scoreAll.get(0);
            model.awayScore = awayBean.scoreAll.get(1);
            model.date = DateUtils.getFormatDate(awayBean.date, "yyyy-MM-dd");
            model.yieldBall = awayBean.handicapDesc;
            awayItemModels.add(model);
        }
        visitingAdapter.bindData(true, awayItemModels);
    }

    @Override
    @OnClick({R.id.history_six_ctv, R.id.history_twelve_ctv,
            R.id.history_with_match_ctv, R.id.history_with_home_away_ctv,
            R.id.recent_ten_ctv, R.id.recent_twenty_ctv,
            R.id.recent_with_macth_ctv, R.id.recent_with_home_away_ctv})
    public void onClick(View v) {
        // The count toggles behave like radio buttons, since choosing one unchecks its partner,
        // while the match and home/away toggles flip on each click.
        switch (v.getId()) {
            case R.id.history_six_ctv:
                mHistorySixCtv.setChecked(true);
                mHistoryTwelveCtv.setChecked(false);
                break;
            case R.id.history_twelve_ctv:
                mHistorySixCtv.setChecked(false);
                mHistoryTwelveCtv.setChecked(true);
                break;
            case R.id.history_with_match_ctv:
                mHistoryWithMatchCtv.setChecked(!mHistoryWithMatchCtv.isChecked());
                break;
            case R.id.history_with_home_away_ctv:
                mHistoryWithHomeAwayCtv.setChecked(!mHistoryWithHomeAwayCtv.isChecked());
                break;
            case R.id.recent_ten_ctv:
                mRecentTenCtv.setChecked(true);
                mRecentTwentyCtv.setChecked(false);
                break;
            case R.id.recent_twenty_ctv:
                mRecentTenCtv.setChecked(false);
                mRecentTwentyCtv.setChecked(true);
                break;
            case R.id.recent_with_macth_ctv:
                mRecentWithMacthCtv.setChecked(!mRecentWithMacthCtv.isChecked());
                break;
            case R.id.recent_with_home_away_ctv:
                mRecentWithHomeAwayCtv.setChecked(!mRecentWithHomeAwayCtv.isChecked());
                break;
            default:
                // Ids not handled here go to the base class's onClick.
                super.onClick(v);
                break;
        }
        // Every click, including those passed to the base class, refetches with the new toggle
        // states and then reports the click to the Sensors tracking helper.
        getData(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);

        // The toggle states are read at call time, so a request always reflects the checked state
        // at the moment it is sent.
        boolean withMeetingMatch = mHistoryWithMatchCtv.isChecked();
        boolean withMeetingHome_away = mHistoryWithHomeAwayCtv.isChecked();
        // Six is sent only when six is checked and twelve is not. Any other combination, including
        // both unchecked, sends 12.
        int meetingTotal = mHistorySixCtv.isChecked() && !mHistoryTwelveCtv.isChecked() ? 6 : 12;

        boolean withTeamHistoryMatch = mRecentWithMacthCtv.isChecked();
        boolean withTeamHistoryHome_away = mRecentWithHomeAwayCtv.isChecked();
        // Same rule for recent form: 10 only when ten alone is checked, otherwise 20.
        int teamHistoryTotal = mRecentTenCtv.isChecked() && !mRecentTwentyCtv.isChecked() ? 10 : 20;

        // Counts go to the service as strings. The request is subscribed on the io scheduler, and
        // results and errors are handled on the main thread.
        sendObservable(getGrabMealService().getMatchAnalyzeCombatGains(gameId, withMeetingMatch, withMeetingHome_away, String.valueOf(meetingTotal), withTeamHistoryMatch, withTeamHistoryHome_away, String.valueOf(teamHistoryTotal)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(combatGainModel -> {
                    this.mCombatGainModel = combatGainModel;
                    // The names are resolved before the headers, because the header builders put
                    // homeName and awayName into the text and search for them to place the colour
                    // spans.
                    getHomeName();
                    getAwayName();
                    getMacthName();
                    setHistoryHeaderData();
                    setHomeHeaderData();
                    setAwayHeaderData();
                    // Lists are rebuilt after the headers. Each builder reads the same stored
                    // response and rebinds its own adapter.
                    getHistoryListData();
                    getHomeListData();
                    getAwayListData();
                }, throwable -> ToastUtils.showToast(getContext(),
                        ThrowableConvertUtils.convertThrowable2String(throwable)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView through the kept Unbinder.
        unbinder.unbind();
    }
}
