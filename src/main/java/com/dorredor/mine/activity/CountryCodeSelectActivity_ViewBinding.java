/*
 * Binds CountryCodeSelectActivity's back button, indexable list, search view and cancel text by
 * id. Clicks on the back button and the cancel text both go to the activity's single onClick,
 * which must tell them apart by view id. References to the two clickable views are kept so that
 * unbind can detach their listeners after nulling the four fields, and unbind works only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CountryCodeSelectActivity_ViewBinding implements Unbinder {
  private CountryCodeSelectActivity target;

  /**
   * This is kept only so that unbind can remove the listener set on it.
   */
  private View titleBackView;

  private View cancleTvView;

  public CountryCodeSelectActivity_ViewBinding(CountryCodeSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeSelectActivity_ViewBinding(final CountryCodeSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click
    // anywhere, further clicks are ignored until the main thread runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // indexableLayout, search_view and cancle_tv are resolved through com.dorredor.R, while titleBack
    // uses this file's imported R.
    target.indexableLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.search_view, "field 'mSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.cancle_tv, "field 'mCancleTv' and method 'onClick'");
    target.mCancleTv = Utils.castView(view, com.dorredor.R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    cancleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CountryCodeSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.indexableLayout = null;
    target.mSearchView = null;
    target.mCancleTv = null;

    // Removing the listeners drops the hold that the anonymous listeners keep on the activity
    // through the final target parameter.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
  }
}
