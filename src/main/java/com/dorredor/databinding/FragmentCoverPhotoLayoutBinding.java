/*
 * inflate creates the tree from R.layout.fragment_cover_photo_layout and optionally attaches it to
 * a parent, then passes it to bind. bind resolves each child by id in a fixed order. The private
 * constructor runs only when all five children are found. A missing child ends bind with a
 * NullPointerException carrying that id's resource name instead of a partly filled binding.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_cover_photo_layout, with a LinearLayout root. It has five required
 * children, including a SmartRefreshLayout from com.veldelor.grab.views.
 */
public final class FragmentCoverPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The cast in bind requires the view carrying this id to be this SmartRefreshLayout class or a
   * subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  /**
   * Only bind calls this, after each of the five lookups has returned a non-null view.
   */
  private FragmentCoverPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ImageView titleBack,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater create layout params suited to
    // that parent without attaching the root.
    View root = inflater.inflate(R.layout.fragment_cover_photo_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the name lookup after the block, with id set to the
    // lookup that failed.
    missingId: {
      id = cn.talrolor.justmi.R.id.next_tv;
      TextView nextTv = (TextView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      // A view with this id of any other class fails this cast with ClassCastException rather than
      // the missing-view error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = (ImageView) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // Only titleContent uses com.dorredor.R; the other ids in this method come from cn.talrolor.justmi.R.
      id = R.id.titleContent;
      TextView titleContent = (TextView) rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of the wrong type is detected only after
      // all children are found.
      return new FragmentCoverPhotoLayoutBinding((LinearLayout) rootView, nextTv, recyclerView,
          smartRefreshLayout, titleBack, titleContent);
    }
    // getResourceName turns the int id into its "package:type/entry" name. For example, a missing
    // titleContent is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
