/*
 * Binds the schedule-by-category fragment layout, whose FrameLayout root holds an
 * ExpandableListView, a RecyclerView, a content frame, and a coming-soon frame with its text view.
 * inflate creates the tree from schedule_by_category_fragment, attaches it only when asked, and
 * calls bind. bind checks the five child ids in a fixed order and throws naming the first one
 * missing. Every field of a returned binding is therefore non-null.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleByCategoryFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both list widgets are required: bind fails if either List or
   * schedule_by_category_recycler_view is absent, even though a screen may show only one of them.
   */
  @NonNull
  public final ExpandableListView List;

  /**
   * The frame and the text view with the coming-soon ids are looked up separately from the root,
   * so the text view need not be nested inside the frame for bind to find it.
   */
  @NonNull
  public final FrameLayout comingSoonLayoutFrame;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView scheduleByCategoryRecyclerView;

  @NonNull
  public final TextView textviewScheduleComingSoon;

  private ScheduleByCategoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView List, @NonNull FrameLayout comingSoonLayoutFrame,
      @NonNull RelativeLayout contentFrame,
      @NonNull RecyclerView scheduleByCategoryRecyclerView,
      @NonNull TextView textviewScheduleComingSoon) {
    this.rootView = rootView;
    this.List = List;
    this.comingSoonLayoutFrame = comingSoonLayoutFrame;
    this.contentFrame = contentFrame;
    this.scheduleByCategoryRecyclerView = scheduleByCategoryRecyclerView;
    this.textviewScheduleComingSoon = textviewScheduleComingSoon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is a separate step so that bind always
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.schedule_by_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleByCategoryFragmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when control leaves the labeled block it names the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.List;
      ExpandableListView List = ViewBindings.findChildViewById(rootView, R.id.List);
      if (List == null) {
        break missingId;
      }

      id = R.id.coming_soon_layout_frame;
      FrameLayout comingSoonLayoutFrame = ViewBindings.findChildViewById(rootView, R.id.coming_soon_layout_frame);
      if (comingSoonLayoutFrame == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.schedule_by_category_recycler_view;
      RecyclerView scheduleByCategoryRecyclerView = ViewBindings.findChildViewById(rootView, R.id.schedule_by_category_recycler_view);
      if (scheduleByCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.textview_schedule_coming_soon;
      TextView textviewScheduleComingSoon = ViewBindings.findChildViewById(rootView, R.id.textview_schedule_coming_soon);
      if (textviewScheduleComingSoon == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all five lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view message.
      return new ScheduleByCategoryFragmentBinding((FrameLayout) rootView, List,
          comingSoonLayoutFrame, contentFrame, scheduleByCategoryRecyclerView,
          textviewScheduleComingSoon);
    }
    // getResourceName maps the int id to its resource name, so a missing content_frame yields a
    // message ending in "id/content_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
