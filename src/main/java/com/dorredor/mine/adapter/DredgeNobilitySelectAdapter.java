/*
 * Shows the noble tiers that can be bought or renewed in a selectable list. Each row shows a logo,
 * name and price. The selection flag and the signed-in user's current tier decide the colours, the
 * badge, the background, and whether the renewal price replaces the normal one.
 */
package com.dorredor.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.R;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.model.NobleConfigModel;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;

/**
 * 开通贵族
 */
public class DredgeNobilitySelectAdapter extends SelectableBaseAdapter<NobleConfigModel> {
    /**
     * Read once when the adapter is built, so a login or tier change afterwards is not seen by
     * rows bound later.
     */
    User mUser = AccountManager.getInstance().getUser();

    public DredgeNobilitySelectAdapter(int selectMode) {
        // Hands the select mode to the selectable base class.
        super(selectMode);
    }

    @Override
    public int bindView(int viewtype) {
        return R.layout.adapter_item_dredge_notility_layout;
    }

    @Override
    public void onBindHolder(BaseViewHolder holder, NobleConfigModel model, int position) {
        if (model == null) return;
        ImageView nobilityLogoView = (ImageView) holder.obtainView(R.id.nobility_logo_iv);
        TextView nobilityNameView = (TextView) holder.obtainView(R.id.nobility_name_tv);
        TextView miPiceView = (TextView) holder.obtainView(R.id.mibi_count_tv);
        ImageView distinguishIconView = (ImageView) holder.obtainView(R.id.badge_iv);

        GlideUtils.loadPic(nobilityLogoView, model.pic);
        nobilityNameView.setText(getContextString(R.string.dredge_nobility_type_format_txt, "", model.name));
        // A status of false hides any price behind a coming-soon text; the same test guards the
        // renewal price below.
        miPiceView.setText(model.status ? getContextString(R.string.mili_pice_format_txt, "", model.price) : "敬请期待");
        // First pass at the badge: it is shown for the selected row or for one with canResume 1.
        // The branches below may hide it again or change its image.
        distinguishIconView.setVisibility(model.isItemSelected() || model.canResume == 1 ? View.VISIBLE : View.GONE);

        // With no user, rows keep only the settings made above.
        if (mUser == null) return;
        if (model.isItemSelected()) {
            nobilityNameView.setTextColor(getContextColor(R.color.color_ffd600));
            miPiceView.setTextColor(getContextColor(R.color.color_ffd600));
            if (mUser.vip == null) {
                distinguishIconView.setImageResource(R.drawable.dredge_badge_icon);
            } else if (mUser.vip.id == model.id) {
                distinguishIconView.setImageResource(R.drawable.renewal_badge_selected_icon);
                miPiceView.setText(model.status ? getContextString(R.string.mili_pice_format_txt, "", model.continuePrice) : "敬请期待");
            } else {
                distinguishIconView.setImageResource(R.drawable.dredge_badge_icon);
            }
            holder.itemView.setBackgroundResource(R.drawable.shape_dotted_c9af87_bg);
        } else {
            nobilityNameView.setTextColor(getContextColor(R.color.color_222222));
            miPiceView.setTextColor(getContextColor(R.color.color_A1A1A1));
            // An unselected row keeps its badge only when it is the user's own tier, so once a
            // user exists canResume alone no longer shows it.
            if (mUser.vip == null) {
                distinguishIconView.setVisibility(View.GONE);
            } else if (mUser.vip.id == model.id) {
                distinguishIconView.setImageResource(R.drawable.renewal_badge_nomal_icon);
                miPiceView.setText(model.status ? getContextString(R.string.mili_pice_format_txt, "", model.continuePrice) : "敬请期待");
            } else {
                distinguishIconView.setVisibility(View.GONE);
            }
            holder.itemView.setBackgroundResource(R.drawable.shape_dotted_979797_bg);
        }


    }
}
