/*
 * Lists privileges with a picture, a name and a required level, and colors each row by comparing
 * that level with the signed-in user's level. The user is read once from AccountManager when the
 * adapter is constructed and is then used for every bind.
 */
package com.dorredor.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.PrivilegeModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;

public class PrivilegeListAdapter extends BaseRecyclerAdapter<PrivilegeModel> {

    /**
     * This snapshot is taken in the constructor, so a later change to the account is not seen by
     * this adapter instance.
     */
    private User user;

    public PrivilegeListAdapter(){
        user= AccountManager.getInstance().getUser();
    }

    @Override
    public int bindView(int viewType) {
        return R.layout.adapter_item_privilege_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, PrivilegeModel data, int position) {
        if (null==data){
            return;
        }
        ImageView privilegePicIv=holder.obtainView(R.id.privilege_pic_iv);
        TextView privilegeNameTv=holder.obtainView(R.id.privilege_name_tv);
        TextView privilegeLevelTv=holder.obtainView(R.id.privilege_level_tv);
        GlideUtils.loadPic(privilegePicIv,data.pic);
        privilegeNameTv.setText(data.name);
        // For example, a level of 3 shows as "Lv.3".
        privilegeLevelTv.setText(String.format("Lv.%d", data.level));
        // If any link of the user-level chain is missing, the early return leaves the name and
        // level colors untouched.
        if (null==user||null==user.level||null==user.level.userLevel){
            return;
        }
        // A privilege counts as reached when the user's level is at least the item's. With user
        // level 5, items at levels 3 or 5 use color_505050 and an item at level 7 uses
        // color_A1A1A1.
        if (user.level.userLevel.level>=data.level){
            privilegeNameTv.setTextColor(getContextColor(R.color.color_505050));
            privilegeLevelTv.setTextColor(getContextColor(R.color.color_505050));
        }else{
            privilegeNameTv.setTextColor(getContextColor(R.color.color_A1A1A1));
            privilegeLevelTv.setTextColor(getContextColor(R.color.color_A1A1A1));
        }
    }

}
