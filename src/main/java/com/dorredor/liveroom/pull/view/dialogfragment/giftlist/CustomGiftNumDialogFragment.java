/*
 * A bottom dialog where the user types a custom gift count on a CustomGiftNumKeyboardView.
 * newInstance packs room id, gift and type into arguments, and initView reads them back to set up
 * a BaseSendGiftManager with the user's coin balance and the gift. When the keypad reports
 * giveGift, the count is checked: it must be positive, affordable for type 100 and in stock for
 * type 101. A valid count is posted on RxMsgBus as pull_custom_num_send_gift_event and the dialog
 * closes. The close icon clears the field, and the views bound in onCreateView are released in
 * onDestroyView.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.pull.model.GiftModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.FontCache;
import com.dorredor.views.CustomGiftNumKeyboardView;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 自定义礼物数量的弹出框
 * */
public class CustomGiftNumDialogFragment extends BaseDialogFragment {

    /**
     * These keys are shared by newInstance and initView; KEY_TYPE also names the type in the
     * bundle posted when a gift is sent.
     */
    private static final String KEY_ROOM_ID = "roomId";
    private static final String KEY_GIFTMODEL = "giftModel";
    private static final String KEY_TYPE = "type";

    private Unbinder bind;
    private String roomId;
    private int mCurrentFragmentType;
    private GiftModel giftModel;
    private BaseSendGiftManager baseSendGiftManager;

    @BindView(com.dorredor.R.id.count_edit_view)
    EditText mCountEditView;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(com.dorredor.R.id.customGiftNumKeyboardView)
    CustomGiftNumKeyboardView mCustomGiftNumKeyboardView;

    public static CustomGiftNumDialogFragment newInstance(String roomId, GiftModel giftModel, int type) {
        Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID, roomId);
        args.putSerializable(KEY_GIFTMODEL, giftModel);
        args.putInt(KEY_TYPE, type);
        CustomGiftNumDialogFragment fragment = new CustomGiftNumDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_custom_gift_num_layout, inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog has a window: slide animation,
        // docked to the bottom, full width, and no dimming of the screen behind.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        Typeface customFontType = FontCache.getTypeface("fonts/din_bold.otf", getContext());
        mCountEditView.setTypeface(customFontType);
        baseSendGiftManager = new BaseSendGiftManager();
        User user = AccountManager.getInstance().getUser();
        if (user != null && user.asset != null) {
            // The balance is only set when a user with an asset record is logged in.
            baseSendGiftManager.setUserMibi(user.asset.riceCoins);
        }
        if (getArguments() != null) {
            roomId = getArguments().getString(KEY_ROOM_ID);
            giftModel = (GiftModel) getArguments().getSerializable(KEY_GIFTMODEL);
            mCurrentFragmentType = getArguments().getInt(KEY_TYPE);
            // Type and gift reach the send manager only when a gift was passed; the keypad
            // callback reads giftModel.gift for types 100 and 101, so those types need a gift.
            if (giftModel != null) {
                baseSendGiftManager.setmCurrentType(mCurrentFragmentType);
                baseSendGiftManager.setContinueParmas(giftModel);
            }
        }

        mCountEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the field holds text.
                if (editable != null && !TextUtils.isEmpty(editable.toString())) {
                    mCloseIv.setVisibility(View.VISIBLE);
                } else {
                    mCloseIv.setVisibility(View.GONE);
                }
            }
        });
        mCustomGiftNumKeyboardView.bindEditView(mCountEditView);
        mCustomGiftNumKeyboardView.setmOnGiveLisListener(new CustomGiftNumKeyboardView.OnGiveLisListener() {
            @Override
            public void giveGift(int num) {
                // Zero or negative counts show a toast and keep the dialog open.
                if (num <= 0) {
                    ToastUtils.showCenterToast(getContext(), "请输入礼物数量");
                    return;
                }

                if (mCurrentFragmentType == 100) {// 普通类型的礼物
                    User user = AccountManager.getInstance().getUser();
                    // Uses the discount price unless it is 0: with cost 100, discount 80 and count
                    // 5 the gift needs 400 coins, so a balance of 300 is refused.
                    int maxCost = giftModel.gift.giftDiscountCost == 0 ? giftModel.gift.giftCost : giftModel.gift.giftDiscountCost;
                    // With no user or no asset record, the balance check is skipped and the gift
                    // is sent.
                    if (user != null && user.asset != null && user.asset.riceCoins < (maxCost * num)) {
                        ToastUtils.showToast(BaseApplication.getApplication(), "米币不足，请充值");
                        return;
                    }
                } else if (mCurrentFragmentType == 101) {// 背包类型的礼物
                    // Backpack gifts are limited by the count held: 3 held and 5 asked is refused.
                    // Other types skip both checks.
                    if (giftModel.gift.count < num) {
                        ToastUtils.showToast(getContext(), "剩余礼物不足");
                        return;
                    }
                }

                Bundle mBundle = new Bundle();
                mBundle.putInt(KEY_TYPE, mCurrentFragmentType);
                mBundle.putInt("giftNum", num);
                // The bundle carries the type under KEY_TYPE and the chosen count under giftNum.
                RxMsgBus.getInstance().postEvent("pull_custom_num_send_gift_event", mBundle);
                // dismissAllowingStateLoss closes the dialog even after the host's state is saved,
                // where plain dismiss would throw.
                dismissAllowingStateLoss();
            }

            @Override
            public void hiedView() {
                dismissAllowingStateLoss();
            }
        });
    }

    @OnClick(R.id.close_iv)
    @Override
    public void onClick(View view) {
        // setText("") fires afterTextChanged, which hides the icon with GONE; the next line then
        // sets it to INVISIBLE, so the icon ends up keeping its space.
        if (view.getId() == R.id.close_iv) {
            mCountEditView.setText("");
            mCloseIv.setVisibility(View.INVISIBLE);
        } else {
            super.onClick(view);
        }
        // Every click, close icon or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; it throws if it runs twice on the same binding.
        bind.unbind();
    }
}
