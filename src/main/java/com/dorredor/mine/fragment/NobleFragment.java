/*
 * Displays one noble tier described by a NobleConfigModel: an SVGA badge, a name image, a
 * three-column privilege grid, and a buy area whose texts depend on whether the user can renew.
 * newInstance puts the model and anchor id into the arguments, and initView reads them back, so
 * nothing is filled in without those arguments. A tap on the buy button opens the purchase dialog
 * when the user is logged in, or the login screen otherwise. When the purchase dialog reports back
 * through onFragmentCallBack, the buy area switches to renewal texts and a success dialog replaces
 * the purchase dialog.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.PCLiveDialogFragment;
import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.svga.SVGADownloadManager;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.adapter.NoblePrivilegeAdapter;
import com.dorredor.mine.model.NobleConfigModel;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NobleFragment extends BaseFragment implements OnFragmentCallBackListener {

    private static final String NOBLECONFIGMODEL_KEY = "nobleConfigModel";
    private static final String ANCHORID_KEY = "anchorId";
    Unbinder unbinder;
    @BindView(R.id.noble_icon_iv)
    SVGAImageView mNobleIconIv;
    @BindView(R.id.noble_name_iv)
    ImageView mNobleNameIv;
    @BindView(R.id.privilege_recyclerview)
    RecyclerView mPrivilegeRecyclerview;
    @BindView(R.id.wait_layout)
    FrameLayout mWaitLayout;
    @BindView(R.id.first_open)
    TextView mFirstOpen;
    @BindView(R.id.second_open)
    TextView mSecondOpen;
    @BindView(R.id.buy_btn)
    TextView mBuyBtn;
    @BindView(R.id.buy_layout)
    LinearLayout mBuyLayout;
    @BindView(R.id.expiration_time_tv)
    TextView expiration_time_tv;
    /**
     * Read from the arguments in initView and nulled in onDestroyView. Buy taps do nothing while
     * it is null.
     */
    private NobleConfigModel nobleConfigModel;
    /**
     * Read from AccountManager in initView and read again after a purchase, so the new vip expiry
     * can be shown.
     */
    private User user;
    private NoblePrivilegeAdapter mNoblePrivilegeAdapter;
    private String anchorId;

    private SVGAParser mSVGAParser;

    public static NobleFragment newInstance(NobleConfigModel nobleConfigModel, String anchorId) {
        NobleFragment fragment = new NobleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(NOBLECONFIGMODEL_KEY, nobleConfigModel);
        bundle.putString(ANCHORID_KEY, anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout directly instead of going through the BaseFragment helper.
        View view = inflater.inflate(R.layout.fragment_noble_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            nobleConfigModel = (NobleConfigModel) getArguments().getSerializable(NOBLECONFIGMODEL_KEY);
            anchorId = getArguments().getString(ANCHORID_KEY);
        }
        mSVGAParser = new SVGAParser(getContext());

        mPrivilegeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPrivilegeRecyclerview.setAdapter(mNoblePrivilegeAdapter = new NoblePrivilegeAdapter());

        user = AccountManager.getInstance().getUser();

        // When the arguments carry no model, the views keep their layout defaults.
        if (nobleConfigModel != null) {

            setNobleSvgaIcon(nobleConfigModel);
            // The remote name picture and a local drawable chosen by level both target the same
            // view. The local drawable is set synchronously, right after the load request is
            // issued.
            GlideUtils.loadPicOveride(mNobleNameIv, nobleConfigModel.namePic, ScreenSizeUtil.dp2Px(getContext(), 118), ScreenSizeUtil.dp2Px(getContext(), 27));
            mNobleNameIv.setImageResource(getNobleNameIcon(nobleConfigModel.level));
            mNoblePrivilegeAdapter.bindData(true, nobleConfigModel.privilege);

            // status true shows the privilege grid and buy area and hides the wait layout. status
            // false shows only the wait layout.
            mWaitLayout.setVisibility(nobleConfigModel.status ? View.GONE : View.VISIBLE);
            mPrivilegeRecyclerview.setVisibility(nobleConfigModel.status ? View.VISIBLE : View.GONE);
            mBuyLayout.setVisibility(nobleConfigModel.status ? View.VISIBLE : View.GONE);

            // Renewal texts appear only when canResume equals 1 and the user has vip data. The
            // expiry date is formatted as yyyy.MM.dd, for example 2024.05.01. Every other case
            // shows the first-purchase price and the continuing price.
            if (nobleConfigModel.canResume == 1 && user != null && user.vip != null) {
                expiration_time_tv.setVisibility(View.VISIBLE);
                expiration_time_tv.setText(String.format("%s 到期", DateUtils.getFormatDate(user.vip.expireTime, "yyyy.MM.dd")));
                mBuyBtn.setText("贵族续费");
                // Html.fromHtml colors only the price part. For a continuePrice of 300, the result
                // reads 续费300米币/月, with "300米币" in the font color.
                mFirstOpen.setText(Html.fromHtml(String.format("续费<font color='#FFD900'>%s米币</font>/月", nobleConfigModel.continuePrice)));
                mSecondOpen.setText("所有特权购买后，若三个月未续费需重新开通特权");
            } else {
                expiration_time_tv.setVisibility(View.GONE);
                mBuyBtn.setText(getString(R.string.open_nobility_txt));
                mFirstOpen.setText(Html.fromHtml(String.format("首开<font color='#FFD900'>%s米币</font>/月", nobleConfigModel.price)));
                mSecondOpen.setText(getString(R.string.second_open_noble_mibi_format_txt, String.valueOf(nobleConfigModel.continuePrice)));
            }

        }
    }

    public void setNobleSvgaIcon(NobleConfigModel nobleConfigModel) {
        // Skipped when the icon view is null, as it is after unbind.
        if ((mNobleIconIv != null)) {
            SVGADownloadManager.getInstance().loadSVGAAnim(mNobleIconIv, nobleConfigModel.resource, 1, false, null);
        }
    }

    /**
     * buy_btn clicks arrive here from the binding's debounced listener. Any other id is passed to
     * the BaseFragment handler, and every click is reported to SensorsDataAutoTrackHelper after
     * handling.
     */
    @Override
    @OnClick({R.id.buy_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buy_btn:
                if (nobleConfigModel != null) {
                    if (AccountManager.getInstance().isLogined()) {
                        showOpenNobleDialogFragment();
                    } else {
                        LoginActivity.launch(getContext());
                    }
                }
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 开通贵族弹窗
     */
    private void showOpenNobleDialogFragment() {
        // The tag is PCLiveDialogFragment's simple name. Any dialog already shown under that tag
        // in the child fragment manager is removed in the same transaction that shows the new one.
        String tag = PCLiveDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        BuyNobleDialogFragment buyNobleDialogFragment = BuyNobleDialogFragment.newInstance(nobleConfigModel, anchorId);
        buyNobleDialogFragment.show(ft, tag);
    }

    /**
     * 购买贵族成功
     */
    private void showBuyNobleSuccessDialogFragment() {
        // The same tag is reused, so the success dialog replaces the purchase dialog if it is
        // still attached.
        String tag = PCLiveDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        BuyNobleSuccessDIalogFragment buyNobleDialogFragment = BuyNobleSuccessDIalogFragment.newInstance(nobleConfigModel);
        buyNobleDialogFragment.show(ft, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are unbound first, and then the model and adapter are dropped, so a
        // later buy tap sees a null model.
        unbinder.unbind();
        nobleConfigModel = null;
        mNoblePrivilegeAdapter = null;
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        // Only callbacks from BuyNobleDialogFragment are handled, and requestCode and bundle are
        // ignored. This expiry date is formatted as yyyy-MM-dd, unlike the yyyy.MM.dd format used
        // in initView.
        if (fragment instanceof BuyNobleDialogFragment) {
            user = AccountManager.getInstance().getUser();
            mBuyBtn.setText("贵族续费");
            mFirstOpen.setText(Html.fromHtml(String.format("续费<font color='#FFD900'>%s米币</font>/月", nobleConfigModel.continuePrice)));
            mSecondOpen.setText(String.format("贵族到期时间%s", DateUtils.getFormatDate(user.vip.expireTime, "yyyy-MM-dd")));
            showBuyNobleSuccessDialogFragment();
        }
    }

    /**
     * Levels 2 to 6 get their own drawable. Level 1 and any other value, such as 0 or 7, fall back
     * to the level 1 icon.
     */
    private int getNobleNameIcon(int level) {
        switch (level) {
            case 2:
                return R.drawable.noble_level_2_name_icon;
            case 3:
                return R.drawable.noble_level_3_name_icon;
            case 4:
                return R.drawable.noble_level_4_name_icon;
            case 5:
                return R.drawable.noble_level_5_name_icon;
            case 6:
                return R.drawable.noble_level_6_name_icon;
            case 1:
            default:
                return R.drawable.noble_level_1_name_icon;
        }
    }

}
