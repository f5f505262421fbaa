/*
 * Shows the statistics of a finished live broadcast. The caller passes an EndLiverRoomModel as a
 * serializable extra. initView copies the model's counts into the number views and then fetches
 * the group info text from the server. The buttons open the Flutter data and notice pages or close
 * the screen.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.flutter.FlutterLiveNoticeActivity;
import com.dorredor.flutter.FlutterTodayLiveDataActivity;
import com.dorredor.liveroom.push.model.EndLiverRoomModel;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PushLiveEndActivity extends BaseActivity {

    /**
     * Extra key under which launch stores the model and initView reads it back.
     */
    private static final String ENTLIVERROOMMODEL_KEY = "endLiverRoomModel";
    @BindView(R.id.notice_tv)
    TextView notice_tv;
    @BindView(R.id.check_data_tv)
    TextView check_data_tv;
    @BindView(R.id.group_info_tv)
    TextView group_info_tv;
    @BindView(R.id.this_harvest_gift_tv)
    NumberStyleTextView mThisHarvestGiftTv;//收获礼物
    @BindView(R.id.this_harvest_mili_tv)
    NumberStyleTextView mThisHarvestMiliTv;//本次收入
    @BindView(R.id.give_gift_user_count_tv)
    NumberStyleTextView mGiveGiftUserCountTv;//赠送礼物用户数量
    @BindView(R.id.live_time_long_tv)
    NumberStyleTextView mLiveTimeLongTv;//直播时长
    @BindView(R.id.max_moods_tv)
    NumberStyleTextView mMaxMoodsTv;//最高人气
    @BindView(R.id.up_fans_user_count_tv)
    NumberStyleTextView mUpFansUserCountTv;//升级粉丝等级用户数量
    @BindView(R.id.send_red_packet_tv)
    NumberStyleTextView mSendRedPacketTv;//赠送红包数量

    @BindView(cn.talrolor.justmi.R.id.back_iv)
    ImageView mTitleBack; // 返回键

    private EndLiverRoomModel endLiverRoomModel;

    public static void launch(Context context, EndLiverRoomModel endLiverRoomModel) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ENTLIVERROOMMODEL_KEY, endLiverRoomModel);
        intent.setClass(context, PushLiveEndActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_live_end_layout);
        // Binding must come before initView, which writes into the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.push_live_end_txt);
        endLiverRoomModel = (EndLiverRoomModel) getIntent().getSerializableExtra(ENTLIVERROOMMODEL_KEY);
        // Without a model, the views keep their layout defaults and no group info is requested.
        if (endLiverRoomModel != null) {
            mThisHarvestMiliTv.setText(String.valueOf(endLiverRoomModel.riceCoinsNum));
            mThisHarvestGiftTv.setText(String.valueOf(endLiverRoomModel.giftNum));
            mGiveGiftUserCountTv.setText(String.valueOf(endLiverRoomModel.gifterNum));
            // The duration is formatted by DateUtils.getSecondToTime instead of being shown raw.
            mLiveTimeLongTv.setText(DateUtils.getSecondToTime(endLiverRoomModel.times));
            mUpFansUserCountTv.setText(String.valueOf(endLiverRoomModel.fansNum));
            // Popularity and red packet counts go through StringUtils.toNumber, while the other
            // counts are shown as plain decimal strings.
            mMaxMoodsTv.setText(StringUtils.toNumber(endLiverRoomModel.maxHits));
            mSendRedPacketTv.setText(StringUtils.toNumber(endLiverRoomModel.freeGiftNum));
            getLiveGroupInfo();
        }
    }

    @OnClick({R.id.check_data_tv, R.id.notice_tv, cn.talrolor.justmi.R.id.back_iv, R.id.back_main_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_data_tv:
                FlutterTodayLiveDataActivity.launch(getContext());
                break;
            case R.id.notice_tv:
                FlutterLiveNoticeActivity.launch(getContext());
                break;
            case cn.talrolor.justmi.R.id.back_iv:
            // Both the title back arrow and the back-to-main button just finish this screen; other
            // ids fall through to BaseActivity.
            case R.id.back_main_tv:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void getLiveGroupInfo() {
        sendObservableSimple(getGrabMealService().getLiveGroupNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The label changes only on a successful response with non-empty text;
                            // failures are ignored and the layout's text remains.
                            if (response.isOk() && !TextUtils.isEmpty(response.result)) {
                                group_info_tv.setText(response.result);
                            }
                        }, throwable -> {

                        }
                );
    }

}
