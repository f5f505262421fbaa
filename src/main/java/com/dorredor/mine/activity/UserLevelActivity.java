/*
 * Shows the signed-in user's level page: avatar, name, noble frame, current level and progress
 * toward the next level, plus a grid of privileges. onCreate sets the layout, binds the annotated
 * views, then runs initView. initView fills the header from the cached account user and starts a
 * background request. That request's result either fills the privilege adapter or hides the
 * privilege section. Every view the page uses comes from the bindings, so initView must run only
 * after binding.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.NobleConfigManager;
import com.dorredor.mine.adapter.PrivilegeListAdapter;
import com.dorredor.views.UserLevelView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.MathUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 用户等级特权界面显示
 */

public class UserLevelActivity extends BaseActivity {

  @BindView(R.id.level_progressBar)
  ProgressBar mLevelProgressBar;
  @BindView(R.id.need_experience_to_up_tv)
  TextView mNeedExperienceToUpTv;
  @BindView(R.id.privilege_layout)
  LinearLayout mPrivilegeLayout;
  /**
   * These two ids come from cn.talrolor.justmi.R while the others use com.dorredor.R; the layout
   * has to contain views under the ids each one resolves to.
   */
  @BindView(cn.talrolor.justmi.R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(cn.talrolor.justmi.R.id.titleBack)
  ImageView mTitleBack;
  @BindView(R.id.titleContent)
  TextView mTitleContent;
  @BindView(R.id.titleView)
  AppBarLayout mTitleView;


  @BindView(R.id.user_level_view)
  UserLevelView mUserLevelView;
  @BindView(R.id.up_content_tv)
  TextView mUpContentTv;
  @BindView(R.id.user_level_tv)
  TextView mUserLevelTv;
  @BindView(R.id.user_photo_iv)
  ImageView mUserPhotoIv;
  @BindView(R.id.user_name_tv)
  TextView mUserNameTv;
  @BindView(R.id.vip_frame_iv)
  ImageView mVipFrameIv;
  @BindView(R.id.title_divider_view)
  View title_divider_view;

  /**
   * Starts the page from any context; a null context makes it a no-op rather than an error.
   */
  public static void launch(Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent();
    intent.setClass(context, UserLevelActivity.class);
    context.startActivity(intent);
  }

  /**
   * Created in initView and used by the privilege request callback, so that request must not be
   * started before initView.
   */
  private PrivilegeListAdapter mPrivilegeListAdapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding needs the content view to exist, and initView needs the bound fields, so these three
    // steps cannot be reordered.
    setContentView(R.layout.activity_user_level_layout);
    ButterKnife.bind(this);
    initView();
  }

  @Override
  protected void initView() {
    super.initView();
    initImmersionBar(mTitleView, R.color.colorPrimary);
    setTitle(R.string.user_level_txt);
    title_divider_view.setBackgroundColor(getContextColor(R.color.translucent));

    // With no cached user the header stays as in the layout, but the grid is still set up and
    // privileges are still requested.
    User user = AccountManager.getInstance().getUser();
    if (user != null) {
      GlideUtils.loadUser(mUserPhotoIv, user.figureUrl, getContextColor(R.color.white));
      mUserNameTv.setText(user.nickname);
      if (user.level != null && user.level.userLevel != null) {
        mUserLevelView.setData(user.level.userLevel.level);
        mUserLevelTv.setText(String.format("LV%d", user.level.userLevel.level));
        // Level 150 takes the full-bar branch: progress is 100 of 100 and no experience figures
        // are read.
        if (user.level.userLevel.level == 150) {
          mLevelProgressBar.setMax(100);
          mLevelProgressBar.setProgress(100);
          mNeedExperienceToUpTv.setText("100%");
          mUpContentTv.setText("恭喜你，已经升到最高等级！");
        } else {
        /*
        需要的总经验值：user.level.userLevel.nextLevelExp - user.level.userLevel.levelExp
        已经获得的经验值：user.level.userLevel.exp - user.level.userLevel.levelExp
         */
          double needExperience = MathUtils.sub(user.level.userLevel.nextLevelExp, user.level.userLevel.levelExp);
          // Progress is the share of this level's span already earned, rounded up. With levelExp
          // 1000, nextLevelExp 1500 and exp 1200, the span is 500 and the earned part is 200, so
          // 200/500*100 = 40 and the bar shows 40%.
          double experienceInLevel = MathUtils.sub(user.level.userLevel.exp, user.level.userLevel.levelExp);
          int percent = 100;
          // A zero or negative span skips the division and leaves the bar untouched, while the
          // label still reads the default 100%.
          if (needExperience > 0) {
            percent = (int) Math.ceil(MathUtils.divide(experienceInLevel, needExperience) * 100);
            mLevelProgressBar.setMax(100);
            mLevelProgressBar.setProgress(percent);
          }
          // The remaining amount is nextLevelExp minus exp, 300 in the example above, and the
          // target is the next level number; both are wrapped in font tags so Html.fromHtml
          // colours them.
          mUpContentTv.setText(Html.fromHtml(String.format("还需要 %s 经验值到达 %s",
              "<font color='#FF9100'>" + (user.level.userLevel.nextLevelExp - user.level.userLevel.exp) + "</font>",
              "<font color='#FF9100'>LV" + (user.level.userLevel.level + 1) + "</font>")));
          mNeedExperienceToUpTv.setText(String.format("%d%%", percent));
        }
      }
      // A vip level above zero shows the noble frame for that level over the avatar; otherwise the
      // frame is hidden but keeps its space, since INVISIBLE rather than GONE is used.
      if (user.vip != null && user.vip.level > 0) {
        mVipFrameIv.setVisibility(View.VISIBLE);
        GlideUtils.loadPicNotDef(mVipFrameIv, NobleConfigManager.getInstance().getNobleFrameUrl(user.vip.level));
      } else {
        mVipFrameIv.setVisibility(View.INVISIBLE);
      }

    }
    // Privileges are laid out three per row.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    mRecyclerView.setAdapter(mPrivilegeListAdapter = new PrivilegeListAdapter());
    getUserPrivileges();
  }

  /**
   * Fetches the privileges of type user on an io thread and handles the result on the main thread,
   * where Android requires view changes to happen.
   */
  private void getUserPrivileges() {
    sendObservable(getGrabMealService()
        .getPrivileges("user"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(getPrivileges -> {
          // A null or empty list hides the whole privilege section; a failure reaches the empty
          // error handler and changes nothing on screen.
          if (getPrivileges != null && !getPrivileges.isEmpty()) {
            mPrivilegeLayout.setVisibility(RecyclerView.VISIBLE);
            mPrivilegeListAdapter.bindData(true, getPrivileges);
          } else {
            mPrivilegeLayout.setVisibility(RecyclerView.GONE);
          }
        }, throwable -> {
        });
  }


}
