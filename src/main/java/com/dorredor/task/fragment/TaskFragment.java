/*
 * Shows a list of tasks in a RecyclerView and lets a logged-in user claim a task's reward. The
 * type argument picks the list: 1 fetches the rookie list and any other value the user_daily list.
 * initView reads it, sets up the list and adapter, loads data and registers an IM listener whose
 * task-status messages patch matching items in place. Tapping the state view of a status-1 item
 * logs an analytics event and calls the award service; on success the item is marked status 2 and
 * a success dialog opens. onDestroyView unbinds the views and removes the IM listener that
 * initView registered.
 */
package com.dorredor.task.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.im.IMBaseCallback;
import com.dorredor.im.TCIMManager;
import com.dorredor.im.message.BaseIMMessage;
import com.dorredor.im.message.MessageTypeCode;
import com.dorredor.im.message.TaskStatusMsg;
import com.dorredor.liveroom.LiveRoomManager;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.task.adapter.TasksAdapter;
import com.dorredor.task.model.TaskModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemChildClickListener;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

public class TaskFragment extends BaseFragment implements OnItemChildClickListener {

    private static final String TYPE_KEY = "type_key";

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private TasksAdapter mTasksAdapter;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Stays 1, the rookie list, when the fragment has no arguments.
     */
    private int type = 1;

    private IMBaseCallback mNewMessageCallback;

