/*
 * Shows a full-width dialog at the bottom of the screen that asks the viewer to follow an anchor.
 * It shows the avatar and nickname passed in the arguments and closes itself after three seconds.
 * Tapping follow sends a viewer who is not logged in to the login screen. Otherwise it reports an
 * analytics event built from LiveRoomManager's current room and asks FollowPresenter to add the
 * follow. The presenter reports back through the FollowContract.View callbacks: success posts two
 * RxMsgBus events and dismisses, and failure shows a toast.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.AttentionStatusChangeEvent;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.presenter.FollowContract;
import com.dorredor.mine.presenter.FollowPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The class implements FollowContract.View so that FollowPresenter can report results to
 * addFollowSuccess and addFollowFail.
 */
public class LiveRoomFollowDialogFragment extends BaseDialogFragment implements FollowContract.View {

    private long anchorId;// 主播id
    private String nickName;// 昵称
    private String figureUrl;// 头像
    /**
     * Argument keys that newInstance writes and initView reads back.
     */
    private static final String KEY_ANCHOR_ID = "anchorId";
    private static final String KEY_NICKNAME = "nickName";
    private static final String KEY_FIGUREURL = "figureUrl";

    @BindView(R.id.figure_iv)
    ImageView mFigureIv;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(com.dorredor.R.id.follow_tv)
    TextView mFollowTv;

    private Unbinder bind;
    /**
     * Created in initView with this fragment as its view.
     */
    private FollowPresenter mFollowPresenter;
    /**
     * Posted on the nickname view in initView and removed in onDestroyView, so the dialog closes
     * itself unless it is dismissed first.
     */
    private final Runnable mAutoDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissAllowingStateLoss();
        }
    };

    public static LiveRoomFollowDialogFragment newInstance(long anchorId, String nickName, String figureUrl) {
        Bundle args = new Bundle();
        args.putLong(KEY_ANCHOR_ID, anchorId);
        args.putString(KEY_NICKNAME, nickName);
        args.putString(KEY_FIGUREURL, figureUrl);
        LiveRoomFollowDialogFragment fragment = new LiveRoomFollowDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme is set before the dialog is created.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_live_room_follow_layout, inflater, container, savedInstanceState);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        // The window is placed at the bottom, full width, with dim 0, so the room behind it stays
        // undimmed.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        mFollowPresenter = new FollowPresenter(this);
        if (getArguments() != null) {
            // Without arguments, anchorId stays 0 and the name and avatar URL stay null.
            anchorId = getArguments().getLong(KEY_ANCHOR_ID);
            nickName = getArguments().getString(KEY_NICKNAME);
            figureUrl = getArguments().getString(KEY_FIGUREURL);
        }
        GlideUtils.loadUser(mFigureIv, figureUrl);
        // Concatenating with "" always gives setText a String; a null nickname is shown as the
        // text "null".
        mNickNameTv.setText("" + nickName);
        // The auto-dismiss fires 3000 ms after the view is set up.
        mNickNameTv.postDelayed(mAutoDismissRunnable, 3000);
    }

    @OnClick(com.dorredor.R.id.follow_tv)
    @Override
    public void onClick(View view) {
        if (view.getId() == com.dorredor.R.id.follow_tv) {
            addFollow();
        } else {
            super.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 加关注.
     */
    public void addFollow() {
        // A viewer who is not logged in gets the login screen, and the dialog stays open with no
        // analytics event and no request.
        if (!AccountManager.getInstance().isLogined()) {
            LoginActivity.launch(getContext());
            return;
        }
        // The analytics fields come from the shared current room, not from this dialog's
        // arguments. The event is skipped when there is no room info, and the level defaults to 1
        // when the anchor details are missing.
        LiveRoomInfo mRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        if (mRoomInfo != null) {
            SensorsClickConfig.sensorsClickFollow(
                    String.valueOf(mRoomInfo.getId()),
                    String.valueOf(mRoomInfo.getAnchorId()),
                    mRoomInfo.getNickname(),
                    LiveRoomManager.getInstance().mAnchorDetailInfo != null ?
                            LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel() : 1,
                    mRoomInfo.getTypeName(),
                    "直播间关注",
                    "关注");
        }
        // The follow request always uses the anchorId from the arguments.
        mFollowPresenter.addFollow(anchorId, 0);
    }

    @Override
    public void addFollowSuccess(int attentionCount) {
        // Two events are published so that other subscribers can update their follow state: a
        // plain true flag, and a status change that carries anchorId.
        RxMsgBus.getInstance().postEvent("pull_attention_bt_event", true);
        RxMsgBus.getInstance().postEvent("room_attention_status_change_event", new AttentionStatusChangeEvent(anchorId, true));
        dismissAllowingStateLoss();
    }

    @Override
    public void addFollowFail(int code, String message) {
        // A failure shows a toast and keeps the dialog open; code and message are not used.
        ToastUtils.showToast(getContext(), "关注失败");
    }

    /**
     * The unfollow callbacks are left empty because this dialog only ever adds a follow.
     */
    @Override
    public void cancleFollowSuccess(int attentionCount) {

    }

    @Override
    public void cancleFollowFail(int code, String message) {

    }

    @Override
    public void onDestroyView() {
        // The pending dismiss has to be removed before bind.unbind() sets mNickNameTv to null.
        mNickNameTv.removeCallbacks(mAutoDismissRunnable);
        super.onDestroyView();
        bind.unbind();
    }
}
