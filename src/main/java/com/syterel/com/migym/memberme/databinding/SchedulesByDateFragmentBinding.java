/*
 * Binds the schedules-by-date screen: a RelativeLayout root containing a day-select pager, a
 * RecyclerView, a SwipeRefreshLayout, two message TextViews and a plain View. bind resolves them
 * by id in field order, wrapping the pager's view in its own ViewpagerFavoriteDaySelectBinding,
 * while the inflate methods only build the tree before delegating to bind. Any absent id ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class SchedulesByDateFragmentBinding {
  private final RelativeLayout rootView;

  /**
   * contentFrame is the root itself, the same object getRoot returns.
   */
  public final RelativeLayout contentFrame;

  /**
   * Held as a nested binding, so the pager's own children are reached through its fields rather
   * than from this root.
   */
  public final ViewpagerFavoriteDaySelectBinding scheduleByDateDaySelectPager;

  public final RecyclerView scheduleByDateRecyclerView;

  public final SwipeRefreshLayout swipeToRefreshLayout;

  public final TextView textviewNoEvents;

  public final TextView textviewScheduleComingSoon;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View viewBetweenHeaderAndDateJump;

  private SchedulesByDateFragmentBinding(RelativeLayout rootView,
      RelativeLayout contentFrame,
      ViewpagerFavoriteDaySelectBinding scheduleByDateDaySelectPager,
      RecyclerView scheduleByDateRecyclerView,
      SwipeRefreshLayout swipeToRefreshLayout, TextView textviewNoEvents,
      TextView textviewScheduleComingSoon, View viewBetweenHeaderAndDateJump) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.scheduleByDateDaySelectPager = scheduleByDateDaySelectPager;
    this.scheduleByDateRecyclerView = scheduleByDateRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.textviewNoEvents = textviewNoEvents;
    this.textviewScheduleComingSoon = textviewScheduleComingSoon;
    this.viewBetweenHeaderAndDateJump = viewBetweenHeaderAndDateJump;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SchedulesByDateFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with false, parent only lends layout
   * params and the root is returned unattached.
   */
  public static SchedulesByDateFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the fragment's own root; attaching, when asked,
    // is done by addView afterwards.
    View root = inflater.inflate(R.layout.schedules_by_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SchedulesByDateFragmentBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing view could be reported.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.schedule_by_date_day_select_pager;
      View scheduleByDateDaySelectPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleByDateDaySelectPager == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; if it throws,
      // binding stops before the recycler view is looked up.
      ViewpagerFavoriteDaySelectBinding binding_scheduleByDateDaySelectPager = ViewpagerFavoriteDaySelectBinding.bind(scheduleByDateDaySelectPager);

      // Each remaining lookup follows the same steps: assign id, search, and break on null, so id
      // always names the view that broke the block.
      id = R.id.schedule_by_date_recycler_view;
      RecyclerView scheduleByDateRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scheduleByDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textview_no_events;
      TextView textviewNoEvents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewNoEvents == null) {
        break missingId;
      }

      id = R.id.textview_schedule_coming_soon;
      TextView textviewScheduleComingSoon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewScheduleComingSoon == null) {
        break missingId;
      }

      id = R.id.view_between_header_and_date_jump;
      View viewBetweenHeaderAndDateJump = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenHeaderAndDateJump == null) {
        break missingId;
      }

      // The root is cast a second time here, which cannot fail because contentFrame already passed
      // the same cast.
      return new SchedulesByDateFragmentBinding((RelativeLayout) rootView, contentFrame,
          binding_scheduleByDateDaySelectPager, scheduleByDateRecyclerView, swipeToRefreshLayout,
          textviewNoEvents, textviewScheduleComingSoon, viewBetweenHeaderAndDateJump);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
