/*
 * Binds task rows with an icon, a name, a reward line combining experience and contribution, and a
 * CheckedTextView state button. taskStatus selects the button text, its colors and whether it is
 * clickable. The button is registered for child clicks so the adapter's owner handles claims.
 * Unlike AnchorTaskAdapter, unfinished tasks show their progress count on the button instead of a
 * fixed label.
 */
package com.dorredor.task.adapter;

import android.text.Layout;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.task.model.TaskModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.SpannableStringUtils;

public class TasksAdapter extends BaseRecyclerAdapter<TaskModel> {


    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_pull_match_task_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, TaskModel taskModel, int i) {
        // Null models leave the recycled row unchanged.
        if (taskModel == null){
            return;
        }
        ImageView taskIconIv = holder.obtainView(R.id.task_icon);
        TextView nameTv = holder.obtainView(R.id.name_tv);
        TextView awardTv = holder.obtainView(R.id.award_tv);
        CheckedTextView stateTv = holder.obtainView(R.id.state_tv);

        GlideUtils.loadPic(taskIconIv, taskModel.icon);
        nameTv.setText(taskModel.name);

        // Starts from an empty, centered builder. The two reward amounts are colored col_key_02
        // and followed by their labels, e.g. awardExp 10 and awardContribute 5 give +10经验值  +5贡献值.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);

        builder.append("+"+taskModel.awardExp).setForegroundColor(getContextColor(R.color.col_key_02))
                .append("经验值  ")
                .append("+"+taskModel.awardContribute).setForegroundColor(getContextColor(R.color.col_key_02))
                .append("贡献值");
        awardTv.setText(builder.create());
        stateTv.setText(getStateStr(taskModel));
        // Only status 1 accepts clicks. Status 2 and every other value share the grey background
        // and differ only in text color.
        stateTv.setClickable(taskModel.taskStatus==1?true:false);
        if(taskModel.taskStatus==1){//可领取
            stateTv.setTextColor(getContextColor(R.color.col_auxiliary_01));
            stateTv.setBackgroundResource(R.drawable.radius_15_ffd900_bg);
        }else if(taskModel.taskStatus==2){//已领取
            stateTv.setTextColor(getContextColor(R.color.color_787878));
            stateTv.setBackgroundResource(R.drawable.radius_15_ececec_bg);
        }else{//未完成
            stateTv.setTextColor(getContextColor(R.color.col_auxiliary_01));
            stateTv.setBackgroundResource(R.drawable.radius_15_ececec_bg);
        }
        holder.bindChildClick(stateTv);
    }
    

    /**
     * Maps status 1 and 2 to string resources and any unknown status to an empty label.
     */
    private CharSequence getStateStr(TaskModel taskModel) {
        switch (taskModel.taskStatus) {
            case -1:
            case 0:
                // Both -1 and 0 show the progress count, e.g. finishTimes 1 and times 3 give 1/3.
                return taskModel.finishTimes+"/"+taskModel.times;
            case 1:
                return getContextString(R.string.goto_get_txt);
            case 2:
                return getContextString(R.string.geted_txt);
            default:
                return "";
        }
    }

    private boolean getStateCheck(int position) {
        if (position != 2) {
            return true;
        }
        return false;
    }
}
