/*
 * Binds a profit ranking list in which the row position is the rank. The first three rows show a
 * trophy icon instead of a number and color the bonus orange. Later rows show position plus one in
 * a dark color. Each row also shows the nickname, invite count and bonus, and an empty list gets
 * its own icon and message.
 */
package com.dorredor.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.task.model.ProfitRankModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;

public class ProfitRankListAdapter extends BaseRecyclerAdapter<ProfitRankModel.ListBean> {

    @Override
    public int bindView(int i) {
        return R.layout.adapter_item_profit_rank_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, ProfitRankModel.ListBean model, int position) {
        // Null models leave the row as previously bound.
        if (model == null){
            return;
        }
        ImageView rankAwardIv= holder.obtainView(R.id.rank_award_iv);
        TextView rankNumTv=holder.obtainView(R.id.rank_num_tv);
        TextView nickNameTv=holder.obtainView(cn.talrolor.justmi.R.id.nick_name_tv);
        TextView inviteCountTv=holder.obtainView(R.id.invite_count_tv);
        TextView profitCountTv=holder.obtainView(R.id.profit_count_tv);


        // Color, icon and number visibility are recomputed on every bind, so a recycled row moving
        // into or out of the top three is fully reset.
        profitCountTv.setTextColor(getTextColor(position));

        rankAwardIv.setVisibility(isVisibilityIcon(position)?View.VISIBLE:View.GONE);
        // Exactly one of icon and number is visible: position 1 shows the second-place trophy,
        // while position 4 shows the text 5.
        rankNumTv.setVisibility(!isVisibilityIcon(position)?View.VISIBLE:View.GONE);

        // Positions past 2 get resource 0 from getRankIcon, but the icon is hidden for them
        // anyway.
        rankAwardIv.setImageResource(getRankIcon(position));
        rankNumTv.setText(String.valueOf(position + 1));

        // With no user attached, the nickname view is cleared.
        if (model.user != null){
            nickNameTv.setText(model.user.nickname);
        } else {
            nickNameTv.setText("");
        }
        // The invite count gets the 个 suffix, e.g. 12个; the bonus is shown in its plain string
        // form.
        inviteCountTv.setText(String.format("%d个",model.inviteNum));
        profitCountTv.setText(String.valueOf(model.bonus));
    }

    /**
     * 设置空数据
     */
    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);

        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        ImageView emptyIv = emptyView.findViewById(R.id.empty_iv);
        emptyIv.setVisibility(View.VISIBLE);
        emptyIv.setImageResource(R.drawable.no_data_empty_icon);
        emptyTv.setText("无人上榜，期待下期您是第一名哦～");
    }

    /**获取文本颜色值*/
    private int getTextColor(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
                return getContextColor(R.color.color_FF7B20);
            default:
                return getContextColor(R.color.color_222222);
        }
    }

    /**获取排名奖杯资源*/
    private int getRankIcon(int position){
        // Only positions 0, 1 and 2 have trophies, the same range isVisibilityIcon shows and
        // getTextColor colors orange.
        if(position == 0){
            return R.drawable.task_rank_first_icon;
        }else if (position == 1){
            return R.drawable.task_rank_second_icon;
        }else if (position == 2){
            return R.drawable.task_rank_thirdly_icon;
        }

        return 0;
    }

    /**判断是否显示奖杯*/
    private boolean isVisibilityIcon(int position){
        return position == 0 || position == 1 || position == 2;
    }
}