    /**
     * Passing type through arguments lets it survive when the system re-creates the fragment.
     */
    public static TaskFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(com.dorredor.R.layout.fragment_task_layout, inflater, container, savedInstanceState);
        // mRecyclerView is only usable after this bind, so initView must not run before it.
        mUnbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
        }

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.setFocusable(false);

        // Tells the RecyclerView that adapter changes do not alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mTasksAdapter = new TasksAdapter();

        mRecyclerView.setAdapter(mTasksAdapter);
        // Child clicks in rows come back to onItemChildClick below.
        mTasksAdapter.setOnItemChildClickListener(this);

        getData(true);

        registerImMessageListener();
    }

    private void registerImMessageListener() {
        // Kept in a field so that onDestroyView removes the same callback instance.
        mNewMessageCallback = new IMBaseCallback<List<BaseIMMessage>>() {
            @Override
            public void onSuccess(@Nullable List<BaseIMMessage> imMessages) {
                if (imMessages == null) {
                    return;
                }
                for (BaseIMMessage baseIMMessage : imMessages) {
                    // 任务状态消息
                    if (baseIMMessage.type == MessageTypeCode.TASK_STATUS_MSG) {
                        // The cast relies on TASK_STATUS_MSG always carrying a TaskStatusMsg
                        // child; any other child type would throw ClassCastException.
                        TaskStatusMsg taskStatusMsg = (TaskStatusMsg) baseIMMessage.childMessage;
                        updateTaskData(taskStatusMsg);
                    }
                }
            }
        };
        TCIMManager.getInstance().addNewMessageListener(mNewMessageCallback);
    }


    /**
     * 更新数据
     */
    private void updateTaskData(TaskStatusMsg taskStatusMsg) {
        List<TaskModel> list = mTasksAdapter.getData();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first item whose id matches gets the new progress and status.
        for (TaskModel taskModel : list) {
            if (taskModel.id == taskStatusMsg.taskId) {
                taskModel.finishTimes = taskStatusMsg.time;
                taskModel.taskStatus = taskStatusMsg.status;
                break;
            }
        }
        // Redraws every row, even when no id matched.
        mTasksAdapter.notifyDataSetChanged();
    }

    /**
     * Orders items by ascending taskStatus, so statuses 2, 1, 3 become 1, 2, 3.
     */
    private void sort(List<TaskModel> list) {
        Collections.sort(list, new Comparator<TaskModel>() {
            @Override
            public int compare(TaskModel o1, TaskModel o2) {
                return o1.taskStatus - o2.taskStatus;
            }
        });
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        String taskType = "user_daily";
        // For example, type 1 requests "rookie" and type 2 requests "user_daily".
        if (type == 1) {
            taskType = "rookie";
        }

        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the adapter is touched; a failed request leaves the list as it was.
        sendObservableList(getGrabMealService().getTaskListByType(taskType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(taskModels -> {
                    mTasksAdapter.bindData(refresh, taskModels);
                }, throwable -> {
                });
    }


    /**
     * Created on the first claim and reused by later claims.
     */
    private LoadingDialog mLoadingDialog;

    private void getTaskAward(TaskModel taskModel, int position) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
        sendObservableSimple(getGrabMealService().getTaskAward(taskModel.id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Dismissed in both the result and error handlers, so the dialog closes either
                    // way.
                    mLoadingDialog.dismiss();
                    if (res.isOk()) {
                        // Marks the item as claimed without reloading the list, and redraws only
                        // the clicked row.
                        taskModel.taskStatus = 2;
                        mTasksAdapter.notifyItemChanged(position);
                        //领取成功，更新数据，并刷新页面
                        showGetSuccessDialog(taskModel);
                    } else {
                        // On a rejected claim, the server's message is shown as a toast.
                        ToastUtils.showToast(getContext(), res.message);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                });
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        TaskModel taskModel = (TaskModel) adapter.getItem(position);
        // A null item ends the handling.
        if (taskModel == null) {
            return;
        }
        // Only taps on the state view react; other child views are ignored.
        if (view.getId() == com.dorredor.R.id.state_tv) {
            // A logged-out user is sent to the login screen and nothing is claimed.
            if (!AccountManager.getInstance().isLogined()) {
                LoginActivity.launch(getContext());
                return;
            }
            // Statuses 2 and 3 do nothing; only status 1, which TaskModel documents as claimable,
            // starts a claim.
            switch (taskModel.taskStatus) {
                case 3:
                    break;
                case 2:
                    break;
                case 1:
                    if (AccountManager.getInstance().isLogined()) {
                        //神策打点
                        sensorsTaskClick(taskModel, type == 1);
                        getTaskAward(taskModel, position);
                    } else {
                        LoginActivity.launch(getContext());
                    }
                    break;
            }
        }
    }

    /**
     * 任务领取点击
     */
    private void sensorsTaskClick(TaskModel model, boolean isNewbie) {
        // With no current room, the room and anchor fields fall back to empty strings; with no
        // anchor detail, level falls back to 0 and follow status to false.
        LiveRoomInfo liveRoomInfo = LiveRoomManager.getInstance().mRoomInfo;
        String roomId = liveRoomInfo != null ? String.valueOf(liveRoomInfo.getId()) : "";
        String livingTitle = liveRoomInfo != null ? liveRoomInfo.getName() : "";
        String anchorId = liveRoomInfo != null ? String.valueOf(liveRoomInfo.getAnchorId()) : "";
        String anchorName = liveRoomInfo != null ? String.valueOf(liveRoomInfo.getNickname()) : "";
        int anchorLevel = LiveRoomManager.getInstance().mAnchorDetailInfo == null ? 0 : LiveRoomManager.getInstance().mAnchorDetailInfo.getLevel();
        String anchorLabel = liveRoomInfo != null ? String.valueOf(liveRoomInfo.getTypeName()) : "";
        String taskName = model.name;
        // The entrance label depends only on whether room info exists.
        String taskEntrance = liveRoomInfo == null ? "个人中心任务" : "直播间任务";
        boolean followStatus = LiveRoomManager.getInstance().mAnchorDetailInfo != null && LiveRoomManager.getInstance().mAnchorDetailInfo.getFollow();
        SensorsClickConfig.getAwardTask(roomId, livingTitle, anchorId, anchorName, anchorLevel, anchorLabel, taskName, taskEntrance, followStatus, isNewbie);


    }


    private void showGetSuccessDialog(TaskModel taskModel) {
        // The claim response can arrive after the fragment has detached. getChildFragmentManager
        // throws in that state. Committing after the state was saved throws as well.
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        String tag = GetTaskAwardSuccessDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Any earlier success dialog with this tag is removed in the same transaction, so two
        // never stack.
        Fragment f = getChildFragmentManager().findFragmentByTag(tag);
        if (f != null) {
            ft.remove(f);
        }
        GetTaskAwardSuccessDialogFragment getTaskAwardSuccessDialogFragment
                = GetTaskAwardSuccessDialogFragment.newInstance(taskModel);
        // DialogFragment.show adds the dialog and commits this transaction.
        getTaskAwardSuccessDialogFragment.show(ft, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView; a second unbind would throw.
        mUnbinder.unbind();
        // Removes the listener so later IM messages no longer reach this fragment's adapter.
        TCIMManager.getInstance().removeNewMessageListener(mNewMessageCallback);
    }
}
