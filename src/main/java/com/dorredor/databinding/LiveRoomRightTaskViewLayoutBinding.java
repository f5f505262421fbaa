/*
 * Builds typed access to the live_room_right_task_view_layout views, with a LinearLayout root.
 * inflate inflates the layout detached, optionally adds it to the parent, and calls bind. bind
 * resolves seven views by id: the close image, two progress bars each paired with a text view, the
 * star level text, and taskBaseLayout. It stores them with the root in an immutable instance. The
 * lookups run in a fixed order, and the first id that finds nothing is named in a
 * NullPointerException.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LiveRoomRightTaskViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTaskViewIv;

  @NonNull
  public final TextView mibiNumProgressTv;

  @NonNull
  public final ProgressBar mibiNumProgressbar;

  @NonNull
  public final TextView peopleNumProgressTv;

  @NonNull
  public final ProgressBar peopleNumProgressbar;

  @NonNull
  public final TextView starLevelTv;

  @NonNull
  public final LinearLayout taskBaseLayout;

  private LiveRoomRightTaskViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeTaskViewIv, @NonNull TextView mibiNumProgressTv,
      @NonNull ProgressBar mibiNumProgressbar, @NonNull TextView peopleNumProgressTv,
      @NonNull ProgressBar peopleNumProgressbar, @NonNull TextView starLevelTv,
      @NonNull LinearLayout taskBaseLayout) {
    this.rootView = rootView;
    this.closeTaskViewIv = closeTaskViewIv;
    this.mibiNumProgressTv = mibiNumProgressTv;
    this.mibiNumProgressbar = mibiNumProgressbar;
    this.peopleNumProgressTv = peopleNumProgressTv;
    this.peopleNumProgressbar = peopleNumProgressbar;
    this.starLevelTv = starLevelTv;
    this.taskBaseLayout = taskBaseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomRightTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRightTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView. When it is false, parent
    // is used only for layout params during inflation.
    View root = inflater.inflate(R.layout.live_room_right_task_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRightTaskViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      // Each step updates id before findViewById, so after a break id always names the view that
      // was not found.
      id = R.id.close_task_view_iv;
      ImageView closeTaskViewIv = rootView.findViewById(id);
      if (closeTaskViewIv == null) {
        break missingId;
      }

      id = R.id.mibi_num_progress_tv;
      TextView mibiNumProgressTv = rootView.findViewById(id);
      if (mibiNumProgressTv == null) {
        break missingId;
      }

      // The progress bars are cast to ProgressBar through findViewById's generic return type, so a
      // view of another type under that id throws ClassCastException.
      id = R.id.mibi_num_progressbar;
      ProgressBar mibiNumProgressbar = rootView.findViewById(id);
      if (mibiNumProgressbar == null) {
        break missingId;
      }

      id = R.id.people_num_progress_tv;
      TextView peopleNumProgressTv = rootView.findViewById(id);
      if (peopleNumProgressTv == null) {
        break missingId;
      }

      id = R.id.people_num_progressbar;
      ProgressBar peopleNumProgressbar = rootView.findViewById(id);
      if (peopleNumProgressbar == null) {
        break missingId;
      }

      id = R.id.star_level_tv;
      TextView starLevelTv = rootView.findViewById(id);
      if (starLevelTv == null) {
        break missingId;
      }

      // Unlike the layout fields in the box, lottery, user task and container bindings,
      // taskBaseLayout is found by id rather than taken from the root. findViewById can match the
      // root itself as well as a descendant carrying task_base_Layout.
      id = R.id.task_base_Layout;
      LinearLayout taskBaseLayout = rootView.findViewById(id);
      if (taskBaseLayout == null) {
        break missingId;
      }

      // All seven children must be found before the root is cast to LinearLayout and the instance
      // is built.
      return new LiveRoomRightTaskViewLayoutBinding((LinearLayout) rootView, closeTaskViewIv,
          mibiNumProgressTv, mibiNumProgressbar, peopleNumProgressTv, peopleNumProgressbar,
          starLevelTv, taskBaseLayout);
    }
    // For example, a layout without people_num_progressbar stops at that step and reports the
    // resource name of R.id.people_num_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
