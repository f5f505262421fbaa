/*
 * Builds rows for a list of users who can be muted or unmuted. Each row has an avatar, a name, a
 * second line that is either the mute end time or the user's number, and two action buttons.
 * Button visibility follows the mute flag and is then overridden for admins. Taps on both buttons
 * go to the base adapter's child click handling.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.mine.model.SearchUserModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 禁言列表Adapter
 */
public class BannedUserAdapter extends BaseRecyclerAdapter<SearchUserModel> {
    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_banned_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, SearchUserModel model, int position) {
        if (model == null) return;

        ImageView userPhotoView = (ImageView) holder.obtainView(R.id.user_photo_iv);
        TextView userNameView = (TextView) holder.obtainView(R.id.user_name_tv);
        TextView userIdView = (TextView) holder.obtainView(R.id.user_id_tv);
        TextView banView = (TextView) holder.obtainView(R.id.ban_tv);
        TextView relieveView = (TextView) holder.obtainView(R.id.relieve_tv);
        ImageView vipView = (ImageView) holder.obtainView(R.id.vip_frame_iv);
        GlideUtils.loadUser(userPhotoView, model.figureUrl);
        userNameView.setText(model.nickname);

        /*
         * 如果关联的用户为禁言用户，则说明这条数据的意义是禁言时间
         * */
        if (model.isForbid == 1) {
            // expireTime is shown with a Chinese date pattern to the minute, with no leading zeros
            // in month and day.
            userIdView.setText(String.format("禁言至%s", DateUtils.getFormatDate(model.expireTime, "yyyy年M月d日 HH:mm")));
        } else {
            // An empty string fills the first placeholder, so only the id appears after whatever
            // prefix the resource holds.
            userIdView.setText(getContextString(R.string.justfun_number_format_txt, "", model.id));
        }
        /*
         * 当且仅当用户没有被禁言时，解封按钮才隐藏，否则显示
         * */
        if (model.isForbid == 0) {
            banView.setVisibility(View.VISIBLE);
            relieveView.setVisibility(View.GONE);
        } else {
            banView.setVisibility(View.GONE);
            relieveView.setVisibility(View.VISIBLE);
        }
        // This check runs after the mute check, so it wins: a room admin or super admin gets
        // neither button.
        if (model.roomAdmin == 1 || model.superAdmin == 1) {
            banView.setVisibility(View.GONE);
            relieveView.setVisibility(View.GONE);
        }


        // Both buttons are registered on every bind, hidden or not; a gone view cannot be tapped.
        holder.bindChildClick(banView);
        holder.bindChildClick(relieveView);

    }

    @Override
    protected void setInfoOnEmptyView(View emptyView) {
        super.setInfoOnEmptyView(emptyView);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.empty_tv);
        TextView gotoTv = (TextView) emptyView.findViewById(R.id.empty_goto_tv);
        ImageView iconView = (ImageView) emptyView.findViewById(R.id.empty_iv);
        gotoTv.setVisibility(View.GONE);
        iconView.setImageResource(R.drawable.user_rank_empty_icon);
        emptyTv.setText("没有搜索到符合条件的结果");
    }
}
