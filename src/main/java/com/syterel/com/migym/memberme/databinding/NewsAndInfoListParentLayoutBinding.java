/*
 * Binds the news_and_info_list_parent_layout layout, a FrameLayout header row with an indicator
 * image, an indicator LinearLayout and a header TextView. inflate builds the tree and calls bind,
 * which looks up the three children by id in order. bind then returns one binding, or throws a
 * NullPointerException that names the first one missing. The root is exposed through getRoot and
 * again as rowHeader.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class NewsAndInfoListParentLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as an ImageView, and bind assigns it as one, so only ImageView operations apply to it.
   */
  @NonNull
  public final ImageView expandedIndicatorTextView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView instructorHeaderTextView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final FrameLayout rowHeader;

  private NewsAndInfoListParentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView expandedIndicatorTextView, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView instructorHeaderTextView, @NonNull FrameLayout rowHeader) {
    this.rootView = rootView;
    this.expandedIndicatorTextView = expandedIndicatorTextView;
    this.indicatorLayout = indicatorLayout;
    this.instructorHeaderTextView = instructorHeaderTextView;
    this.rowHeader = rowHeader;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAndInfoListParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAndInfoListParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, and attaching is left to addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_and_info_list_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAndInfoListParentLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // The three lookups run in field order, and the first null one ends the block, so the reported
    // id is always the earliest missing view.
    missingId: {
      id = R.id.expanded_indicator_textView;
      ImageView expandedIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandedIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.instructor_header_textView;
      TextView instructorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructorHeaderTextView == null) {
        break missingId;
      }

      // This cast comes after all three lookups, so a missing child is reported before a root of
      // the wrong type would cause a ClassCastException.
      FrameLayout rowHeader = (FrameLayout) rootView;

      return new NewsAndInfoListParentLayoutBinding((FrameLayout) rootView,
          expandedIndicatorTextView, indicatorLayout, instructorHeaderTextView, rowHeader);
    }
    // Reached only through a break; the numeric id left by the failed lookup is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
