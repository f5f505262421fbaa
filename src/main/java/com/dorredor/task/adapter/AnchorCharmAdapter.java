/*
 * Renders a banner of six anchor charm level cards, comparing each card's level code with the
 * signed-in user's anchor group. onBindView picks a headline from the card's code. It then routes
 * to setCurrentData, setDelayUpData or setFinishedData, which toggle the status tag, progress bar
 * and level label and append styled segments to a shared builder. onBindView finally sets that
 * builder's text on the hint view. A customer-service dialog is built on first use and kept in a
 * field, and each card's background follows its banner position rather than its data.
 */
package com.dorredor.task.adapter;

import android.content.Context;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.R;
import com.dorredor.base.BaseApplication;
import com.dorredor.base.Constants;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.task.activity.AnchorCharmUpgradeHelperActivity;
import com.dorredor.task.model.CharmLevelModel;
import com.dorredor.views.NumberStyleTextView;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 类描述：主播魅力值
 */
public class AnchorCharmAdapter extends BannerAdapter<CharmLevelModel,AnchorCharmAdapter.ViewHolder> {
    /**
     * Built on the first showClientDialog call and kept afterwards, so later taps reuse the same
     * dialog and its listener.
     */
    private BottomDialog clientDialog;
    /**
     * Context handed in by the caller; used for color lookups and as the host of the dialog.
     */
    private Context mContext;

