/*
 * Shows a bottom dialog listing the anchors subscribed to one game's appointment, and posts an
 * event to enter a live room when a child view in a row is tapped. newInstance stores the
 * appointment as a Serializable argument, and initView reads it back, builds a vertical list and
 * binds the appointment's anchor list. The window slides in with a custom animation, spans the
 * full width at 480dp high and dims the background by half.
 */
package com.dorredor.race.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.race.adapter.SubscribedAnchorsAdapter;
import com.dorredor.race.model.RaceListItemModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.utils.ScreenSizeUtil;

/**
 * @description 已预约直播列表dialog
 */
public class SubscribedAnchorListDialogFragment extends BaseDialogFragment implements OnItemChildClickListener {

    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;

    Unbinder unbinder;
    private SubscribedAnchorsAdapter mSubscribedAnchorsAdapter;
    /**
     * Argument key shared by newInstance, which writes it, and initView, which reads it.
     */
    private static final String GAMESBEAN_KEY = "gamesBean";
    private RaceListItemModel.GamesBean.AppointmentBean appointmentBean;

    public static SubscribedAnchorListDialogFragment newInstance(RaceListItemModel.GamesBean.AppointmentBean appointmentBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(GAMESBEAN_KEY, appointmentBean);
        SubscribedAnchorListDialogFragment subscribedAnchorListDialogFragment = new SubscribedAnchorListDialogFragment();
        subscribedAnchorListDialogFragment.setArguments(bundle);
        return subscribedAnchorListDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(com.dorredor.R.layout.dialog_fragment_subscribed_anchor_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
                windowLayoutParams.dimAmount = 0.5f;
                window.setAttributes(windowLayoutParams);
                // The height is fixed at 480dp converted to pixels, so longer lists scroll inside
                // it.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 480.0f));
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Reads back the appointment stored by newInstance.
            appointmentBean = (RaceListItemModel.GamesBean.AppointmentBean) getArguments().getSerializable(GAMESBEAN_KEY);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSubscribedAnchorsAdapter = new SubscribedAnchorsAdapter());
        // Each element of anchorList becomes one row.
        mSubscribedAnchorsAdapter.bindData(true, appointmentBean.anchorList);
        mSubscribedAnchorsAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound RecyclerView so the destroyed view is not retained.
        unbinder.unbind();
    }


    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder vh, View v, int position) {
        // Looks up the tapped row's anchor; a null item ends the handler without posting anything.
        RaceListItemModel.GamesBean.AppointmentBean.AnchorBean anchorBean = (RaceListItemModel.GamesBean.AppointmentBean.AnchorBean) adapter.getItem(position);
        if (anchorBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The anchor's numeric id is sent as the room id, converted to a string.
        bundle.putString("roomId", String.valueOf(anchorBean.id));
        bundle.putString("operate_source", "赛事预约");
        bundle.putString("screenMode", anchorBean.screenMode);
        bundle.putString("roomCode", "");
        bundle.putString("bgUrl", anchorBean.figureUrl);
        // Subscribers to "enter_live_room_event" on the message bus receive the bundle. This
        // dialog does not dismiss itself here.
        RxMsgBus.getInstance().postEvent("enter_live_room_event", bundle);
    }
}
