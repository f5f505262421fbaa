/*
 * Shows the anchor's level, the progress toward the next level and how much experience is still
 * needed. onCreate binds the views, then initView fills them from the cached user. It stops early
 * when there is no user, or when the user has no anchor level data. Level 150 is treated as the
 * top: the bar is full and a congratulation replaces the remaining-experience text. Below that,
 * the percentage is the share of the current level's span already earned, rounded up.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.views.AnchorLevelView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.MathUtils;

/**
 * 主播等级界面显示
 */
public class AnchorLevelActivity extends BaseActivity {

  @BindView(cn.talrolor.justmi.R.id.titleBack)
  ImageView mTitleBack;
  @BindView(R.id.titleContent)
  TextView mTitleContent;
  @BindView(R.id.titleView)
  AppBarLayout mTitleView;
  @BindView(R.id.user_photo_iv)
  ImageView mUserPhotoIv;
  @BindView(R.id.level_progressBar)
  ProgressBar mLevelProgressBar;
  @BindView(R.id.need_experience_to_up_tv)
  TextView mNeedExperienceToUpTv;
  @BindView(R.id.anchor_level_view)
  AnchorLevelView mAnchorLevelView;
  @BindView(R.id.level_bg_iv)
  ImageView mLevelBgIv;
  @BindView(R.id.user_name_tv)
  TextView mUserNameTv;
  @BindView(R.id.up_content_tv)
  TextView mUpContentTv;
  @BindView(R.id.user_level_tv)
  TextView mUserLevelTv;
  @BindView(R.id.title_divider_view)
  View title_divider_view;

  public static void launch(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent();
    intent.setClass(context, AnchorLevelActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_anchor_level_layout);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void initView() {
    super.initView();
    // The immersive status bar takes the title bar and the primary color.
    initImmersionBar(mTitleView, R.color.colorPrimary);
    setTitle("主播等级");
    title_divider_view.setBackgroundColor(getContextColor(R.color.translucent));

    User user = AccountManager.getInstance().getUser();
    // Without a cached user, only the title and divider are set.
    if (user == null) {
      return;
    }
    GlideUtils.loadUser(mUserPhotoIv, user.figureUrl, getContextColor(R.color.white));
    mUserNameTv.setText(user.nickname);
    // Without level data the avatar and name stay, but the level view, bar and texts keep their
    // layout state.
    if (user.level == null || user.level.anchorLevel == null) {
      return;
    }
    User.LevelBean.AnchorLevelBean anchorLevel = user.level.anchorLevel;
    mAnchorLevelView.setData(anchorLevel.level);
    mUserLevelTv.setText(String.format("LV%d", anchorLevel.level));
    // At level 150 nothing further is computed, so no next-level text is built.
    if (anchorLevel.level == 150) {
      mLevelProgressBar.setMax(100);
      mLevelProgressBar.setProgress(100);
      mNeedExperienceToUpTv.setText("100%");
      mUpContentTv.setText("恭喜你，已经升到最高等级！");
      return;
    }
    // needExperience is the span of the current level, and experienceInLevel is how much of that
    // span is already earned.
    double needExperience = MathUtils.sub(anchorLevel.nextLevelExp, anchorLevel.levelExp);
    double experienceInLevel = MathUtils.sub(anchorLevel.exp, anchorLevel.levelExp);
    // The value stays 100 when the span is zero or negative, and the bar is then left as the
    // layout set it.
    int percent = 100;
    if (needExperience > 0) {
      // For example, levelExp 1000, nextLevelExp 2000 and exp 1250 give 250/1000, which is 25;
      // ceil rounds any fraction up, so 20.1 becomes 21.
      percent = (int) Math.ceil(MathUtils.divide(experienceInLevel, needExperience) * 100);
      mLevelProgressBar.setMax(100);
      mLevelProgressBar.setProgress(percent);
    }
    // The remaining amount is nextLevelExp minus exp, 750 in the example, and the target is LV
    // plus one; fromHtml applies the orange font tags.
    mUpContentTv.setText(Html.fromHtml(String.format("还需要 %s 经验值到达 %s",
        "<font color='#FF9100'>" + (anchorLevel.nextLevelExp - anchorLevel.exp) + "</font>",
        "<font color='#FF9100'>LV" + (anchorLevel.level + 1) + "</font>")));
    // %% prints a literal percent sign, so 25 shows as "25%".
    mNeedExperienceToUpTv.setText(String.format("%d%%", percent));
  }
}
