/*
 * Gives typed access to the views of the fragment_day_select layout, whose root must be a
 * LinearLayout. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * twenty-two required views beneath the root by id, in a fixed order, and throws on the first one
 * that is absent; otherwise it hands all of them to the private constructor. The resulting object
 * holds only final references fixed at bind time. Callers reach the root through getRoot and the
 * children through the public fields.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

/**
 * Every public field is final and set once by the constructor. Because bind refuses to construct
 * when any lookup returns null, a caller holding an instance can use each field without a null
 * check.
 */
public final class FragmentDaySelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the interface method can return the LinearLayout
   * type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of seven TextViews whose ids begin with date_text_view. bind fills them in the order
   * Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, not in the order of the days.
   */
  @NonNull
  public final TextView dateTextViewFriday;

  @NonNull
  public final TextView dateTextViewMonday;

  @NonNull
  public final TextView dateTextViewSaturday;

  @NonNull
  public final TextView dateTextViewSunday;

  @NonNull
  public final TextView dateTextViewThursday;

  @NonNull
  public final TextView dateTextViewTuesday;

  @NonNull
  public final TextView dateTextViewWednesday;

  /**
   * The only view here without a weekday-named counterpart; it is bound from R.id.display_month.
   */
  @NonNull
  public final TextView displayMonth;

  /**
   * One of seven ImageViews with event_dot ids. They are checked after all the date_text_view ids
   * and display_month, so a missing dot is reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final ImageView eventDotFriday;

  @NonNull
  public final ImageView eventDotMonday;

  @NonNull
  public final ImageView eventDotSaturday;

  @NonNull
  public final ImageView eventDotSunday;

  @NonNull
  public final ImageView eventDotThursday;

  @NonNull
  public final ImageView eventDotTuesday;

  @NonNull
  public final ImageView eventDotWednesday;

  @NonNull
  public final TextView textViewFriday;

  @NonNull
  public final TextView textViewMonday;

  @NonNull
  public final TextView textViewSaturday;

  @NonNull
  public final TextView textViewSunday;

  @NonNull
  public final TextView textViewThursday;

  @NonNull
  public final TextView textViewTuesday;

  @NonNull
  public final TextView textViewWednesday;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * twenty-three arguments is null. The argument order must match the call at the end of bind:
   * most parameters share the TextView or ImageView type, so swapping two of them would still
   * compile but would wire the fields to the wrong views.
   */
  private FragmentDaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTextViewFriday, @NonNull TextView dateTextViewMonday,
      @NonNull TextView dateTextViewSaturday, @NonNull TextView dateTextViewSunday,
      @NonNull TextView dateTextViewThursday, @NonNull TextView dateTextViewTuesday,
      @NonNull TextView dateTextViewWednesday, @NonNull TextView displayMonth,
      @NonNull ImageView eventDotFriday, @NonNull ImageView eventDotMonday,
      @NonNull ImageView eventDotSaturday, @NonNull ImageView eventDotSunday,
      @NonNull ImageView eventDotThursday, @NonNull ImageView eventDotTuesday,
      @NonNull ImageView eventDotWednesday, @NonNull TextView textViewFriday,
      @NonNull TextView textViewMonday, @NonNull TextView textViewSaturday,
      @NonNull TextView textViewSunday, @NonNull TextView textViewThursday,
      @NonNull TextView textViewTuesday, @NonNull TextView textViewWednesday) {
    this.rootView = rootView;
    this.dateTextViewFriday = dateTextViewFriday;
    this.dateTextViewMonday = dateTextViewMonday;
    this.dateTextViewSaturday = dateTextViewSaturday;
    this.dateTextViewSunday = dateTextViewSunday;
    this.dateTextViewThursday = dateTextViewThursday;
    this.dateTextViewTuesday = dateTextViewTuesday;
    this.dateTextViewWednesday = dateTextViewWednesday;
    this.displayMonth = displayMonth;
    this.eventDotFriday = eventDotFriday;
    this.eventDotMonday = eventDotMonday;
    this.eventDotSaturday = eventDotSaturday;
    this.eventDotSunday = eventDotSunday;
    this.eventDotThursday = eventDotThursday;
    this.eventDotTuesday = eventDotTuesday;
    this.eventDotWednesday = eventDotWednesday;
    this.textViewFriday = textViewFriday;
    this.textViewMonday = textViewMonday;
    this.textViewSaturday = textViewSaturday;
    this.textViewSunday = textViewSunday;
    this.textViewThursday = textViewThursday;
    this.textViewTuesday = textViewTuesday;
    this.textViewWednesday = textViewWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for the root, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters suited to it.
    // Attaching is always done separately below, so the root of the returned binding is the
    // inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_day_select, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout or the cast at the end throws
   * ClassCastException. Lookups use ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants, so rootView itself never matches an id.
   */
  @NonNull
  public static FragmentDaySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a null result breaks out of the block, id
    // names exactly the view that failed. Views found before that point are simply dropped.
    missingId: {
      id = R.id.date_text_view_friday;
      TextView dateTextViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewFriday == null) {
        break missingId;
      }

      id = R.id.date_text_view_monday;
      TextView dateTextViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewMonday == null) {
        break missingId;
      }

      id = R.id.date_text_view_saturday;
      TextView dateTextViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewSaturday == null) {
        break missingId;
      }

      id = R.id.date_text_view_sunday;
      TextView dateTextViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewSunday == null) {
        break missingId;
      }

      id = R.id.date_text_view_thursday;
      TextView dateTextViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewThursday == null) {
        break missingId;
      }

      id = R.id.date_text_view_tuesday;
      TextView dateTextViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewTuesday == null) {
        break missingId;
      }

      id = R.id.date_text_view_wednesday;
      TextView dateTextViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewWednesday == null) {
        break missingId;
      }

      id = R.id.display_month;
      TextView displayMonth = ViewBindings.findChildViewById(rootView, id);
      if (displayMonth == null) {
        break missingId;
      }

      // The checks run in a fixed order. If both event_dot_friday and text_view_monday are absent,
      // the break happens here first and the message names event_dot_friday only.
      id = R.id.event_dot_friday;
      ImageView eventDotFriday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotFriday == null) {
        break missingId;
      }

      id = R.id.event_dot_monday;
      ImageView eventDotMonday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotMonday == null) {
        break missingId;
      }

      id = R.id.event_dot_saturday;
      ImageView eventDotSaturday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotSaturday == null) {
        break missingId;
      }

      id = R.id.event_dot_sunday;
      ImageView eventDotSunday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotSunday == null) {
        break missingId;
      }

      id = R.id.event_dot_thursday;
      ImageView eventDotThursday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotThursday == null) {
        break missingId;
      }

      id = R.id.event_dot_tuesday;
      ImageView eventDotTuesday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotTuesday == null) {
        break missingId;
      }

      id = R.id.event_dot_wednesday;
      ImageView eventDotWednesday = ViewBindings.findChildViewById(rootView, id);
      if (eventDotWednesday == null) {
        break missingId;
      }

      id = R.id.text_view_friday;
      TextView textViewFriday = ViewBindings.findChildViewById(rootView, id);
      if (textViewFriday == null) {
        break missingId;
      }

      id = R.id.text_view_monday;
      TextView textViewMonday = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonday == null) {
        break missingId;
      }

      id = R.id.text_view_saturday;
      TextView textViewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaturday == null) {
        break missingId;
      }

      id = R.id.text_view_sunday;
      TextView textViewSunday = ViewBindings.findChildViewById(rootView, id);
      if (textViewSunday == null) {
        break missingId;
      }

      id = R.id.text_view_thursday;
      TextView textViewThursday = ViewBindings.findChildViewById(rootView, id);
      if (textViewThursday == null) {
        break missingId;
      }

      id = R.id.text_view_tuesday;
      TextView textViewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewTuesday == null) {
        break missingId;
      }

      id = R.id.text_view_wednesday;
      TextView textViewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textViewWednesday == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded.
      return new FragmentDaySelectBinding((LinearLayout) rootView, dateTextViewFriday,
          dateTextViewMonday, dateTextViewSaturday, dateTextViewSunday, dateTextViewThursday,
          dateTextViewTuesday, dateTextViewWednesday, displayMonth, eventDotFriday, eventDotMonday,
          eventDotSaturday, eventDotSunday, eventDotThursday, eventDotTuesday, eventDotWednesday,
          textViewFriday, textViewMonday, textViewSaturday, textViewSunday, textViewThursday,
          textViewTuesday, textViewWednesday);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the id and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
