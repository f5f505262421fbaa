/*
 * Shows a dialog anchored to the bottom of the screen for the live-room egg game: tapping the egg
 * sends a hit request, frame animations play, and the rule text and egg image then move to the
 * level the server returns. The OpenHitEggMsg and room id arrive as arguments through newInstance.
 * The message's id keys every server call, and its level is the shared state that initView, the
 * animations, updateHitEggUI and the harvest dialog read and change. isHitEgging and the egg
 * view's clickable flag together block a second hit until the hit, success or fail animation chain
 * ends. Three panels (content, rules, ranking) swap visibility on clicks, a separate BottomDialog
 * confirms harvesting the reward, and a harvest confirmed there resets the level to 1.
 */
package com.dorredor.liveroom.pull.view.hitegg;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dorredor.im.message.OpenHitEggMsg;
import com.dorredor.liveroom.pull.model.HitEggMode;
import com.veldelor.grab.api.api.ResponseException;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 砸蛋对话框：砸蛋、规则、排行榜及收获；
 */
public class HitEggDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys under which newInstance stores the arguments that onCreate reads back; both
     * sides must use the same key.
     */
    private static final String HIT_EGG_MSG_KEY = "hit_egg_msg_key";
    private static final String ROOM_ID_KEY = "room_id_key";

    @BindView(R.id.hit_egg_anim_view)
    ImageView hit_egg_anim_view;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    /**
     * Game state from the arguments. Its id keys the hit, award and rank requests, and its level
     * selects the rule row, egg image and animation frames. The level is updated at the end of
     * each hit animation and reset to 1 after a harvest confirmed in the dialog.
     */
    private OpenHitEggMsg mOpenHitEggMsg;
    /**
     * Used only by the rank list request.
     */
    private int mRoomId;
    /**
     * Set when a hit request goes out. It is cleared on a rejected response, on an error, or at
     * the end of the success or fail animation, so taps on the egg in between are ignored.
     */
    private boolean isHitEgging = false;

    @BindView(R.id.close_rule_iv)
    ImageView mCloseRuleIv;
    @BindView(R.id.check_rule_tv)
    TextView mCheckRuleTv;
    @BindView(R.id.hit_egg_desc_tv)
    TextView hit_egg_desc_tv;
    @BindView(R.id.egg_get_iv)
    ImageView mEggGetIv;
    @BindView(R.id.egg_rank_iv)
    ImageView mEggRankIv;
    @BindView(R.id.egg_rule_layout)
    FrameLayout mEggRuleLayout;
    @BindView(R.id.egg_content_layout)
    LinearLayout mEggContentLayout;
    @BindView(R.id.hit_egg_rank_layout)
    RelativeLayout hit_egg_rank_layout;
    @BindView(R.id.hit_egg_rank_listview)
    RecyclerView hit_egg_rank_listview;
    @BindView(R.id.close_rank_iv)
    ImageView close_rank_iv;
    @BindView(R.id.empty_tv)
    TextView empty_tv;
    @BindView(R.id.remain_time_tv)
    TextView remain_time_tv;
    /**
     * Created on the first harvest tap and reused afterwards; its click listener is attached only
     * once.
     */
    private BottomDialog mGetMibiDialog;
    /**
     * Last hit result; when present, showApplyDialog takes its level in place of the message's
     * level.
     */
    private HitEggMode mHitEggMode;
    private HitEggRankAdapter mHitEggRankAdapter;

    /* 规则文字描述，每档依次为：最高可得、最低可得、概率、消耗 */
    private String[][] mRuleDescTextArr = {
            {"2", "2", "100%", ""},
            {"5", "8", "90%", "2"},
            {"10", "32", "80%", "8"},
            {"30", "128", "70%", "32"},
            {"80", "512", "60%", "128"},
            {"200", "2048", "50%", "512"},
            {"500", "8192", "40%", "2048"},
            {"800", "32768", "30%", "8192"},
            {"1000", "131072", "20%", "32768"},
    };

    // 0-8档砸蛋动画
    private int[] mHitEggAnim_level_0 = {
            R.drawable.zd_00_00001,
            R.drawable.zd_00_00002,
            R.drawable.zd_00_00003,
            R.drawable.zd_00_00004,
            R.drawable.zd_00_00005,
            R.drawable.zd_00_00006,
            R.drawable.zd_00_00007,
            R.drawable.zd_00_00008,
            R.drawable.zd_00_00009,
            R.drawable.zd_00_00010,
            R.drawable.zd_00_00011,
            R.drawable.zd_00_00012,
            R.drawable.zd_00_00013,
            R.drawable.zd_00_00014,
            R.drawable.zd_00_00015,
            R.drawable.zd_00_00016,
            R.drawable.zd_00_00017,
            R.drawable.zd_00_00018
    };
    /**
     * Each per-level array holds 18 frames; this one is row 1 of the frame table, played when the
     * level is 2.
     */
    private int[] mHitEggAnim_level_1 = {
            R.drawable.zd_01_00001,
            R.drawable.zd_01_00002,
            R.drawable.zd_01_00003,
            R.drawable.zd_01_00004,
            R.drawable.zd_01_00005,
            R.drawable.zd_01_00006,
            R.drawable.zd_01_00007,
            R.drawable.zd_01_00008,
            R.drawable.zd_01_00009,
            R.drawable.zd_01_00010,
            R.drawable.zd_01_00011,
            R.drawable.zd_01_00012,
            R.drawable.zd_01_00013,
            R.drawable.zd_01_00014,
            R.drawable.zd_01_00015,
            R.drawable.zd_01_00016,
            R.drawable.zd_01_00017,
            R.drawable.zd_01_00018
    };
    private int[] mHitEggAnim_level_2 = {
            R.drawable.zd_02_00001,
            R.drawable.zd_02_00002,
            R.drawable.zd_02_00003,
            R.drawable.zd_02_00004,
            R.drawable.zd_02_00005,
            R.drawable.zd_02_00006,
            R.drawable.zd_02_00007,
            R.drawable.zd_02_00008,
            R.drawable.zd_02_00009,
            R.drawable.zd_02_00010,
            R.drawable.zd_02_00011,
            R.drawable.zd_02_00012,
            R.drawable.zd_02_00013,
            R.drawable.zd_02_00014,
            R.drawable.zd_02_00015,
            R.drawable.zd_02_00016,
            R.drawable.zd_02_00017,
            R.drawable.zd_02_00018
    };
    private int[] mHitEggAnim_level_3 = {
            R.drawable.zd_03_00001,
            R.drawable.zd_03_00002,
            R.drawable.zd_03_00003,
            R.drawable.zd_03_00004,
            R.drawable.zd_03_00005,
            R.drawable.zd_03_00006,
            R.drawable.zd_03_00007,
            R.drawable.zd_03_00008,
            R.drawable.zd_03_00009,
            R.drawable.zd_03_00010,
            R.drawable.zd_03_00011,
            R.drawable.zd_03_00012,
            R.drawable.zd_03_00013,
            R.drawable.zd_03_00014,
            R.drawable.zd_03_00015,
            R.drawable.zd_03_00016,
            R.drawable.zd_03_00017,
            R.drawable.zd_03_00018
    };
    private int[] mHitEggAnim_level_4 = {
            R.drawable.zd_04_00001,
            R.drawable.zd_04_00002,
            R.drawable.zd_04_00003,
            R.drawable.zd_04_00004,
            R.drawable.zd_04_00005,
            R.drawable.zd_04_00006,
            R.drawable.zd_04_00007,
            R.drawable.zd_04_00008,
            R.drawable.zd_04_00009,
            R.drawable.zd_04_00010,
            R.drawable.zd_04_00011,
            R.drawable.zd_04_00012,
            R.drawable.zd_04_00013,
            R.drawable.zd_04_00014,
            R.drawable.zd_04_00015,
            R.drawable.zd_04_00016,
            R.drawable.zd_04_00017,
            R.drawable.zd_04_00018
    };
    private int[] mHitEggAnim_level_5 = {
            R.drawable.zd_05_00001,
            R.drawable.zd_05_00002,
            R.drawable.zd_05_00003,
            R.drawable.zd_05_00004,
            R.drawable.zd_05_00005,
            R.drawable.zd_05_00006,
            R.drawable.zd_05_00007,
            R.drawable.zd_05_00008,
            R.drawable.zd_05_00009,
            R.drawable.zd_05_00010,
            R.drawable.zd_05_00011,
            R.drawable.zd_05_00012,
            R.drawable.zd_05_00013,
            R.drawable.zd_05_00014,
            R.drawable.zd_05_00015,
            R.drawable.zd_05_00016,
            R.drawable.zd_05_00017,
            R.drawable.zd_05_00018
    };
    private int[] mHitEggAnim_level_6 = {
            R.drawable.zd_06_00001,
            R.drawable.zd_06_00002,
            R.drawable.zd_06_00003,
            R.drawable.zd_06_00004,
            R.drawable.zd_06_00005,
            R.drawable.zd_06_00006,
            R.drawable.zd_06_00007,
            R.drawable.zd_06_00008,
            R.drawable.zd_06_00009,
            R.drawable.zd_06_00010,
            R.drawable.zd_06_00011,
            R.drawable.zd_06_00012,
            R.drawable.zd_06_00013,
            R.drawable.zd_06_00014,
            R.drawable.zd_06_00015,
            R.drawable.zd_06_00016,
            R.drawable.zd_06_00017,
            R.drawable.zd_06_00018
    };
    private int[] mHitEggAnim_level_7 = {
            R.drawable.zd_07_00001,
            R.drawable.zd_07_00002,
            R.drawable.zd_07_00003,
            R.drawable.zd_07_00004,
            R.drawable.zd_07_00005,
            R.drawable.zd_07_00006,
            R.drawable.zd_07_00007,
            R.drawable.zd_07_00008,
            R.drawable.zd_07_00009,
            R.drawable.zd_07_00010,
            R.drawable.zd_07_00011,
            R.drawable.zd_07_00012,
            R.drawable.zd_07_00013,
            R.drawable.zd_07_00014,
            R.drawable.zd_07_00015,
            R.drawable.zd_07_00016,
            R.drawable.zd_07_00017,
            R.drawable.zd_07_00018
    };
    private int[] mHitEggAnim_level_8 = {
            R.drawable.zd_08_00001,
            R.drawable.zd_08_00002,
            R.drawable.zd_08_00003,
            R.drawable.zd_08_00004,
            R.drawable.zd_08_00005,
            R.drawable.zd_08_00006,
            R.drawable.zd_08_00007,
            R.drawable.zd_08_00008,
            R.drawable.zd_08_00009,
            R.drawable.zd_08_00010,
            R.drawable.zd_08_00011,
            R.drawable.zd_08_00012,
            R.drawable.zd_08_00013,
            R.drawable.zd_08_00014,
            R.drawable.zd_08_00015,
            R.drawable.zd_08_00016,
            R.drawable.zd_08_00017,
            R.drawable.zd_08_00018
    };
    /**
     * Relies on the per-level arrays being declared above it, since instance field initializers
     * run in textual order; placing this table before them would fill it with nulls. Row i is
     * played when the level is i+1.
     */
    private int[][] mHitEggAnimResIdArr = {
            mHitEggAnim_level_0, mHitEggAnim_level_1, mHitEggAnim_level_2, mHitEggAnim_level_3,
            mHitEggAnim_level_4, mHitEggAnim_level_5, mHitEggAnim_level_6, mHitEggAnim_level_7,
            mHitEggAnim_level_8
    };
    // 各等级蛋的初始图片（对应动画的第一帧）
    private int[] mHitEggInitImgArr = {
            R.drawable.zd_00_00001,
            R.drawable.zd_01_00001,
            R.drawable.zd_02_00001,
            R.drawable.zd_03_00001,
            R.drawable.zd_04_00001,
            R.drawable.zd_05_00001,
            R.drawable.zd_06_00001,
            R.drawable.zd_07_00001,
            R.drawable.zd_08_00001
    };
    /**
     * Kept in fields so onDestroyView can release them; each hit builds new instances and
     * overwrites these references.
     */
    FrameAnimation mHitEggAnimation;
    FrameAnimation.AnimationListener mHitEggAnimListener;
    FrameAnimation mHitSucAnimation;
    /**
     * Eleven frames played after a successful hit.
     */
    private int[] mHitSucAnimResIdArr = {
            R.drawable.zd_suc_01,
            R.drawable.zd_suc_02,
            R.drawable.zd_suc_03,
            R.drawable.zd_suc_04,
            R.drawable.zd_suc_05,
            R.drawable.zd_suc_06,
            R.drawable.zd_suc_07,
            R.drawable.zd_suc_08,
            R.drawable.zd_suc_09,
            R.drawable.zd_suc_10,
            R.drawable.zd_suc_11
    };
    FrameAnimation mHitFailAnimation;
    /**
     * Six frames played after a failed hit; this animation is built with 100 where the hit and
     * success animations pass 35.
     */
    private int[] mHitFailAnimResIdArr = {
            R.drawable.zd_fail_01,
            R.drawable.zd_fail_02,
            R.drawable.zd_fail_03,
            R.drawable.zd_fail_04,
            R.drawable.zd_fail_05,
            R.drawable.zd_fail_06};

    /**
     * 获取砸蛋DialogFragment
     *
     * @param openHitEggMsg
     * @param roomId
     * @return
     */
    public static HitEggDialogFragment newInstance(OpenHitEggMsg openHitEggMsg, int roomId) {
        // Arguments go through a Bundle so a fragment the system recreates gets the same message
        // and room id back; the message is stored as Serializable.
        HitEggDialogFragment hitEggDialogFragment = new HitEggDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(HIT_EGG_MSG_KEY, openHitEggMsg);
        args.putInt(ROOM_ID_KEY, roomId);
        hitEggDialogFragment.setArguments(args);
        return hitEggDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their defaults: a null message and room id 0.
        if (getArguments() != null) {
            mOpenHitEggMsg = (OpenHitEggMsg) getArguments().getSerializable(HIT_EGG_MSG_KEY);
            mRoomId = getArguments().getInt(ROOM_ID_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hit_egg_layout, container, false);
        // Binds the @BindView fields and the @OnClick handler to this layout; none of the views
        // can be used before this call.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Picks the rule row for the current level. Level 1 maps to row 0, and a level n from 2 to
        // 9 maps to row n-1, so level 3 reads row 2 ({"10","32","80%","8"}). Each value is wrapped
        // in a font tag so that Html.fromHtml colors it inside the formatted string.
        if (mOpenHitEggMsg.level < 10) {
            String[] descArr = mRuleDescTextArr[mOpenHitEggMsg.level > 1 ? mOpenHitEggMsg.level - 1 : 0];
            String highestReward = "<font color='#FCE37B'>" + descArr[0] + "</font>";
            String lowestReward = "<font color='#5ED3F5'>" + descArr[1] + "</font>";
            String probability = "<font color='#FCE37B'>" + descArr[2] + "</font>";
            String consume = "<font color='#5ED3F5'>" + descArr[3] + "</font>";
            // Level 1 uses a format without the cost argument, as its row's cost cell is empty.
            if (mOpenHitEggMsg.level == 1) {
                String descStrOne = getString(R.string.live_hit_rule_one_desc, highestReward, probability, lowestReward);
                hit_egg_desc_tv.setText(Html.fromHtml(descStrOne));
            } else if (mOpenHitEggMsg.level < 10) {
                String descStrTwo = getString(R.string.live_hit_rule_desc, consume, highestReward, probability, lowestReward);
                hit_egg_desc_tv.setText(Html.fromHtml(descStrTwo));
            }
        } else {
            hit_egg_desc_tv.setText(getString(R.string.live_hit_max_rule_desc));
        }
        // Levels 1 to 9 show the first frame of their animation, and level 10 and above show the
        // final image. The level must be at least 1 because it indexes level-1.
        if (mOpenHitEggMsg.level < 10) {
            int newEggResId = mHitEggInitImgArr[mOpenHitEggMsg.level - 1];
            hit_egg_anim_view.setImageResource(newEggResId);
        } else {
            hit_egg_anim_view.setImageResource(R.drawable.zd_final_suc);
        }
        // 等级为1时隐藏收获按钮
        mEggGetIv.setVisibility(mOpenHitEggMsg.level == 1 ? View.GONE : View.VISIBLE);
        // The rank list is set up and requested here, so its data is loaded before the ranking
        // panel is opened.
        hit_egg_rank_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        mHitEggRankAdapter = new HitEggRankAdapter();
        // The empty layout is set before the adapter is attached; setInfoOnEmptyView below adjusts
        // it.
        mHitEggRankAdapter.showEmptyLayout(R.layout.empty_layout);
        hit_egg_rank_listview.setAdapter(mHitEggRankAdapter);
        getHitEggRankList();
    }

    @Override
    @OnClick({R.id.hit_egg_anim_view, R.id.close_rule_iv, R.id.check_rule_tv, R.id.close_rank_iv, R.id.egg_get_iv, R.id.egg_rank_iv})
    public void onClick(View v) {
        // Content, rules and ranking share the dialog. Each button shows one panel and hides the
        // others, and both close buttons return to the content panel.
        switch (v.getId()) {
            case R.id.hit_egg_anim_view:
                // Repeated taps during a hit are dropped here, in addition to the egg view being
                // made unclickable while the hit animation runs.
                if (!isHitEgging) {
                    hitEgg();
                }
                break;
            case R.id.close_rule_iv:
                mEggRuleLayout.setVisibility(View.GONE);
                mEggContentLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.close_rank_iv:
                hit_egg_rank_layout.setVisibility(View.GONE);
                mEggContentLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.check_rule_tv:
                mEggRuleLayout.setVisibility(View.VISIBLE);
                mEggContentLayout.setVisibility(View.GONE);
                hit_egg_rank_layout.setVisibility(View.GONE);
                break;
            case R.id.egg_get_iv:
                hit_egg_rank_layout.setVisibility(View.GONE);
                mEggRuleLayout.setVisibility(View.GONE);
                mEggContentLayout.setVisibility(View.VISIBLE);
                // Harvest first returns to the content panel, then opens the confirm dialog in its
                // asking mode.
                showApplyDialog(true);
                break;
            case R.id.egg_rank_iv:
                hit_egg_rank_layout.setVisibility(View.VISIBLE);
                mEggContentLayout.setVisibility(View.GONE);
                mEggRuleLayout.setVisibility(View.GONE);
                break;
            default:
                super.onClick(v);
                break;
        }
        // Every click, including the default case, is reported to the analytics helper after it
        // has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 砸蛋操作
     */
    private void hitEgg() {
        // The flag is set before the request goes out, so a second tap during the network call is
        // ignored.
        isHitEgging = true;
        if (mOpenHitEggMsg != null) {
            // The request runs on the io scheduler and its result is handled on the main thread,
            // where views may be touched.
            sendObservableSimple(getGrabMealService().roomHitEgg(mOpenHitEggMsg.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(entity -> {
                        // On success the result is kept for showApplyDialog, the animation chain
                        // starts, and the harvest button follows the new level. The flag stays set
                        // until that chain ends.
                        if (entity.isOk()) {
                            HitEggMode hitEggMode = entity.result;
                            if (hitEggMode != null) {
                                mHitEggMode = hitEggMode;
                                playHitEggAnim(hitEggMode);
                                mEggGetIv.setVisibility(hitEggMode.level == 1 ? View.GONE : View.VISIBLE);
                            }
                        } else {
                            // A rejected hit clears the flag at once and shows the server's
                            // message.
                            isHitEgging = false;
                            ToastUtils.showCenterToast(getContext(), entity.message);
                        }
                    }, e -> {
                        // Errors always clear the flag, but only a ResponseException carrying code
                        // 6010 shows its message to the user.
                        isHitEgging = false;
                        if (e instanceof ResponseException) {
                            ResponseException responseException = (ResponseException) e;
                            if (responseException.code == 6010) {
                                ToastUtils.showCenterToast(getContext(), responseException.message);
                            }
                        }
                    });
        }
    }

    /**
     * 砸蛋动画播放
     *
     * @param hitEggMode
     */
    private void playHitEggAnim(HitEggMode hitEggMode) {
        // Frames come from the level before the hit, because the message's level is only updated
        // when this animation ends. The level must be 1 to 9 to index the nine rows; level 4, for
        // example, plays row 3.
        int[] hitEggAnimResIdArr = mHitEggAnimResIdArr[mOpenHitEggMsg.level - 1];
        mHitEggAnimation = new FrameAnimation(hit_egg_anim_view, hitEggAnimResIdArr, 35, false);
        mHitEggAnimListener = new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                // The egg stops taking clicks until the success or fail animation ends.
                hit_egg_anim_view.setClickable(false);
            }

            @Override
            public void onAnimationEnd() {
                // The new level is stored before the follow-up animation starts, so any later read
                // of the message sees the result.
                mOpenHitEggMsg.level = hitEggMode.level;
                if (hitEggMode.success) {
                    playHitSucAnim(hitEggMode);
                } else {
                    playHitFailAnim(hitEggMode);
                }
            }

            @Override
            public void onAnimationRepeat() {
            }
        };
        mHitEggAnimation.setAnimationListener(mHitEggAnimListener);
        mHitEggAnimation.startAnimation();
    }

    private void playHitSucAnim(HitEggMode hitEggMode) {
        mHitSucAnimation = new FrameAnimation(hit_egg_anim_view, mHitSucAnimResIdArr, 35, false);
        FrameAnimation.AnimationListener sucAnimListener = new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // Ends the chain: clicks and the flag are restored, then the egg image and rule
                // text switch to the new level.
                hit_egg_anim_view.setClickable(true);
                isHitEgging = false;
                updateHitEggUI(hitEggMode);
            }

            @Override
            public void onAnimationRepeat() {
            }
        };
        mHitSucAnimation.setAnimationListener(sucAnimListener);
        mHitSucAnimation.startAnimation();
    }

    private void playHitFailAnim(HitEggMode hitEggMode) {
        mHitFailAnimation = new FrameAnimation(hit_egg_anim_view, mHitFailAnimResIdArr, 100, false);
        FrameAnimation.AnimationListener failAnimListener = new FrameAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                // Same ending as the success animation, so a failed hit unlocks the egg in the
                // same way.
                hit_egg_anim_view.setClickable(true);
                isHitEgging = false;
                updateHitEggUI(hitEggMode);
            }

            @Override
            public void onAnimationRepeat() {
            }
        };
        mHitFailAnimation.setAnimationListener(failAnimListener);
        mHitFailAnimation.startAnimation();
    }

    private void updateHitEggUI(HitEggMode hitEggMode) {
        // Above level 9 there is no rule row or start frame, so the max text and final image are
        // shown. Otherwise the level picks the start frame and the rule row the same way initView
        // does; level 5, for example, uses index 4 in both tables.
        if (hitEggMode.level > 9) {
            hit_egg_desc_tv.setText(getString(R.string.live_hit_max_rule_desc));
            hit_egg_anim_view.setImageResource(R.drawable.zd_final_suc);
        } else {
            int newEggResId = mHitEggInitImgArr[hitEggMode.level - 1];
            hit_egg_anim_view.setImageResource(newEggResId);

            String[] descArr = mRuleDescTextArr[hitEggMode.level > 1 ? hitEggMode.level - 1 : 0];
            String highestReward = "<font color='#FCE37B'>" + descArr[0] + "</font>";
            String lowestReward = "<font color='#5ED3F5'>" + descArr[1] + "</font>";
            String probability = "<font color='#FCE37B'>" + descArr[2] + "</font>";
            String consume = "<font color='#5ED3F5'>" + descArr[3] + "</font>";

            if (hitEggMode.level == 1) {
                String descStrOne = getString(R.string.live_hit_rule_one_desc, highestReward, probability, lowestReward);
                hit_egg_desc_tv.setText(Html.fromHtml(descStrOne));
            } else if (hitEggMode.level < 10) {
                String descStrTwo = getString(R.string.live_hit_rule_desc, consume, highestReward, probability, lowestReward);
                hit_egg_desc_tv.setText(Html.fromHtml(descStrTwo));
            } else {
                hit_egg_desc_tv.setText(getString(R.string.live_hit_max_rule_desc));
            }
        }
    }

    /**
     * 更新剩余时间；
     *
     * @param remainTime
     */
    public void updateRemainTime(long remainTime) {
        // Guards against calls made before the views are bound or after onDestroyView has unbound
        // them.
        if (remain_time_tv != null) {
            // The remaining time is shown in HH:mm:ss form.
            String time = DateUtils.getHHmmSSRemainFormat(remainTime, "HH:mm:ss");
            remain_time_tv.setText(time);
        }
    }

    public void finishHitAndHarvest() {
        // Passing true closes this dialog whether the award request succeeds or fails.
        getHitEggAward(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog exists: slide animation, bottom
        // gravity, full width with wrapped height, and the screen behind dimmed to half.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                // dimAmount only takes effect together with FLAG_DIM_BEHIND, which is added below.
                params.dimAmount = 0.5F;
                window.setAttributes(params);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void showApplyDialog(boolean isGetMibi) {
        // The dialog and its listener are built once; the text and the set of visible buttons are
        // refreshed on every call.
        if (mGetMibiDialog == null) {
            mGetMibiDialog = new BottomDialog(getContext(), R.layout.dialog_sure_get_mibi_layout, Gravity.CENTER);
            // getView is called with true for the three buttons before setOnClickListener routes
            // their taps.
            mGetMibiDialog.getView(R.id.ok_iv, true);
            mGetMibiDialog.getView(R.id.cancle_iv, true);
            mGetMibiDialog.getView(R.id.iknow_iv, true);
            mGetMibiDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.ok_iv:
                            // Confirming asks the server for the award; the response handler
                            // closes both dialogs.
                            getHitEggAward(false);
                            break;
                        case R.id.cancle_iv:
                            mGetMibiDialog.dismiss();
                            break;
                        case R.id.iknow_iv:
                            mGetMibiDialog.dismiss();
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        ImageView okTv = mGetMibiDialog.findViewById(R.id.ok_iv);
        ImageView cancelIv = mGetMibiDialog.findViewById(R.id.cancle_iv);
        ImageView knowIv = mGetMibiDialog.findViewById(R.id.iknow_iv);
        TextView contentTv = mGetMibiDialog.findViewById(R.id.content_tv);
        // The latest hit result takes priority over the opening message. Index 0 (level 1) has
        // nothing to harvest and shows only the acknowledge button. For an index above 0 the row
        // is index-1, so level 2 reads row 0 and level 4 reads row 2, and the amount is column 1
        // of that row: "2" and "32". isGetMibi true asks with ok and cancel, while false reports
        // success with the single acknowledge button. For a level of 0 or below neither branch
        // runs, and the dialog opens with its earlier content.
        int level = mHitEggMode != null ? mHitEggMode.level : mOpenHitEggMsg.level;
        int index = level - 1;
        if (index == 0) {
            contentTv.setText("你目前等级为零，还不能收获");
            okTv.setVisibility(View.GONE);
            cancelIv.setVisibility(View.GONE);
            knowIv.setVisibility(View.VISIBLE);
        } else if (index > 0) {
            index = index >= 1 ? index - 1 : 0;
            String unitAward = mRuleDescTextArr[index][1];
            if (isGetMibi) {
                contentTv.setText(getString(R.string.live_hit_harvest, unitAward));
                okTv.setVisibility(View.VISIBLE);
                cancelIv.setVisibility(View.VISIBLE);
                knowIv.setVisibility(View.GONE);
            } else {
                contentTv.setText(getString(R.string.live_hit_harvest_suc, unitAward));
                okTv.setVisibility(View.GONE);
                cancelIv.setVisibility(View.GONE);
                knowIv.setVisibility(View.VISIBLE);
            }
        }
        mGetMibiDialog.show();
    }

    private void getHitEggAward(boolean finishDialog) {
        // On a rejected response or an error only a toast appears, and this dialog closes only
        // when finishDialog is true. On success the confirm dialog and this dialog both close,
        // then the confirm dialog reopens in its success mode.
        sendObservableSimple(getGrabMealService().getHitEggAward(mOpenHitEggMsg.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (!entity.isOk()) {
                        ToastUtils.showToast(getContext(), R.string.live_hit_harvest_fail);
                        if (finishDialog && isShowing()) {
                            dismiss();
                        }
                        return;
                    }
                    if (mGetMibiDialog != null) {
                        mGetMibiDialog.dismiss();
                    }
                    if (isShowing()) {
                        dismiss();
                    }
                    // showApplyDialog runs before the reset below, so it reports the amount for
                    // the level that was just harvested.
                    showApplyDialog(false);
                    // The level drops to 1 only for a harvest confirmed in the dialog; the
                    // finishHitAndHarvest path leaves it unchanged.
                    if (!finishDialog && mOpenHitEggMsg != null) {
                        mOpenHitEggMsg.level = 1;
                    }
                }, e -> {
                    ToastUtils.showToast(getContext(), R.string.live_hit_harvest_fail);
                    if (finishDialog && isShowing()) {
                        dismiss();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, which is why updateRemainTime checks for null.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // The animations are released and cleared with the view.
        if (mHitEggAnimation != null) {
            mHitEggAnimation.release();
            mHitEggAnimation = null;
        }
        if (mHitSucAnimation != null) {
            mHitSucAnimation.release();
            mHitSucAnimation = null;
        }
        if (mHitFailAnimation != null) {
            mHitFailAnimation.release();
            mHitFailAnimation = null;
        }
    }

    private void getHitEggRankList() {
        // The request is keyed by the message id and the room id; errors are ignored and leave the
        // ranking panel as it was.
        sendObservableSimple(getGrabMealService().getHitEggRankList(mOpenHitEggMsg.id, mRoomId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    List<HitEggRankItemMode> hitEggRankItemModes = entity.result;
                    // A null or empty result shows the empty text and hides the list.
                    if (hitEggRankItemModes != null && hitEggRankItemModes.size() > 0) {
                        hit_egg_rank_listview.setVisibility(View.VISIBLE);
                        empty_tv.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hit_egg_rank_listview.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int listHeight;
                        int size = hitEggRankItemModes.size();
                        // 最多显示10条的高度
                        if (size < 10) {
                            // The height is the row count times 32dp plus vertical padding, capped
                            // at 10 rows. If 32dp is 96px, 4 items give 384px plus padding, and 25
                            // items give 960px plus padding, with the remaining rows reached by
                            // scrolling.
                            listHeight = size * ScreenSizeUtil.dp2Px(getContext(), 32.0F) + hit_egg_rank_listview.getPaddingTop() + hit_egg_rank_listview.getPaddingBottom();
                        } else {
                            listHeight = 10 * ScreenSizeUtil.dp2Px(getContext(), 32.0F) + hit_egg_rank_listview.getPaddingTop() + hit_egg_rank_listview.getPaddingBottom();
                        }
                        layoutParams.height = listHeight;
                        hit_egg_rank_listview.setLayoutParams(layoutParams);
                        mHitEggRankAdapter.bindData(true, hitEggRankItemModes);
                    } else {
                        empty_tv.setVisibility(View.VISIBLE);
                        hit_egg_rank_listview.setVisibility(View.GONE);
                    }
                }, e -> {

                });
    }

    /**
     * Each row shows "NO." with the 1-based rank, the user name and the formatted level. Positions
     * 0 to 2 each get their own rank color, and all later rows share one color.
     */
    public class HitEggRankAdapter extends BaseRecyclerAdapter<HitEggRankItemMode> {

        @Override
        public int bindView(int viewType) {
            return R.layout.adapter_hit_egg_rank_item_layout;
        }

        @Override
        public void onBindHolder(BaseViewHolder holder, HitEggRankItemMode t, int position) {
            TextView rankNumTv = holder.obtainView(R.id.rank_num_tv);
            TextView userNameTv = holder.obtainView(R.id.user_name);
            TextView levelTv = holder.obtainView(R.id.hit_egg_level_tv);
            if (position == 0) {
                rankNumTv.setTextColor(getContextColor(R.color.color_ffae29));
            } else if (position == 1) {
                rankNumTv.setTextColor(getContextColor(R.color.color_0076ff));
            } else if (position == 2) {
                rankNumTv.setTextColor(getContextColor(R.color.color_a478ff));
            } else {
                rankNumTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
            }
            rankNumTv.setText("NO." + (position + 1));
            userNameTv.setText(t.name);
            levelTv.setText(HitEggDialogFragment.this.getString(R.string.live_hit_egg_level, t.level));
        }

        @Override
        protected void setInfoOnEmptyView(View view) {
            // The base empty view is filled first, then its image is hidden with INVISIBLE rather
            // than GONE, so it keeps its space in the layout.
            super.setInfoOnEmptyView(view);
            TextView emptyTv = view.findViewById(R.id.empty_tv);
            ImageView emptyIv = view.findViewById(R.id.empty_iv);
            emptyIv.setVisibility(View.INVISIBLE);
        }
    }
}
