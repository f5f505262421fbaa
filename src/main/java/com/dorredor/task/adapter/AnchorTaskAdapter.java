/*
 * Binds one anchor task row per TaskModel: icon, name, HTML description, and a progress bar with a
 * done/total count. A status button takes its text, colors and clickability from taskStatus. The
 * button is registered for child clicks, so the adapter's owner handles claim taps.
 */
package com.dorredor.task.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.task.model.TaskModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 类描述：    主播任务
 */
public class AnchorTaskAdapter extends BaseRecyclerAdapter<TaskModel> {

    @Override
    public int bindView(int i) {
        // Every row uses this one layout.
        return R.layout.adapter_item_anchor_task_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskModel taskModel, int i) {
        // Null models leave the recycled row unchanged.
        if(taskModel==null) {
            return;
        }
        ImageView taskIconIv=holder.obtainView(R.id.task_icon_iv);
        TextView taskNameTv=holder.obtainView(R.id.task_name_tv);
        TextView taskDescTv=holder.obtainView(R.id.task_desc_tv);
        ProgressBar progressBar=holder.obtainView(R.id.progressBar);
        TextView finishCountTv=holder.obtainView(R.id.finish_count_tv);
        TextView taskStatusTv=holder.obtainView(R.id.task_status_tv);

        GlideUtils.loadPic(taskIconIv,taskModel.icon);
        taskNameTv.setText(taskModel.name);
        taskDescTv.setText(Html.fromHtml(taskModel.desc));
        // Bar maximum is times and progress is finishTimes; 2 of 5 gives a 40% bar and the count
        // 2/5.
        progressBar.setMax(taskModel.times);
        progressBar.setProgress(taskModel.finishTimes);
        finishCountTv.setText(String.format("%d/%d",taskModel.finishTimes,taskModel.times));
        taskStatusTv.setText(getStateStr(taskModel));
        // Only status 1 (claimable) makes the button clickable and gives it the yellow background.
        // Status 2 and every other value share the grey background and differ only in text color.
        taskStatusTv.setClickable(taskModel.taskStatus==1?true:false);
        if(taskModel.taskStatus==1){
            taskStatusTv.setTextColor(getContextColor(R.color.col_auxiliary_01));
            taskStatusTv.setBackgroundResource(R.drawable.radius_15_ffd900_bg);
        }else if(taskModel.taskStatus==2){
            taskStatusTv.setTextColor(getContextColor(R.color.color_787878));
            taskStatusTv.setBackgroundResource(R.drawable.radius_15_ececec_bg);
        }else{
            taskStatusTv.setTextColor(getContextColor(R.color.col_auxiliary_01));
            taskStatusTv.setBackgroundResource(R.drawable.radius_15_ececec_bg);
        }
        holder.bindChildClick(taskStatusTv);

    }



    /**
     * Maps -1 and 0 to 未完成, 1 and 2 to string resources, and any other value to an empty label.
     */
    private CharSequence getStateStr(TaskModel taskModel) {
        switch (taskModel.taskStatus) {
            case -1:
            case 0:
                return "未完成";
            case 1:
                return getContextString(R.string.goto_get_txt);
            case 2:
                return getContextString(R.string.geted_txt);
            default:
                return "";
        }
    }


}
