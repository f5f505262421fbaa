/*
 * Shows a home-screen advertisement image in a dialog, reports views and clicks to a server, and
 * then opens the ad's target. newInstance stores the AppAdModel in the arguments, and initView
 * reads it back, loads its image and reports a show. Tapping the image reports a click and then
 * calls jumpAd whether that request succeeds or fails. jumpAd routes by jumpType to a live room
 * event, a web page or a match detail screen, then dismisses. The close icon dismisses directly.
 */
package com.dorredor;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.entity.AppAdModel;
import com.dorredor.flutter.FlutterMatchDetailActivity;
import com.dorredor.h5.WebActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeAdDialogFragment extends BaseDialogFragment {
    /**
     * Argument key under which newInstance stores the serialized AppAdModel for initView to read.
     */
    private static final String KEY_APP_AD_MODEL = "model";
    /**
     * Stays null until initView reads a non-null model from the arguments. While it is null, ad
     * taps and jumpAd do nothing beyond analytics.
     */
    private AppAdModel mAppAdModel;
    @BindView(R.id.ad_iv)
    ImageView mAdIv;
    @BindView(cn.talrolor.justmi.R.id.close_iv)
    ImageView mCloseIv;
    Unbinder unbinder;

    public static HomeAdDialogFragment newInstance(AppAdModel model) {
        Bundle val = new Bundle();
        val.putSerializable(KEY_APP_AD_MODEL, model);
        HomeAdDialogFragment fragment = new HomeAdDialogFragment();
        fragment.setArguments(val);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customCompatDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_home_ad_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            // Back presses and outside taps cannot close the ad. Only the close icon or a
            // completed ad tap dismisses it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(0);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.5f;
                window.setAttributes(params);
                // Wrap-content sizing keeps the dialog only as large as the ad layout, centred,
                // with a half dim behind it.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null){
            mAppAdModel = (AppAdModel) getArguments().getSerializable(KEY_APP_AD_MODEL);
            if (mAppAdModel != null){
                // R.drawable.splash is passed to GlideUtils.loadPic along with the ad's image URL.
                GlideUtils.loadPic(mAdIv, mAppAdModel.imgUrl, R.drawable.splash);
                // A show is counted every time initView finds a model.
                addShowCount(mAppAdModel.id);
            }
        }
    }

    @OnClick({R.id.ad_iv, cn.talrolor.justmi.R.id.close_iv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ad_iv) {
            if (mAppAdModel != null) {
                // Navigation happens in the click-count callbacks, not here, so the jump waits for
                // the request to finish.
                addClickCount(mAppAdModel.id);
            }
        } else if (id == cn.talrolor.justmi.R.id.close_iv) {
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void jumpAd() {
        if (mAppAdModel == null) {
            return;
        }
        // TextUtils.equals treats a null jumpType as no match. Null and unknown types, for example
        // "4", skip navigation and only dismiss.
        if (TextUtils.equals(mAppAdModel.jumpType, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("roomId", mAppAdModel.jumpUrl);
            bundle.putString("operate_source", "首页广告");
            // Hands the room id to whatever subscribes to enter_live_room_event instead of
            // starting a screen directly.
            RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
        } else if (TextUtils.equals(mAppAdModel.jumpType, "2")) {
            WebActivity.launch(getContext(), getString(R.string.app_name), mAppAdModel.jumpUrl, false);
        } else if (TextUtils.equals(mAppAdModel.jumpType, "3")) {
            FlutterMatchDetailActivity.launch(getContext(), mAppAdModel.jumpUrl);
        }
        dismissAllowingStateLoss();
    }

    private void addClickCount(int id) {
        sendObservableSimple(getGrabMealService().addClickAdCount(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> jumpAd(), throwable -> jumpAd());
    }

    private void addShowCount(int id) {
        // The result of the show report and any error are both ignored.
        sendObservableSimple(getGrabMealService().addShowAdCount(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {

                }, throwable -> {

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers the case where onCreateView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
