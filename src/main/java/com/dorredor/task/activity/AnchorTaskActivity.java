/*
 * Shows the signed-in anchor's profile header, a swipeable banner of charm level groups with the
 * privileges of the selected group, and a list of anchor tasks whose rewards can be claimed.
 * initView fills the header from the cached account user and then starts two independent requests.
 * One loads the charm groups, which feed the banner and pick its starting page; the other loads
 * the task list. Paging the banner calls getPrivileges, which fills a four-column grid and, for
 * groups with more than four privileges, shows only the first four until the check-all toggle
 * expands them. Claiming a reward shows a loading dialog, marks the task done on success and may
 * open an anchor card dialog.
 */
package com.dorredor.task.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.task.adapter.AnchorCharmAdapter;
import com.dorredor.task.adapter.AnchorTaskAdapter;
import com.dorredor.task.adapter.CharmLevelPrivilegeAdapter;
import com.dorredor.task.fragment.GetAnchorCardDialogFragment;
import com.dorredor.task.model.CharmLevelModel;
import com.dorredor.task.model.LevelPrivilegeModel;
import com.dorredor.task.model.TaskModel;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnchorTaskActivity extends BaseActivity {
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;

    @BindView(R.id.titleContent)
    TextView mTitleContent;

    @BindView(R.id.title_divider_view)
    View mTitleDividerView;

    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.privilege_recyclerview)
    RecyclerView mPrivilegeRecyclerview;

    @BindView(R.id.check_all_tv)
    TextView mCheckAllTv;

    @BindView(R.id.task_recyclerview)
    RecyclerView mTaskRecyclerview;

    @BindView(cn.talrolor.justmi.R.id.figure_iv)
    ImageView mFigureIv;

    @BindView(R.id.charm_level_iv)
    ImageView mCharmLevelIv;

    @BindView(R.id.anchor_name_tv)
    TextView mAnchorNameTv;

    @BindView(R.id.anchor_id_tv)
    NumberStyleTextView mAnchorIdTv;

    @BindView(R.id.anchor_level_view)
    AnchorLevelView mAnchorLevelView;

    @BindView(R.id.anchor_info_layout)
    LinearLayout mAnchorInfoLayout;

    @BindView(R.id.privilege_title_tv)
    TextView mPrivilegeTitleTv;

    /**
     * Whether the privilege grid is expanded; getPrivileges resets it to false whenever a group
     * with more than four privileges is shown.
     */
    private boolean isShowAll = false;

    private User user;
    private LoadingDialog mLoadingDialog;

    private AnchorTaskAdapter mAnchorTaskAdapter;
    private CharmLevelPrivilegeAdapter mCharmLevelPrivilegeAdapter;
    /**
     * Charm level groups from the last successful response, indexed by banner position. It stays
     * null until then, which makes getPrivileges return early.
     */
    private List<CharmLevelModel> mCharmLevelModels;
    /**
     * partModels holds the first four privileges of the current group as a subList view of
     * allModels, which holds the group's full list; the toggle switches the grid between the two.
     */
    List<LevelPrivilegeModel> partModels = new ArrayList<>();
    List<LevelPrivilegeModel> allModels = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AnchorTaskActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_task_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleContent.setText("主播任务");
        initImmersionBar(mTitleView, R.color.colorPrimary);
        mTitleDividerView.setBackgroundColor(getContextColor(R.color.translucent));
        // The header and the charm groups depend on a logged-in user; with no user, only the grid,
        // the task list and the banner listener are set up.
        user = AccountManager.getInstance().getUser();
        if (user != null) {
            GlideUtils.loadUser(mFigureIv, user.figureUrl);
            mAnchorNameTv.setText(user.nickname);
            // An isNiceNum of 1 shows the special number on a styled badge at text size 10. Any
            // other value shows "UID:" plus the numeric id at size 12, with background and padding
            // cleared; for example, id 1234 reads UID:1234.
            if (user.isNiceNum == 1) {
                mAnchorIdTv.setTextSize(10);
                mAnchorIdTv.setTextColor(getContextColor(R.color.color_FFFDF2));
                mAnchorIdTv.setBackgroundResource(R.drawable.user_pretty_id_bg_icon);
                mAnchorIdTv.setText(String.valueOf(user.niceNum));
            } else {
                mAnchorIdTv.setText("UID:" + user.id);
                mAnchorIdTv.setBackgroundResource(0);
                mAnchorIdTv.setPadding(0, 0, 0, 0);
                mAnchorIdTv.setTextSize(12);
                mAnchorIdTv.setTextColor(getContextColor(R.color.color_222222));
            }
            // Both level and anchorLevel can be absent; the level view and group badge then keep
            // their layout defaults.
            if (user.level != null && user.level.anchorLevel != null) {
                mAnchorLevelView.setData(user.level.anchorLevel.level);
                GlideUtils.loadPic(mCharmLevelIv, LevelConfigManager.getInstance().getAnchorGroupLevelPrefix(user.level.anchorLevel.anchorGroup));
            }
            // Results arrive through the main-thread scheduler, which posts them after initView
            // returns, so the adapters created below exist by the time the callback uses them.
            getCharmLevelData();
        }

        mPrivilegeRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mPrivilegeRecyclerview.setAdapter(mCharmLevelPrivilegeAdapter = new CharmLevelPrivilegeAdapter());

        mTaskRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mTaskRecyclerview.setAdapter(mAnchorTaskAdapter = new AnchorTaskAdapter());
        // Only taps on the status label act. A logged-out user is sent to login. A logged-in user
        // can claim only when taskStatus is 1, and a successful claim sets it to 2, so other
        // statuses ignore the tap.
        mAnchorTaskAdapter.setOnItemChildClickListener((adapter, holder, view, position) -> {
            TaskModel taskModel = (TaskModel) adapter.getItem(position);
            if (taskModel == null) {
                return;
            }
            if (view.getId() == R.id.task_status_tv) {
                if (!AccountManager.getInstance().isLogined()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                if (taskModel.taskStatus == 1) {
                    if (AccountManager.getInstance().isLogined()) {
                        sensorsTaskClick(taskModel, false);
                        getTaskAward(taskModel, position);
                    } else {
                        LoginActivity.launch(getContext());
                    }

                }
            }
        });
        //请求数据
        getAnchorTasks();

        // Each page change reloads the privilege grid for that group, so the grid follows the
        // visible page.
        banner.setOrientation(Banner.HORIZONTAL).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getPrivileges(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }).setBannerGalleryEffect(10, 10, 1.f);
    }

    /**
     * Replaces the cached groups and the banner adapter. The banner then opens on the user's
     * anchor group, used as a zero-based position, or on page 0 when the user has no anchor level,
     * and that page's privileges are loaded explicitly.
     */
    private void getCharmLevelData(){
        sendObservable(getGrabMealService().getCharmLives())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list->{
                    if(list != null){
                        mCharmLevelModels = list;
                        banner.setAdapter(new AnchorCharmAdapter(getContext(), list));
                        if(user.level != null && user.level.anchorLevel != null){
                            banner.setCurrentItem(user.level.anchorLevel.anchorGroup);
                            getPrivileges(user.level.anchorLevel.anchorGroup);
                        }else {
                            banner.setCurrentItem(0);
                            getPrivileges(0);
                        }
                    }
                }, throwable -> {});
    }

    /**
     * Returns without change when no groups are loaded or the entry at position is null. The title
     * shows the group name and its privilege count; a group of 7 shows 4 items plus the toggle,
     * while a group of 3 shows all 3 and hides the toggle.
     */
    private void getPrivileges(int position){
        if(mCharmLevelModels == null || mCharmLevelModels.isEmpty()){
            return;
        }
        CharmLevelModel charmLevelModel = mCharmLevelModels.get(position);
        if(charmLevelModel == null){
            return;
        }
        mPrivilegeTitleTv.setText(String.format("%s享%d项特权", charmLevelModel.groupName, charmLevelModel.list.size()));
        allModels = charmLevelModel.list;
        if(allModels.size() <= 4){
            mCheckAllTv.setVisibility(View.GONE);
            mCharmLevelPrivilegeAdapter.bindData(true, allModels);
        }else {
            // Every newly selected large group starts collapsed, so the toggle text and arrow are
            // set here for the collapsed state.
            isShowAll = false;
            //处理收起或者展开
            mCheckAllTv.setText(!isShowAll ? "查看全部" : "点击收起");
            Drawable drawable = getContextDrawable(isShowAll ? R.drawable.arrow_check_all_pack_up_icon : R.drawable.arrow_check_all_unfold_icon);
            // setCompoundDrawables draws nothing without bounds, so the bounds are taken from the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mCheckAllTv.setCompoundDrawables(null, null, drawable, null);
            mCheckAllTv.setVisibility(View.VISIBLE);
            // subList returns a view over the first four entries of allModels rather than a copy.
            partModels = allModels.subList(0, 4);
            mCharmLevelPrivilegeAdapter.bindData(true, partModels);
        }
    }

    @Override
    @OnClick(R.id.check_all_tv)
    public void onClick(View view) {
        // Flips the expanded state and rebinds the grid with either the full list or the first
        // four. The label and arrow are updated to offer the opposite action. Other ids go to the
        // base handler, and every click is reported to the analytics tracker afterwards.
        if (view.getId() == R.id.check_all_tv) {
            //处理收起或者展开
            isShowAll = !isShowAll;
            mCheckAllTv.setText(isShowAll ? "点击收起" : "查看全部");
            mCharmLevelPrivilegeAdapter.bindData(true, isShowAll ? allModels : partModels);
            Drawable drawable = getContextDrawable(isShowAll ? R.drawable.arrow_check_all_pack_up_icon : R.drawable.arrow_check_all_unfold_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mCheckAllTv.setCompoundDrawables(null, null, drawable, null);
        } else {
            super.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Loads tasks of the "anchor_branch" type and replaces the list with them; a null result or an
     * error leaves the list as it was.
     */
    private void getAnchorTasks() {
        sendObservableList(getGrabMealService().getTaskListByType("anchor_branch"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskModels -> {
                    if (taskModels != null) {
                        mAnchorTaskAdapter.bindData(true, taskModels);
                    }
                }, throwable -> {});
    }

    /**
     * The loading dialog is built once and reused. It is shown before the request and dismissed on
     * success, on a refusal and on error alike.
     */
    private void getTaskAward(TaskModel taskModel, int position) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
        sendObservableSimple(getGrabMealService().getTaskAward(taskModel.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    mLoadingDialog.dismiss();
                    if (resEntity.isOk()) {
                        // Setting status 2 locally and refreshing only that row avoids reloading
                        // the list; the row then no longer passes the status-1 check for claiming.
                        taskModel.taskStatus = 2;
                        mAnchorTaskAdapter.notifyItemChanged(position);
                        if (TextUtils.equals(taskModel.code, "hot") || TextUtils.equals(taskModel.code, "top")) {//显示领取主播卡弹窗
                            showGetAnchorCardDialogFragment(taskModel);
                        }
                    } else {
                        // On a refusal, the server's message is shown and the task keeps status 1,
                        // so it can be tapped again.
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> mLoadingDialog.dismiss());
    }

    private void showGetAnchorCardDialogFragment(TaskModel taskModel) {
        // The claim response can arrive after the state was saved; committing then throws.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // The dialog is found by its class's simple name, and any earlier copy under that tag is
        // removed in the same transaction, so a repeated claim replaces the dialog rather than
        // stacking it.
        String tag = GetAnchorCardDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // Argument 1 is passed for a "hot" task and 2 otherwise, which, coming from getTaskAward,
        // means a "top" task.
        GetAnchorCardDialogFragment.newInstance(TextUtils.equals(taskModel.code, "hot") ? 1 : 2).show(fragmentTransaction, tag);
    }

    /**
     * Reports the claim with the current live room's id, name, anchor id, anchor nickname and
     * type, using empty strings when no room is set. It also sends the anchor's level (0 without
     * anchor details), the task name, a fixed source label, whether the anchor is followed (false
     * without details) and isNewbie, which the only caller passes as false.
     */
    private void sensorsTaskClick(TaskModel taskModel, boolean isNewbie){
        LiveRoomInfo roomInfo = LiveRoomManager.getInstance().mRoomInfo;
        SensorsClickConfig.getAwardTask(roomInfo != null ? String.valueOf(roomInfo.getId()) : "",
                roomInfo != null ? roomInfo.getName() : "",
                roomInfo != null ? String.valueOf(roomInfo.getAnchorId()) : "",
                roomInfo != null ? String.valueOf(roomInfo.getNickname()) : "",
                LiveRoomManager.getInstance().mAnchorDetailInfo == null ? 0 : LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel(),
                roomInfo != null ? String.valueOf(roomInfo.getTypeName()) : "",
                taskModel.name,
                "主播任务",
                LiveRoomManager.getInstance().mAnchorDetailInfo != null && LiveRoomManager.getInstance().mAnchorDetailInfo.getFollow(),
                isNewbie);
    }
}
