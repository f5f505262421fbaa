/*
 * Shows the red-packet record panel for one packet: the current user's avatar and name, the amount
 * they grabbed, a summary line and a list of grab records. The packet uid and orientation flag
 * travel in the arguments. initView reads them, sets up the list and user header, and asks
 * SignKeyPresenter for a signing key. A fetch starts only in OnGetSignKeySuccess, which stores the
 * key and calls getData; getData signs the uid and a timestamp and requests the record info. A
 * successful response fills the header text and the list, and any other outcome shows a toast.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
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
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SignUtil;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 功能描述：直播间红包记录列表
 */
public class LiveRoomRedPacketRecordDialogFragment extends BaseDialogFragment implements SignKeyContract.View {

    /**
     * Argument keys shared by newInstance and initView.
     */
    private static final String REDPACKETUID_KEY = "redPacketUid";

    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(com.dorredor.R.id.user_photo_iv)
    ImageView mUserPhotoIv;
    @BindView(com.dorredor.R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(com.dorredor.R.id.red_packet_sum_money_tv)
    TextView mRedPacketSumMoneyTv;
    @BindView(com.dorredor.R.id.red_packet_content_detail_tv)
    TextView mRedPacketContentDetailTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Read from the arguments in initView and sent as the packet id of the request.
     */
    private String redPacketUid;
    private LiveRoomRedPacketRocordsAdapter mRedPacketRocordsAdapter;
    private SignKeyPresenter mSignKeyPresenter;
    /**
     * Set only in OnGetSignKeySuccess; getData signs its parameters with it.
     */
    private String signkey;
    private boolean isVertical;

    private Unbinder unbinder;

    public static LiveRoomRedPacketRecordDialogFragment newInstance(String redPackedUid, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putString(REDPACKETUID_KEY, redPackedUid);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        LiveRoomRedPacketRecordDialogFragment liveRoomRedPacketRecordDialogFragment = new LiveRoomRedPacketRecordDialogFragment();
        liveRoomRedPacketRecordDialogFragment.setArguments(bundle);
        return liveRoomRedPacketRecordDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.activity_live_room_red_packet_record_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Created for each new view, with the view's lifecycle owner as its lifecycle.
        mSignKeyPresenter = new SignKeyPresenter(this, getViewLifecycleOwner());
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Each key request whose reply succeeds triggers one fetch through OnGetSignKeySuccess,
        // and initView issues one as well.
        mSignKeyPresenter.getSignKeyConfig();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null)
                return;
            // Portrait slides in from the bottom and fills the screen. Landscape slides in from
            // the right as a 350dp-wide, full-height panel with the fullscreen flag set.
            window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
            window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // No dimming, so the content behind the panel stays fully visible.
            attributes.dimAmount = 0;
            window.setAttributes(attributes);
            if (isVertical) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            redPacketUid = getArguments().getString(REDPACKETUID_KEY);
        }

        // The title and the action button both use the same string resource.
        mTitleContent.setText(com.dorredor.R.string.red_packet_record_txt);

        mTitleAction.setText(com.dorredor.R.string.red_packet_record_txt);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRedPacketRocordsAdapter = new LiveRoomRedPacketRocordsAdapter());
        // The empty layout shows while the adapter has no records.
        mRedPacketRocordsAdapter.showEmptyLayout(com.dorredor.R.layout.empty_layout);

        mSignKeyPresenter.getSignKeyConfig();

        // The header comes from the logged-in user; with no user it keeps the layout's defaults.
        User user = AccountManager.getInstance().getUser();
        if (user != null) {
            GlideUtils.loadUser(mUserPhotoIv, user.figureUrl);
            mUserNameTv.setText(user.nickname);
        }
    }

    @Override
    @OnClick({R.id.titleBack, R.id.titleAction})
    public void onClick(View v) {
        // Back dismisses the panel, and the action button opens the full record screen. Every
        // click, including the default case, is reported to the analytics helper.
        switch (v.getId()) {
            case R.id.titleBack:
                dismissAllowingStateLoss();
                break;

            case R.id.titleAction:
                RedPacketRecordActivity.launch(getContext());
                break;

            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setDataToView(LiveRoomRedPacketRecordModel data) {
        // A zero or negative amount shows the 抢光了 text instead of a number. Otherwise a value
        // whose string form is 12 becomes a bold, double-size "12" followed by 元.
        if (data.selfGetRmb <= 0) {
            mRedPacketSumMoneyTv.setText("抢光了");
        } else {
            SpannableStringBuilder redPacketBuilder = SpannableStringUtils.getBuilder(getContext(), String.valueOf(data.selfGetRmb))
                    .setBold().setProportion(2f).append("元").create();
            mRedPacketSumMoneyTv.setText(redPacketBuilder);
        }

        // The four arguments must keep the placeholder order of get_red_packet_count_format_txt:
        // getNum, num, getRmb through getMaximumFraction with 2, then realSendRmb.
        String format = getString(com.dorredor.R.string.get_red_packet_count_format_txt, String.valueOf(data.getNum),
                String.valueOf(data.num),
                MathUtils.getMaximumFraction(data.getRmb, 2), String.valueOf(data.realSendRmb));
        mRedPacketContentDetailTv.setText(format);
    }


    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        String redPacketUuid = redPacketUid;
        // The same timestamp goes into both the signature and the request, so both must use this
        // one value.
        long nowLong = DateUtils.millis();
        // TreeMap keeps the keys sorted, which gives the signature input a fixed order:
        // redPacketUuid, then timestamp.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("redPacketUuid", String.valueOf(redPacketUuid));
        params.put("timestamp", String.valueOf(nowLong));
        String sign = "";

        // An exception from signing is caught, and the request goes out with the sign value it had
        // before.
        try {
            sign = SignUtil.signMD5(params, signkey);
        } catch (Exception e) {

        }

        final String finalSign = sign;
        sendObservableSimple(getGrabMealService().getLiveRoomRedPacketRecordInfo(
                redPacketUuid,
                nowLong,
                finalSign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseData -> {
                    // When isOk is false the server's message is shown as a toast and the views
                    // keep their previous content.
                    if (responseData.isOk()) {
                        setDataToView(responseData.result);
                        // The amount line is hidden when there are no grab records, even though
                        // setDataToView has just set its text.
                        mRedPacketSumMoneyTv.setVisibility(responseData.result.redPacketGrabRecordDTOs.isEmpty() ? View.GONE : View.VISIBLE);
                        mRedPacketRocordsAdapter.bindData(true, responseData.result.redPacketGrabRecordDTOs);
                    } else
                        ToastUtils.showToast(getContext(), responseData.message);
                }, throwable -> {
                    // Transport and parsing failures are turned into text for the toast.
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, which always runs before onDestroyView for a created
        // view.
        unbinder.unbind();
    }

    @Override
    public void OnGetSignKeySuccess(String signkey) {
        this.signkey = signkey;
        getData(true);
    }

    @Override
    public void OnGetSignKeyFail(int code, String msg) {

    }
}
