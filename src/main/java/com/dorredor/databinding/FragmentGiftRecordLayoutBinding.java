/*
 * Exposes five child views of fragment_gift_record_layout through public final fields, beside a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind finds
 * header_layout, recyclerView, smartRefreshLayout, time_layout and time_tv in that order and
 * returns a binding only when all five exist. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentGiftRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  private FragmentGiftRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout. It is the view that inflate may have
    // added to the parent.
    return rootView;
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params. Attachment, if asked for, is
    // done by addView right after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // header_layout is looked up first. If it is missing, no other lookup runs and the message
      // names header_layout.
      id = R.id.header_layout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // recyclerView and smartRefreshLayout ids are read from cn.talrolor.justmi.R. The other three are
      // read from com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type makes bind throw
      // ClassCastException even after every child was found.
      return new FragmentGiftRecordLayoutBinding((LinearLayout) rootView, headerLayout, recyclerView,
          smartRefreshLayout, timeLayout, timeTv);
    }
    // The exception type is NullPointerException, so callers that handle a missing view must catch
    // that rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
