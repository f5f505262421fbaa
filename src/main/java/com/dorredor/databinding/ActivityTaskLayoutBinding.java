/*
 * Binds the task screen layout, whose root is a LinearLayout, to twenty-four typed child views.
 * These include plain widgets, a Material TabLayout, a NestedScrollView and the project views
 * NumberStyleTextView and WrapContentHeightViewPager. Callers inflate through either inflate
 * method or pass an inflated root to bind. bind resolves the ids in a fixed sequence starting with
 * back_iv, then either builds the binding from all twenty-four views or throws a
 * NullPointerException naming the first id it could not find. The binding holds only these
 * references, and getRoot returns the root that bind received.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTaskLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView contributeInfoTv;

  @NonNull
  public final ImageView firstUserIv;

  @NonNull
  public final FrameLayout firstUserLayout;

  @NonNull
  public final TextView hourTimeTv;

  @NonNull
  public final TextView minTimeTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Four fields are typed NumberStyleTextView. bind requires the views under those ids to be that
   * class, so a plain TextView in the layout fails with ClassCastException during binding.
   */
  @NonNull
  public final NumberStyleTextView nowContributeTv;

  @NonNull
  public final NumberStyleTextView nowForecastEarningsTv;

  @NonNull
  public final TextView periodsCountTv;

  @NonNull
  public final ImageView promptlyInviteIv;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final NumberStyleTextView rentalCountTv;

  @NonNull
  public final TextView secondTimeTv;

  @NonNull
  public final ImageView secondUserIv;

  @NonNull
  public final FrameLayout secondUserLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView thirdUserIv;

  @NonNull
  public final FrameLayout thirdUserLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout upEarningsLayout;

  @NonNull
  public final NumberStyleTextView upEarningsTv;

  /**
   * Typed as WrapContentHeightViewPager, so callers reach that class's methods without casting.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final TextView whatContributeTv;

  /**
   * Takes the root plus the 24 views in the order bind looks them up. Many parameters share a
   * type, such as ImageView, TextView and FrameLayout, so a reorder here must be matched at the
   * call in bind, because a swap would still compile.
   */
  private ActivityTaskLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView contributeInfoTv, @NonNull ImageView firstUserIv,
      @NonNull FrameLayout firstUserLayout, @NonNull TextView hourTimeTv,
      @NonNull TextView minTimeTv, @NonNull NestedScrollView nestedScrollView,
      @NonNull NumberStyleTextView nowContributeTv,
      @NonNull NumberStyleTextView nowForecastEarningsTv, @NonNull TextView periodsCountTv,
      @NonNull ImageView promptlyInviteIv, @NonNull LinearLayout rankLayout,
      @NonNull NumberStyleTextView rentalCountTv, @NonNull TextView secondTimeTv,
      @NonNull ImageView secondUserIv, @NonNull FrameLayout secondUserLayout,
      @NonNull TabLayout tabLayout, @NonNull ImageView thirdUserIv,
      @NonNull FrameLayout thirdUserLayout, @NonNull RelativeLayout titleLayout,
      @NonNull LinearLayout upEarningsLayout, @NonNull NumberStyleTextView upEarningsTv,
      @NonNull WrapContentHeightViewPager viewPager, @NonNull TextView whatContributeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.contributeInfoTv = contributeInfoTv;
    this.firstUserIv = firstUserIv;
    this.firstUserLayout = firstUserLayout;
    this.hourTimeTv = hourTimeTv;
    this.minTimeTv = minTimeTv;
    this.nestedScrollView = nestedScrollView;
    this.nowContributeTv = nowContributeTv;
    this.nowForecastEarningsTv = nowForecastEarningsTv;
    this.periodsCountTv = periodsCountTv;
    this.promptlyInviteIv = promptlyInviteIv;
    this.rankLayout = rankLayout;
    this.rentalCountTv = rentalCountTv;
    this.secondTimeTv = secondTimeTv;
    this.secondUserIv = secondUserIv;
    this.secondUserLayout = secondUserLayout;
    this.tabLayout = tabLayout;
    this.thirdUserIv = thirdUserIv;
    this.thirdUserLayout = thirdUserLayout;
    this.titleLayout = titleLayout;
    this.upEarningsLayout = upEarningsLayout;
    this.upEarningsTv = upEarningsTv;
    this.viewPager = viewPager;
    this.whatContributeTv = whatContributeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_task_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with the null parent from the one-argument overload is never possible,
      // but a direct caller passing null and true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, skipping the return
    // and falling through to the throw.
    missingId: {
      // back_iv is resolved through cn.talrolor.justmi.R while every other id here uses com.dorredor.R. If
      // that constant differs from the id in activity_task_layout, bind fails at this first step
      // every time.
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Once back_iv is found, id is overwritten before every later lookup, so each failure below
      // reports its own id.
      id = R.id.contribute_info_tv;
      TextView contributeInfoTv = rootView.findViewById(id);
      if (contributeInfoTv == null) {
        break missingId;
      }

      id = R.id.first_user_iv;
      ImageView firstUserIv = rootView.findViewById(id);
      if (firstUserIv == null) {
        break missingId;
      }

      id = R.id.first_user_layout;
      FrameLayout firstUserLayout = rootView.findViewById(id);
      if (firstUserLayout == null) {
        break missingId;
      }

      id = R.id.hour_time_tv;
      TextView hourTimeTv = rootView.findViewById(id);
      if (hourTimeTv == null) {
        break missingId;
      }

      id = R.id.min_time_tv;
      TextView minTimeTv = rootView.findViewById(id);
      if (minTimeTv == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case; the field and local keep the
      // same spelling.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.now_contribute_tv;
      NumberStyleTextView nowContributeTv = rootView.findViewById(id);
      if (nowContributeTv == null) {
        break missingId;
      }

      id = R.id.now_forecast_earnings_tv;
      NumberStyleTextView nowForecastEarningsTv = rootView.findViewById(id);
      if (nowForecastEarningsTv == null) {
        break missingId;
      }

      id = R.id.periods_count_tv;
      TextView periodsCountTv = rootView.findViewById(id);
      if (periodsCountTv == null) {
        break missingId;
      }

      id = R.id.promptly_invite_iv;
      ImageView promptlyInviteIv = rootView.findViewById(id);
      if (promptlyInviteIv == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rental_count_tv;
      // Like the other NumberStyleTextView lookups, this needs that exact class or a subclass
      // under rental_count_tv.
      NumberStyleTextView rentalCountTv = rootView.findViewById(id);
      if (rentalCountTv == null) {
        break missingId;
      }

      id = R.id.second_time_tv;
      TextView secondTimeTv = rootView.findViewById(id);
      if (secondTimeTv == null) {
        break missingId;
      }

      id = R.id.second_user_iv;
      ImageView secondUserIv = rootView.findViewById(id);
      if (secondUserIv == null) {
        break missingId;
      }

      id = R.id.second_user_layout;
      FrameLayout secondUserLayout = rootView.findViewById(id);
      if (secondUserLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The type is the Material Components TabLayout; a different tab widget under tab_layout
      // throws ClassCastException on this assignment.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.third_user_iv;
      ImageView thirdUserIv = rootView.findViewById(id);
      if (thirdUserIv == null) {
        break missingId;
      }

      id = R.id.third_user_layout;
      FrameLayout thirdUserLayout = rootView.findViewById(id);
      if (thirdUserLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.up_earnings_layout;
      LinearLayout upEarningsLayout = rootView.findViewById(id);
      if (upEarningsLayout == null) {
        break missingId;
      }

      id = R.id.up_earnings_tv;
      NumberStyleTextView upEarningsTv = rootView.findViewById(id);
      if (upEarningsTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Must resolve to a WrapContentHeightViewPager; a plain ViewPager under view_pager fails on
      // assignment rather than through the missing-id path.
      WrapContentHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.what_contribute_tv;
      TextView whatContributeTv = rootView.findViewById(id);
      if (whatContributeTv == null) {
        break missingId;
      }

      // All 24 lookups succeeded at this point. The cast requires the layout root to be a
      // LinearLayout, and the arguments follow the constructor's parameter order.
      return new ActivityTaskLayoutBinding((LinearLayout) rootView, backIv, contributeInfoTv,
          firstUserIv, firstUserLayout, hourTimeTv, minTimeTv, nestedScrollView, nowContributeTv,
          nowForecastEarningsTv, periodsCountTv, promptlyInviteIv, rankLayout, rentalCountTv,
          secondTimeTv, secondUserIv, secondUserLayout, tabLayout, thirdUserIv, thirdUserLayout,
          titleLayout, upEarningsLayout, upEarningsTv, viewPager, whatContributeTv);
    }
    // If, say, the layout lacks view_pager, the 22 earlier lookups succeed, id ends as
    // view_pager's id, and getResourceName supplies its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resolved name; the partially found views are
    // discarded and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
