/*
 * Binds the beauty dialog layout. Its LinearLayout root holds two matching sets of views, beauty
 * and filter, each made of a LinearLayout, a CheckedTextView and a plain indicator View. It also
 * holds a FrameLayout called current_layout, a reset text view and a VerticalRangeSeekBar. inflate
 * creates the tree unattached, adds it to parent if asked, then calls bind. bind resolves all nine
 * children by id in one pass and throws NullPointerException naming the first one that is missing,
 * so every public field of a returned binding is set.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.jaygoo.widget.VerticalRangeSeekBar;

public final class DialogFragmentHBeautyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so a view of any class under beauty_indicator satisfies the binding. The
   * same holds for filterIndicator.
   */
  @NonNull
  public final View beautyIndicator;

  @NonNull
  public final LinearLayout beautyLayout;

  @NonNull
  public final CheckedTextView beautyTv;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final View filterIndicator;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final CheckedTextView filterTv;

  @NonNull
  public final TextView resetTv;

  /**
   * The seekbar comes from the com.jaygoo widget library. The view under the seekbar id must be a
   * VerticalRangeSeekBar, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final VerticalRangeSeekBar seekbar;

  /**
   * The parameter order matches the field order and the argument order used in bind. Adding a view
   * means keeping all three lists aligned.
   */
  private DialogFragmentHBeautyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View beautyIndicator, @NonNull LinearLayout beautyLayout,
      @NonNull CheckedTextView beautyTv, @NonNull FrameLayout currentLayout,
      @NonNull View filterIndicator, @NonNull LinearLayout filterLayout,
      @NonNull CheckedTextView filterTv, @NonNull TextView resetTv,
      @NonNull VerticalRangeSeekBar seekbar) {
    this.rootView = rootView;
    this.beautyIndicator = beautyIndicator;
    this.beautyLayout = beautyLayout;
    this.beautyTv = beautyTv;
    this.currentLayout = currentLayout;
    this.filterIndicator = filterIndicator;
    this.filterLayout = filterLayout;
    this.filterTv = filterTv;
    this.resetTv = resetTv;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentHBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root: the parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentHBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is not attached during inflation, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_h_beauty_layout, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentHBeautyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The nine lookups run in the order below, and the first null ends the block. Later ids are
      // never searched: for example, with reset_tv absent, seekbar is never looked up and the
      // message names reset_tv.
      id = R.id.beauty_indicator;
      View beautyIndicator = rootView.findViewById(id);
      if (beautyIndicator == null) {
        break missingId;
      }

      id = R.id.beauty_layout;
      // The assignment casts the found view. If beauty_layout were a different ViewGroup type,
      // this throws ClassCastException rather than the missing-id NullPointerException.
      LinearLayout beautyLayout = rootView.findViewById(id);
      if (beautyLayout == null) {
        break missingId;
      }

      id = R.id.beauty_tv;
      CheckedTextView beautyTv = rootView.findViewById(id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.current_layout;
      FrameLayout currentLayout = rootView.findViewById(id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.filter_indicator;
      View filterIndicator = rootView.findViewById(id);
      if (filterIndicator == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      CheckedTextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      VerticalRangeSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root must be a LinearLayout for
      // this cast to succeed.
      return new DialogFragmentHBeautyLayoutBinding((LinearLayout) rootView, beautyIndicator,
          beautyLayout, beautyTv, currentLayout, filterIndicator, filterLayout, filterTv, resetTv,
          seekbar);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
