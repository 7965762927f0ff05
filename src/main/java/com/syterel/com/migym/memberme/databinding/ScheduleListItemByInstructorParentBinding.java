/*
 * Binds a FrameLayout row header that shows an instructor header TextView and an indicator
 * ImageView inside a LinearLayout, letting list code reach those views by field. inflate creates
 * the view tree and hands its root to bind, which looks up three children by id in a fixed order
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleListItemByInstructorParentBinding {
  private final FrameLayout rootView;

  /**
   * Typed as an ImageView; if the layout gives this id another view type, the cast in bind throws
   * ClassCastException instead of the missing-view error.
   */
  public final ImageView expandedIndicatorTextView;

  public final LinearLayout indicatorLayout;

  public final TextView instructorHeaderTextView;

  /**
   * Same object as rootView, not a separate child.
   */
  public final FrameLayout rowHeader;

  private ScheduleListItemByInstructorParentBinding(FrameLayout rootView,
      ImageView expandedIndicatorTextView, LinearLayout indicatorLayout,
      TextView instructorHeaderTextView, FrameLayout rowHeader) {
    this.rootView = rootView;
    this.expandedIndicatorTextView = expandedIndicatorTextView;
    this.indicatorLayout = indicatorLayout;
    this.instructorHeaderTextView = instructorHeaderTextView;
    this.rowHeader = rowHeader;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ScheduleListItemByInstructorParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; with
   * false, parent only supplies layout params during inflation and the root stays detached.
   */
  public static ScheduleListItemByInstructorParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new row itself, which is what
    // bind needs even when the row is attached afterwards.
    View root = inflater.inflate(R.layout.schedule_list_item_by_instructor_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleListItemByInstructorParentBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // Lookups run expanded indicator, indicator layout, header text; when several are missing,
      // only the first in this order is reported.
      id = R.id.expanded_indicator_text_view;
      ImageView expandedIndicatorTextView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandedIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.instructor_header_text_view;
      TextView instructorHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructorHeaderTextView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all three
      // lookups have succeeded.
      FrameLayout rowHeader = (FrameLayout) rootView;

      return new ScheduleListItemByInstructorParentBinding((FrameLayout) rootView,
          expandedIndicatorTextView, indicatorLayout, instructorHeaderTextView, rowHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
