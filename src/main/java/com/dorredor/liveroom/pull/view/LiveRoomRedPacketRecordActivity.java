/*
 * Shows the signed-in user's result for one live-room red packet and the list of everyone's grabs.
 * Callers start it with launch, which puts the packet id in the intent. onCreate binds the views
 * and asks SignKeyPresenter for a signing key. Only when OnGetSignKeySuccess delivers that key
 * does getData sign redPacketUuid and a timestamp with MD5 and fetch the record. setDataToView and
 * the adapter then render it. The title action opens the general red packet record screen.
 */
package com.dorredor.liveroom.pull.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.adapter.LiveRoomRedPacketRocordsAdapter;
import com.dorredor.liveroom.pull.model.LiveRoomRedPacketRecordModel;
import com.dorredor.mine.activity.RedPacketRecordActivity;
import com.dorredor.mine.presenter.SignKeyContract;
import com.dorredor.mine.presenter.SignKeyPresenter;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.MathUtils;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 直播间红包记录
 */
public class LiveRoomRedPacketRecordActivity extends BaseActivity implements SignKeyContract.View {

    private static final String REDPACKETUID_KEY = "redPacketUid";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    /**
     * 用户头像
     */
    @BindView(com.dorredor.R.id.user_photo_iv)
    ImageView mUserPhotoIv;
    /**
     * 用户昵称
     */
    @BindView(com.dorredor.R.id.user_name_tv)
    TextView mUserNameTv;
    /**
     * 获得钱数
     */
    @BindView(com.dorredor.R.id.red_packet_sum_money_tv)
    TextView mRedPacketSumMoneyTv;
    /**
     * 抢的红包详细
     */
    @BindView(com.dorredor.R.id.red_packet_content_detail_tv)
    TextView mRedPacketContentDetailTv;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    private LiveRoomRedPacketRocordsAdapter mRedPacketRocordsAdapter;
    private String redPacketUid;
    private SignKeyPresenter mSignKeyPresenter;
    private String signkey;

    /**
     * A null context returns without starting anything; the id goes into the intent unchanged and
     * initView reads it back.
     */
    public static void launch(Context context, String redPacketUid) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.putExtra(REDPACKETUID_KEY, redPacketUid);
        intent.setClass(context, LiveRoomRedPacketRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_live_room_red_packet_record_layout);
        ButterKnife.bind(this);
        // Must be created before initView, because initView calls getSignKeyConfig on it.
        mSignKeyPresenter = new SignKeyPresenter(this, this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Null if the activity was started without the extra.
        redPacketUid = getIntent().getStringExtra(REDPACKETUID_KEY);
        mTitleContent.setText(com.dorredor.R.string.red_packet_record_txt);
        mTitleAction.setText(com.dorredor.R.string.red_packet_record_txt);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is assigned inline so the empty layout can be set on it right away.
        mRecyclerView.setAdapter(mRedPacketRocordsAdapter = new LiveRoomRedPacketRocordsAdapter());
        mRedPacketRocordsAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);
        // The record fetch waits for this key; it starts in OnGetSignKeySuccess.
        mSignKeyPresenter.getSignKeyConfig();
        // With no signed-in user, the header photo and name are left as laid out.
        User user = AccountManager.getInstance().getUser();
        if (user != null) {
            GlideUtils.loadUser(mUserPhotoIv, user.figureUrl);
            mUserNameTv.setText(user.nickname);
        }
    }

    @OnClick({R.id.titleAction, R.id.titleBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleAction:
                RedPacketRecordActivity.launch(getContext());
                break;
            case R.id.titleBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }

        // Reports the click to Sensors analytics after every branch, including the one that calls
        // finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setDataToView(LiveRoomRedPacketRecordModel data) {
        // Zero or less shows the fixed text 抢光了. Otherwise a value such as 12.5 shows as bold
        // "12.5" scaled by 2, followed by 元.
        if (data.selfGetRmb <= 0) {
            //用户没有抢到红包
            mRedPacketSumMoneyTv.setText("抢光了");
        } else {
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder(getContext(), String.valueOf(data.selfGetRmb))
                    .setBold()
                    .setProportion(2)
                    .append("元").create();
            mRedPacketSumMoneyTv.setText(builder);
        }
        // Only getRmb is passed through MathUtils.getMaximumFraction with 2 digits; the other
        // three values are plain String.valueOf text.
        String format = getString(com.dorredor.R.string.get_red_packet_count_format_txt, String.valueOf(data.getNum), String.valueOf(data.num), MathUtils.getMaximumFraction(data.getRmb, 2), String.valueOf(data.realSendRmb));
        mRedPacketContentDetailTv.setText(format);
    }

    @Override
    protected void getData(boolean init) {
        super.getData(init);
        long timestamp = DateUtils.millis();
        String mSign = "";
        // A TreeMap keeps the keys sorted, so signMD5 sees redPacketUuid before timestamp. The
        // same timestamp must go into both the signature and the request.
        SortedMap<String, String> objectObjectTreeMap = new TreeMap<>();

        objectObjectTreeMap.put("redPacketUuid", String.valueOf(redPacketUid));
        objectObjectTreeMap.put("timestamp", String.valueOf(timestamp));
        try {
            mSign = SignUtil.signMD5(objectObjectTreeMap, signkey);
        } catch (Exception e) {
        }
        sendObservableSimple(getGrabMealService().getLiveRoomRedPacketRecordInfo(redPacketUid, timestamp, mSign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    if (resEntity.isOk()) {
                        setDataToView(resEntity.result);
                        // Hides the amount set just above when the grab list is empty.
                        mRedPacketSumMoneyTv.setVisibility(resEntity.result.redPacketGrabRecordDTOs.isEmpty() ? View.GONE : View.VISIBLE);
                        mRedPacketRocordsAdapter.bindData(true, resEntity.result.redPacketGrabRecordDTOs);
                    } else {
                        // A response that is not ok shows the server message; a thrown error is
                        // turned into a message by ThrowableConvertUtils.
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable)));
    }

    @Override
    public void OnGetSignKeySuccess(String key) {
        // The key is stored before getData, which reads it; each successful key delivery starts a
        // new load.
        signkey = key;
        getData(true);
    }

    @Override
    public void OnGetSignKeyFail(int code, String errorMessage) {

    }
}
