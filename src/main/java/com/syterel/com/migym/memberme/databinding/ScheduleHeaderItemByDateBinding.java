/*
 * Wraps one inflated schedule header row, a RelativeLayout root holding a date TextView and a
 * day-of-week TextView, so callers reach those views by field instead of by repeated lookups. Both
 * inflate methods end in bind, which resolves each child by id and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleHeaderItemByDateBinding {
  private final RelativeLayout rootView;

  public final TextView eventDateHeaderTextView;

  public final TextView eventDayOfWeekHeaderTextView;

  /**
   * Same object as rootView; the root is taken by cast in bind rather than looked up by id.
   */
  public final RelativeLayout rowHeader;

  private ScheduleHeaderItemByDateBinding(RelativeLayout rootView,
      TextView eventDateHeaderTextView, TextView eventDayOfWeekHeaderTextView,
      RelativeLayout rowHeader) {
    this.rootView = rootView;
    this.eventDateHeaderTextView = eventDateHeaderTextView;
    this.eventDayOfWeekHeaderTextView = eventDayOfWeekHeaderTextView;
    this.rowHeader = rowHeader;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ScheduleHeaderItemByDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScheduleHeaderItemByDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than parent
    // and bind gets the right view; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.schedule_header_item_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ScheduleHeaderItemByDateBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the missing
      // view; e.g. if only the day-of-week view is absent, the second break fires with id equal to
      // R.id.event_day_of_week_header_text_view.
      id = R.id.event_date_header_text_view;
      TextView eventDateHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDateHeaderTextView == null) {
        break missingId;
      }

      id = R.id.event_day_of_week_header_text_view;
      TextView eventDayOfWeekHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDayOfWeekHeaderTextView == null) {
        break missingId;
      }

      RelativeLayout rowHeader = (RelativeLayout) rootView;

      return new ScheduleHeaderItemByDateBinding((RelativeLayout) rootView, eventDateHeaderTextView,
          eventDayOfWeekHeaderTextView, rowHeader);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
