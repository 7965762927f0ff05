/*
 * Holds typed references to four views of the activity_schedule_refreshable_list_header layout
 * under its LinearLayout root: an arrow image, a header RelativeLayout, a progress bar and a text
 * view. The inflate methods build that tree and pass its root to bind. bind finds each view by id
 * in a fixed order, stops at the first one that is absent and throws, and otherwise returns a
 * holder with every field set.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityScheduleRefreshableListHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshableListArrow;

  @NonNull
  public final RelativeLayout refreshableListHeader;

  @NonNull
  public final ProgressBar refreshableListProgress;

  @NonNull
  public final TextView refreshableListText;

  private ActivityScheduleRefreshableListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView refreshableListArrow, @NonNull RelativeLayout refreshableListHeader,
      @NonNull ProgressBar refreshableListProgress, @NonNull TextView refreshableListText) {
    this.rootView = rootView;
    this.refreshableListArrow = refreshableListArrow;
    this.refreshableListHeader = refreshableListHeader;
    this.refreshableListProgress = refreshableListProgress;
    this.refreshableListText = refreshableListText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleRefreshableListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleRefreshableListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding to it is a
    // separate step, so a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_schedule_refreshable_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleRefreshableListHeaderBinding bind(@NonNull View rootView) {
    // Receives the resource id of the first view that cannot be found, and is read only after a
    // break out of the block below.
    int id;
    missingId: {
      // The lookup searches below rootView, and the cast requires an ImageView under this id; a
      // view of another type makes the cast throw ClassCastException rather than take the
      // missing-id path.
      ImageView refreshableListArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.refreshable_list_arrow);
      if (refreshableListArrow == null) {
        id = R.id.refreshable_list_arrow;
        break missingId;
      }

      RelativeLayout refreshableListHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.refreshable_list_header);
      if (refreshableListHeader == null) {
        id = R.id.refreshable_list_header;
        break missingId;
      }

      ProgressBar refreshableListProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.refreshable_list_progress);
      if (refreshableListProgress == null) {
        id = R.id.refreshable_list_progress;
        break missingId;
      }

      TextView refreshableListText = (TextView) ViewBindings.findChildViewById(rootView, R.id.refreshable_list_text);
      if (refreshableListText == null) {
        id = R.id.refreshable_list_text;
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also fails with ClassCastException when given a
      // root of another type, even if all four children exist.
      return new ActivityScheduleRefreshableListHeaderBinding((LinearLayout) rootView,
          refreshableListArrow, refreshableListHeader, refreshableListProgress, refreshableListText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // arrow yields a message ending in id/refreshable_list_arrow rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
