/*
 * Builds the push page's "more options" menu as a four-column grid inside a dialog and hands taps
 * to a host callback. newInstance packs the settings into arguments; initView reads them back,
 * wires the click listener and calls getData, which fills mMoreOptionModels according to liveType
 * and isShowSport and binds the list. checkAnchorTaskIsOpen may then append a card item once the
 * server answers. A tap goes to the listener found in onAttach first, and then the menu either
 * closes, redraws an icon or opens the card dialog. onStart sizes and places the window for
 * portrait or landscape.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.adapter.MoreOptionsAdapter;
import com.dorredor.liveroom.push.model.BeautyParamsModel;
import com.dorredor.liveroom.push.model.MoreOptionModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PushMoreOptionDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys: newInstance writes each value and initView reads it back, except
     * ISFRONTCAMERA_KEY, which isCameraFront reads afresh on every call.
     */
    private static final String LIVE_ROOM_INFO_KEY = "liveRoomInfo";
    private static final String LIVETYPE_KEY = "liveType";
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String ISSHOWCARDTIP_KEY = "isShowCardTip";
    private static final String ISSHOWSPORT_KEY="isShowSport";
    private static final String ISFRONTCAMERA_KEY="isFrontCamera";

    @BindView(R.id.rollback_tv)
    TextView mRollbackTv;
    @BindView(R.id.blow_up_tv)
    TextView mBlowUpTv;
    @BindView(R.id.flashlight_tv)
    TextView mFlashlightTv;
    @BindView(R.id.beauty_tv)
    TextView mBeautyTv;
    @BindView(R.id.redpacket_tv)
    TextView mRedpacketTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.notice_tv)
    TextView mNoticeTv;
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LiveRoomInfo mLiveRoomInfo;
    private MoreOptionsAdapter mMoreOptionsAdapter;
    private String liveType;

    /**
     * Receiver of item taps, set in onAttach. It stays null when neither the parent fragment nor
     * the host context implements the interface, and then every tap returns early.
     */
    OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Backing list for the grid. getData rebuilds it and the card check appends to it; both run on
     * the main thread because the card callback observes on the main scheduler.
     */
    private List<MoreOptionModel> mMoreOptionModels = new ArrayList<>();

    /**
     * 竖屏/横屏
     */
    private boolean isVertical;
    Unbinder unbinder;

    /**
     * Copied from the arguments in initView. isShowCardTip becomes the card item's tip flag, and
     * isShowSport decides whether the sport item is added.
     */
    private boolean isShowCardTip;
    private boolean isShowSport;

    /**
     * Stores all inputs in the argument bundle, so they are read back from there rather than from
     * fields. LiveRoomInfo must be Serializable for putSerializable to accept it.
     */
    public static PushMoreOptionDialogFragment newInstance(LiveRoomInfo liveRoomInfo, String liveType, boolean isVertical, boolean isShowCardTip,boolean isShowSport,boolean isFrontCamera) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIVE_ROOM_INFO_KEY, liveRoomInfo);
        bundle.putString(LIVETYPE_KEY, liveType);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        bundle.putBoolean(ISSHOWCARDTIP_KEY, isShowCardTip);
        bundle.putBoolean(ISSHOWSPORT_KEY,isShowSport);
        bundle.putBoolean(ISFRONTCAMERA_KEY,isFrontCamera);
        PushMoreOptionDialogFragment dialogFragment = new PushMoreOptionDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the live-room dialog theme before the dialog is created; onStart then adjusts
        // the window for the current orientation.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.dialog_fragment_push_more_option_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callback wins over the host context, so a menu
        // nested in another fragment reports to that fragment.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                // A host that does not implement the interface is only logged, and the listener
                // stays null.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // isVertical is set in initView from the arguments; while it is still false, the
                // landscape placement (right edge, slide from right) applies.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of zero leaves the content behind the menu undarkened.
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // In landscape the window is fullscreen, 270 dp wide and full height, docked
                    // on the right.
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Without arguments, the booleans stay false and liveType stays null, so only the items
        // that do not depend on the entertainment type appear.
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            isShowCardTip = getArguments().getBoolean(ISSHOWCARDTIP_KEY);
            isShowSport=getArguments().getBoolean(ISSHOWSPORT_KEY);
            liveType = getArguments().getString(LIVETYPE_KEY);
            mLiveRoomInfo = (LiveRoomInfo) getArguments().getSerializable(LIVE_ROOM_INFO_KEY);
        }
        // Four items per row. For example, ten items fill two full rows and leave two items in a
        // third.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.setAdapter(mMoreOptionsAdapter = new MoreOptionsAdapter());
        mMoreOptionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder viewHolder, View view, int position) {
                MoreOptionModel moreOptionModel = (MoreOptionModel) baseRecyclerAdapter.getItem(position);
                if (moreOptionModel == null) {
                    return;
                }
                // With no listener, the tap is ignored completely, so the menu neither closes nor
                // updates any icon.
                if (mOnFragmentCallBackListener == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("moreOptionModel", moreOptionModel);
                // The host is told first, receiving the tapped model under the key
                // "moreOptionModel"; the local follow-up below runs after the callback returns.
                mOnFragmentCallBackListener.onFragmentCallBack(PushMoreOptionDialogFragment.this, moreOptionModel.type, bundle);
                ImageView iconIv = viewHolder.obtainView(R.id.option_iv);
                // Each of these types closes the menu right after the host callback.
                // dismissAllowingStateLoss still works if the state has already been saved.
                if (moreOptionModel.type == 2
                        || moreOptionModel.type == 4
                        || moreOptionModel.type == 6
                        || moreOptionModel.type == 7
                        || moreOptionModel.type == 5
                        || moreOptionModel.type == 10
                        || moreOptionModel.type == 11
                        || moreOptionModel.type == 12
                        || moreOptionModel.type == 8
                        || moreOptionModel.type == 13
                        || moreOptionModel.type == 14) {
                    dismissAllowingStateLoss();
                } else if (moreOptionModel.type == 3) {
                    // The flashlight icon is read from the stored preference after the callback,
                    // so it shows whatever value the host stored during that call.
                    boolean isOpen = SharePreferenceSetting.getFlashLightParams();
                    if (iconIv != null) {
                        iconIv.setImageResource(isOpen ? R.drawable.more_option_flashlight_open_icon : R.drawable.more_option_flashlight_icon);
                    }
                }else if (moreOptionModel.type == 1) {
                    //回退主界面时更新闪光灯为默认的关闭状态
                    if (mMoreOptionsAdapter!=null && mMoreOptionsAdapter.getData()!=null){
                        // Finds the first flashlight item (type 3), gives it the plain flashlight
                        // icon, refreshes that row and stops searching.
                        for (MoreOptionModel model : mMoreOptionsAdapter.getData()) {
                            if (model.type==3){
                                if (SharePreferenceSetting.getFlashLightParams()){
                                    model.resourceId=R.drawable.more_option_flashlight_icon;
                                }
                                if (isCameraFront()){
                                    model.resourceId=R.drawable.more_option_flashlight_icon;
                                }else {
                                    model.resourceId=R.drawable.more_option_flashlight_icon;
                                }
                                mMoreOptionsAdapter.updateItem(model);
                                break;
                            }
                        }
                    }
                    // The stored flashlight setting is reset to off even when no flashlight item
                    // is in the list, such as for non-entertainment types.
                    SharePreferenceSetting.setFlashLightParams(false);
                }else if (moreOptionModel.type == 9) {
                    // Clears the card item's tip flag and redraws its row before opening the card
                    // dialog.
                    moreOptionModel.isShowTip = false;
                    mMoreOptionsAdapter.updateItem(moreOptionModel);
                    showPushCardDialogFragment();
                }
            }
        });
        // Runs after the listener is attached, so taps on the freshly bound items are already
        // handled.
        getData(true);
    }

    /**
     * Reports whether the camera in use faces the front, as the push page handed it in.
     */
    private boolean isCameraFront() {
        // With no arguments, the camera is treated as not front-facing.
        return getArguments() != null && getArguments().getBoolean(ISFRONTCAMERA_KEY);
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        // Clearing first keeps repeated calls from duplicating items.
        mMoreOptionModels.clear();
        MoreOptionModel rollback = new MoreOptionModel();
        rollback.content = getString(R.string.option_rollback_txt);
        rollback.resourceId = R.drawable.more_option_rollback_icon;
        rollback.type = 1;
        rollback.isShowTip = false;
        // Rollback, blow-up, flashlight, beauty and sticker are added only when liveType equals
        // the entertainment constant; for other types these models are built and then discarded.
        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE))
            mMoreOptionModels.add(rollback);
        MoreOptionModel blowUp = new MoreOptionModel();
        boolean isOpen = SharePreferenceSetting.getPushBlowParams();
        blowUp.content = getString(R.string.option_blowup_txt);
        blowUp.isShowTip = false;
        blowUp.resourceId = isOpen ? R.drawable.more_option_blow_up_open_icon : R.drawable.more_option_blow_up_icon;
        blowUp.type = 2;
        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE))
            mMoreOptionModels.add(blowUp);
        MoreOptionModel flashlight = new MoreOptionModel();
        boolean isOpenFlashLight = SharePreferenceSetting.getFlashLightParams();
        flashlight.content = getString(R.string.option_flashlight_txt);
        flashlight.isShowTip = false;
        // With the front camera, the flashlight always shows the plain icon, whatever the stored
        // setting says.
        if (isCameraFront()){
            flashlight.resourceId=R.drawable.more_option_flashlight_icon;
        }else {
            flashlight.resourceId = isOpenFlashLight ? R.drawable.more_option_flashlight_open_icon : R.drawable.more_option_flashlight_icon;
        }

        flashlight.type = 3;
        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE))
            mMoreOptionModels.add(flashlight);
        MoreOptionModel beautyV2 = new MoreOptionModel();
        beautyV2.content = getString(R.string.option_beauty_txt);
        beautyV2.isShowTip = false;
        beautyV2.resourceId = isOpenBeauty() ? R.drawable.more_option_beauty_open_icon : R.drawable.more_option_beauty_icon;
        beautyV2.type = 4;
        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE))
            mMoreOptionModels.add(beautyV2);

        MoreOptionModel sticker = new MoreOptionModel();
        sticker.content = getString(R.string.option_sticker_txt);
        sticker.isShowTip = false;
        sticker.resourceId = R.drawable.more_option_sticker_icon;
        sticker.type = 11;

        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE))
            mMoreOptionModels.add(sticker);

        // Classify, notice, welcome, shield-word and room-manager items are added for every live
        // type.
        MoreOptionModel classifyLabel = new MoreOptionModel();
        classifyLabel.content = getString(R.string.option_classify_txt);
        classifyLabel.isShowTip = false;
        classifyLabel.resourceId = R.drawable.more_option_classify_icon;
        classifyLabel.type = 7;
        mMoreOptionModels.add(classifyLabel);

        MoreOptionModel notice = new MoreOptionModel();
        notice.content = getString(R.string.option_notice_txt);
        notice.isShowTip = false;
        notice.resourceId = R.drawable.more_option_notice_icon;
        notice.type = 8;
        mMoreOptionModels.add(notice);

        MoreOptionModel welcome = new MoreOptionModel();
        welcome.content = getString(R.string.option_welcome_txt);
        welcome.isShowTip = false;
        welcome.resourceId = R.drawable.push_prepare_welcome_icon;
        welcome.type = 12;
        mMoreOptionModels.add(welcome);

        MoreOptionModel shieldWord = new MoreOptionModel();
        shieldWord.content = getString(R.string.option_shield_word_txt);
        shieldWord.isShowTip = false;
        shieldWord.resourceId = R.drawable.push_prepare_shield_word_icon;
        shieldWord.type = 13;
        mMoreOptionModels.add(shieldWord);

        MoreOptionModel roomManager = new MoreOptionModel();
        roomManager.content = getString(R.string.option_room_manager_txt);
        roomManager.isShowTip = false;
        roomManager.resourceId = R.drawable.push_prepare_room_manager_icon;
        roomManager.type = 14;
        mMoreOptionModels.add(roomManager);

        // With sport shown, an entertainment room gets 5 + 5 + 1 = 11 items and any other room
        // gets 6.
        if (isShowSport) {
            MoreOptionModel sport = new MoreOptionModel();
            sport.content = getString(R.string.option_sport_txt);
            sport.isShowTip = false;
            sport.resourceId = R.drawable.more_option_sport_icon;
            sport.type = 10;
            mMoreOptionModels.add(sport);
        }

        // The local list is bound before the server check, so the menu appears at once and the
        // card item, if any, is added later at the end.
        mMoreOptionsAdapter.bindData(true, mMoreOptionModels);

        checkAnchorTaskIsOpen();

    }

    private boolean isOpenBeauty() {
        BeautyParamsModel beautyParams = SharePreferenceSetting.getBeautyParams();
        // Missing saved beauty parameters count as beauty off.
        if (beautyParams == null) {
            return false;
        }
        return beautyParams.isOpen();
    }

    public void showPushCardDialogFragment(){
        // PushCardDialogFragment's simple class name is the tag for both the lookup and show().
        String fragmentTag = PushCardDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }

        // Shown through the child fragment manager, so the card dialog belongs to this menu's
        // fragment.
        PushCardDialogFragment.newInstance(isVertical).show(getChildFragmentManager(), fragmentTag);
    }

    private void checkAnchorTaskIsOpen() {
        // When the server reports the anchor task as open, a type 9 card item is appended and the
        // whole list is rebound. Errors are consumed, and the menu stays without the card.
        sendObservable(getGrabMealService().checkAnchorTaskIsOpen())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOpen -> {
                    if (isOpen) {
                        MoreOptionModel card = new MoreOptionModel();
                        card.content = getString(R.string.option_card_txt);
                        card.isShowTip = isShowCardTip;
                        card.resourceId = R.drawable.more_option_card_icon;
                        card.type = 9;
                        mMoreOptionModels.add(card);
                        mMoreOptionsAdapter.bindData(true, mMoreOptionModels);
                    }
                }, e -> {

                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; calling unbind a second time throws.
        unbinder.unbind();
    }
}
