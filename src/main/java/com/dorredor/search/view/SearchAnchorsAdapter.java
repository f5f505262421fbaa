/*
 * Binds one row for each user search result: avatar, live indicator, nickname with the keyword
 * highlighted, category and a follow button. The keyword is set in the constructor and can be
 * replaced through setKeyWord. The account uid is read once in the constructor and compared with
 * each row's id to hide the follow button on the user's own row. Follow taps go to the base
 * adapter's child-click handling.
 */
package com.dorredor.search.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.http.AccountManager;
import com.dorredor.search.model.SearchAnchorModel;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;
import com.opensource.svgaplayer.SVGAImageView;

public class SearchAnchorsAdapter extends BaseRecyclerAdapter<SearchAnchorModel.ListBean> {
    private String keyWord = "";
    private String uid = "";

    public SearchAnchorsAdapter(String keyWord) {
        this.keyWord = keyWord;
        // Read once, so this adapter does not see a change of account made after it is built.
        uid = AccountManager.getInstance().getUid();
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, SearchAnchorModel.ListBean dataBean, int index) {
        if (dataBean == null) {
            return;
        }
        ImageView userPhotoIv = (ImageView) holder.obtainView(R.id.user_photo_iv);
        SVGAImageView livingStateTv = (SVGAImageView) holder.obtainView(R.id.liveing_state_tv);
        TextView userNameTv = (TextView) holder.obtainView(R.id.user_name_tv);
        TextView categoryNameTv = (TextView) holder.obtainView(R.id.category_name_tv);
        TextView focusTv = (TextView) holder.obtainView(R.id.focus_tv);

        GlideUtils.loadUser(userPhotoIv, dataBean.figureUrl);
        AccountManager.getInstance().loadAnchorLivingImage(livingStateTv);
        // liveStatus 1 shows the animated indicator; any other value hides it.
        livingStateTv.setVisibility(dataBean.liveStatus == 1 ? View.VISIBLE : View.GONE);
        // An empty keyword shows the plain nickname; otherwise the matching text is colored with
        // col_key_02.
        userNameTv.setText(TextUtils.isEmpty(keyWord) ? dataBean.nickname : StringUtils.highStr2(dataBean.nickname, keyWord, getContextColor(R.color.col_key_02)));
        categoryNameTv.setText(dataBean.liveCategory);
        // id is turned into a string to match uid; INVISIBLE rather than GONE keeps the button's
        // space, so the row layout does not shift.
        if (TextUtils.equals(uid, String.valueOf(dataBean.id))) {
            focusTv.setVisibility(View.INVISIBLE);
        } else {
            focusTv.setVisibility(View.VISIBLE);
        }
        // followStatus 0 shows the follow prompt on radius_15_ffd900_bg; any other value shows the
        // followed text on radius_15_ececec_bg.
        focusTv.setText(dataBean.followStatus == 0 ? "+ 关注" : getContextString(R.string.focused_txt));
        focusTv.setBackgroundResource(dataBean.followStatus == 0 ? R.drawable.radius_15_ffd900_bg : R.drawable.radius_15_ececec_bg);
        holder.bindChildClick(focusTv);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_search_anchor_layout;
    }
}