    public AnchorCharmAdapter(Context context, List<CharmLevelModel> datas) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public AnchorCharmAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every card inflates the same layout; the view type is not consulted.
        return new AnchorCharmAdapter.ViewHolder(BannerUtils.getView(parent, R.layout.anchor_charm_level_item_layout));
    }


    @Override
    public void onBindView(ViewHolder holder, CharmLevelModel data, int position, int size) {
        // With no signed-in user the holder is not touched, so a recycled card keeps whatever it
        // showed from its previous bind.
        User user = AccountManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // Codes 0 and 5 get fixed headlines; any other code shows the card's own charm threshold,
        // e.g. charm 3000 gives 需魅力值3000.
        if (data != null) {
            //设置魅力值
            if (data.code == 0) {
                holder.mUpgradeAllExpTv.setText("主播生涯扬帆起航");
            } else if (data.code == 5) {
                holder.mUpgradeAllExpTv.setText("抓米大V彰显尊贵身份");
            } else {
                holder.mUpgradeAllExpTv.setText(String.format("需魅力值%d", data.charm));
            }
            //当前等级状态
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                    .setAlign(Layout.Alignment.ALIGN_CENTER);
            // Status, progress and hint are updated only when the user has anchor level info. The
            // card's code is then compared with the user's group: equal means current, a higher
            // code means not yet reached, a lower code means already passed. Example: user group 2
            // makes card 2 current, cards 3 to 5 pending, and cards 0 and 1 finished.
            if (user.level != null && user.level.anchorLevel!=null){
                // Reset on every bind so that only the path which sets a listener leaves the hint
                // clickable.
                holder.mNeedExpTv.setOnClickListener(null);
                if (user.level.anchorLevel.anchorGroup == data.code) {
                    setCurrentData(holder,user,data,builder);
                } else if (user.level.anchorLevel.anchorGroup < data.code){//待升级逻辑
                    setDelayUpData(holder,user,data,builder);
                } else {//已达成的逻辑
                    setFinishedData(holder,builder);
                }
                holder.mNeedExpTv.setText(builder.create());
            }

            // Chosen by position, not by data.code; a position outside 0 to 5 falls back to the
            // level 0 drawable.
            holder.itemView.setBackground(holder.itemView.getContext().getDrawable(getItemBgRes(position)));
        }
    }

    /**
     * 设置当前等级数据
     */
    private void setCurrentData(ViewHolder holder, User user, CharmLevelModel data, SpannableStringUtils.Builder builder){
        // Marks the card as the user's current level. Group 4 shows a service hint with an inline
        // arrow drawable, group 5 shows that the level is reached, and every other group shows
        // progress toward data.nextCharm.
        holder.mStatusTv.setBackgroundResource(R.drawable.shape_round_f6d580_charm_level_status);
        holder.mStatusTv.setVisibility(View.VISIBLE);
        holder.mStatusTv.setText("当前");
        // Groups 4 and 5 have no progress bar or level label, since no next threshold is shown for
        // them.
        if (user.level.anchorLevel.anchorGroup == 4){
            holder.mLevelProgressBar.setVisibility(View.GONE);
            holder.mNowLevelTv.setVisibility(View.GONE);

            builder.append("升级五星请")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_60))
                    .append("联系客服 ")
                    .setForegroundColor(mContext.getResources().getColor(R.color.col_key_01))
                    .append("图片")
                    .setResourceId(R.drawable.arrow_right_client_icon)
                    .append(" ");
            // Only group 4 makes the hint text clickable. onBindView clears the listener first, so
            // a reused holder does not keep it.
            holder.mNeedExpTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClientDialog();
                }
            });

        } else if (user.level.anchorLevel.anchorGroup == 5){
            holder.mLevelProgressBar.setVisibility(View.GONE);
            holder.mNowLevelTv.setVisibility(View.GONE);

            //不同等级逻辑线
            builder.append("已达成该等级")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_30));

        } else {
            holder.mLevelProgressBar.setVisibility(View.VISIBLE);
            holder.mNowLevelTv.setVisibility(View.VISIBLE);
            // The bar runs from 0 to this card's nextCharm. With nextCharm 1000 and user charm 650
            // it is 65% full, and the hint reads 还需350魅力值升级V followed by code plus one.
            holder.mLevelProgressBar.setMax(data.nextCharm);
            holder.mLevelProgressBar.setProgress(user.level.anchorLevel.charm);
            // Group 0 is labelled 新秀; others use V and the number, e.g. V3.
            holder.mNowLevelTv.setText(user.level.anchorLevel.anchorGroup == 0?"新秀":String.format("V%d",user.level.anchorLevel.anchorGroup));

            //不同等级逻辑线
            builder.append("还需")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_60))
                    .append(String.valueOf(data.nextCharm - user.level.anchorLevel.charm))
                    .setForegroundColor(mContext.getResources().getColor(R.color.col_key_01))
                    .append("魅力值升级V"+(data.code+1))
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_60));
            holder.mNeedExpTv.setOnClickListener(null);
        }
    }

    /**
     * 设置待升级数据
     */
    private void setDelayUpData(ViewHolder holder, User user, CharmLevelModel data, SpannableStringUtils.Builder builder){
        // Pending cards get the faded status background and never show progress, because the user
        // has not reached them yet.
        holder.mStatusTv.setBackgroundResource(R.drawable.shape_round_80f6d580_charm_level_status);
        holder.mStatusTv.setVisibility(View.VISIBLE);
        holder.mStatusTv.setText("待升级");


        holder.mLevelProgressBar.setVisibility(View.GONE);
        holder.mNowLevelTv.setVisibility(View.GONE);
        // The top code 5 gets a fixed line instead of a shortfall. Other pending cards show the
        // gap to this card's threshold, e.g. charm 5000 minus user charm 650 gives 还需4350魅力值升级.
        if (data.code == 5){
            builder.append("平台唯一认证主播身份")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_60));
        } else {
            builder.append("还需")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_60))
                    .append(String.valueOf(data.charm - user.level.anchorLevel.charm))
                    .setForegroundColor(mContext.getResources().getColor(R.color.col_key_01))
                    .append("魅力值升级")
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_60));
            holder.mNeedExpTv.setOnClickListener(null);
        }
    }

    /**
     * 设置已达成数据
     */
    private void setFinishedData(ViewHolder holder,SpannableStringUtils.Builder builder){
        // Passed levels hide the status tag as well as the progress views, leaving only the
        // reached text.
        holder.mStatusTv.setVisibility(View.GONE);
        holder.mLevelProgressBar.setVisibility(View.GONE);
        holder.mNowLevelTv.setVisibility(View.GONE);

        //不同等级逻辑线
        builder.append("已达成该等级")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_F6D580_30));
    }

    /**
     * 显示客服窗口对话框
     */
    private void showClientDialog() {
        // The dialog and its listener are created only once; later calls just show the cached
        // instance.
        if (clientDialog == null){
            clientDialog=new BottomDialog(mContext, R.layout.dialog_noble_client_server_tip_layout,Gravity.CENTER);
            // Both buttons are handled by the single listener below, which branches on the clicked
            // view's id.
            clientDialog.getView(R.id.cancel, true);
            clientDialog.getView(R.id.confirm, true);
            clientDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.cancel:
                            clientDialog.dismiss();
                            break;
                        case R.id.confirm:
                            // Confirm copies Constants.OFFICIAL_QQ to the clipboard, shows a toast
                            // and then closes the dialog.
                            SystemUtils.copyToClipboard(mContext, Constants.OFFICIAL_QQ, Constants.OFFICIAL_QQ);
                            ToastUtils.showToast(mContext,"QQ号码已复制到剪切板");
                            clientDialog.dismiss();
                            break;
                    }
                }
            });
        }
        clientDialog.show();
    }


    @Override
    public int getItemCount() {
        // Fixed at six, matching the six backgrounds in getItemBgRes, whatever the size of the
        // list given to the constructor.
        return 6;
    }

    /**
     * 获取条目等级背景
     */
    private int getItemBgRes(int position){
        switch (position) {
            case 0:
                return R.drawable.charm_0_level_bg;
            case 1:
                return R.drawable.charm_1_level_bg;
            case 2:
                return R.drawable.charm_2_level_bg;
            case 3:
                return R.drawable.charm_3_level_bg;
            case 4:
                return R.drawable.charm_4_level_bg;
            case 5:
                return R.drawable.charm_5_level_bg;
            default:
                return R.drawable.charm_0_level_bg;
        }
    }

    /**
     * Looks up the card's views once per inflated view so that binds only set values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mStatusTv;//"状态 当前/待升级"
        public ImageView mHelpIv;//"如何提升魅力值"帮助图标
        public TextView mUpgradeAllExpTv;
        public ProgressBar mLevelProgressBar;
        public NumberStyleTextView mNowLevelTv;//当前升级等级
        public NumberStyleTextView mNeedExpTv;//还需等级
        public View mRootView;


        public ViewHolder(View itemView) {
            super(itemView);
            mRootView = itemView;
            mStatusTv = (TextView) itemView.findViewById(R.id.status_tv);
            mHelpIv = (ImageView) itemView.findViewById(R.id.help_iv);
            mUpgradeAllExpTv = (TextView) itemView.findViewById(R.id.upgrade_all_exp_tv);
            mLevelProgressBar = (ProgressBar) itemView.findViewById(R.id.level_progressBar);
            mNowLevelTv = (NumberStyleTextView) itemView.findViewById(R.id.now_level_tv);
            mNeedExpTv = itemView.findViewById(R.id.need_exp_tv);

            // The help icon opens the charm upgrade guide, using the card view's own context.
            mHelpIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnchorCharmUpgradeHelperActivity.launch(mRootView.getContext());
                }
            });
        }
    }
}
