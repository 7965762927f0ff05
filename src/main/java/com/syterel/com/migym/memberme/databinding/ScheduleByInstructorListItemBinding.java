/*
 * Binds one row of the schedule-by-instructor list: a FrameLayout root and twenty fields whose ids
 * start with calendar_layout_, event_, slots_layout_ and similar prefixes. inflate creates a row
 * from schedule_by_instructor_list_item, optionally attaches it, and passes it to bind. bind looks
 * up nineteen of the twenty fields by id in field order, and takes the twentieth, mainLayout, from
 * the root itself. It returns a fully populated binding or throws naming the first missing id.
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

import com.syterel.com.android.migym.util.custom.textviews.FontAwesomeTextView;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ScheduleByInstructorListItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarLayoutBookItText;

  /**
   * Both calendar_layout views named as image views are typed FontAwesomeTextView here, so callers
   * use them as text views. bind's assignment works only if the layout declares that class for
   * those ids.
   */
  @NonNull
  public final FontAwesomeTextView calendarLayoutBookedImageView;

  /**
   * The two LinearLayout status groups are containers, but bind finds the views sharing their
   * prefix by searching from the row root, not from inside these groups.
   */
  @NonNull
  public final LinearLayout calendarLayoutEventStatus;

  @NonNull
  public final FontAwesomeTextView calendarLayoutImageView;

  @NonNull
  public final ImageView eventChildcareIndicatorImageView;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final TextView eventDurationTextView;

  @NonNull
  public final ImageView eventExclamationImageView;

  @NonNull
  public final TextView eventLocationText;

  /**
   * eventLocationText and eventLocationTextView have separate ids, and bind requires both, so
   * removing either from the layout makes every row fail to bind.
   */
  @NonNull
  public final TextView eventLocationTextView;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final ImageView eventPriceIndicatorImageView;

  @NonNull
  public final TextView eventTimeTextView;

  @NonNull
  public final TextView instructorNameTextView;

  /**
   * This is not a child view: bind casts rootView for it, so changes made through mainLayout or
   * through getRoot affect the same view.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView slotsLayoutBookItText;

  @NonNull
  public final LinearLayout slotsLayoutEventStatus;

  @NonNull
  public final ImageView slotsLayoutImageView;

  @NonNull
  public final TextView slotsLayoutSlotsText;

  @NonNull
  public final TextView updatedEventTextView;

  /**
   * There are twenty-one positional parameters, most of them TextView. Arguments swapped in the
   * call at the end of bind would still compile but wire the wrong view to a field, so both lists
   * must stay in the same order.
   */
  private ScheduleByInstructorListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarLayoutBookItText,
      @NonNull FontAwesomeTextView calendarLayoutBookedImageView,
      @NonNull LinearLayout calendarLayoutEventStatus,
      @NonNull FontAwesomeTextView calendarLayoutImageView,
      @NonNull ImageView eventChildcareIndicatorImageView, @NonNull TextView eventDateTextView,
      @NonNull TextView eventDurationTextView, @NonNull ImageView eventExclamationImageView,
      @NonNull TextView eventLocationText, @NonNull TextView eventLocationTextView,
      @NonNull TextView eventNameTextView, @NonNull ImageView eventPriceIndicatorImageView,
      @NonNull TextView eventTimeTextView, @NonNull TextView instructorNameTextView,
      @NonNull FrameLayout mainLayout, @NonNull TextView slotsLayoutBookItText,
      @NonNull LinearLayout slotsLayoutEventStatus, @NonNull ImageView slotsLayoutImageView,
      @NonNull TextView slotsLayoutSlotsText, @NonNull TextView updatedEventTextView) {
    this.rootView = rootView;
    this.calendarLayoutBookItText = calendarLayoutBookItText;
    this.calendarLayoutBookedImageView = calendarLayoutBookedImageView;
    this.calendarLayoutEventStatus = calendarLayoutEventStatus;
    this.calendarLayoutImageView = calendarLayoutImageView;
    this.eventChildcareIndicatorImageView = eventChildcareIndicatorImageView;
    this.eventDateTextView = eventDateTextView;
    this.eventDurationTextView = eventDurationTextView;
    this.eventExclamationImageView = eventExclamationImageView;
    this.eventLocationText = eventLocationText;
    this.eventLocationTextView = eventLocationTextView;
    this.eventNameTextView = eventNameTextView;
    this.eventPriceIndicatorImageView = eventPriceIndicatorImageView;
    this.eventTimeTextView = eventTimeTextView;
    this.instructorNameTextView = instructorNameTextView;
    this.mainLayout = mainLayout;
    this.slotsLayoutBookItText = slotsLayoutBookItText;
    this.slotsLayoutEventStatus = slotsLayoutEventStatus;
    this.slotsLayoutImageView = slotsLayoutImageView;
    this.slotsLayoutSlotsText = slotsLayoutSlotsText;
    this.updatedEventTextView = updatedEventTextView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleByInstructorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For a list row, this form gives a detached view with no container layout params; the
    // three-argument form with the list as parent keeps those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleByInstructorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params. Passing attachToParent true
    // adds the row with addView, and doing so with a null parent fails there.
    View root = inflater.inflate(R.layout.schedule_by_instructor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleByInstructorListItemBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so the first null result breaks out with the right
    // id for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If both calendar_layout_book_it_text and
      // updated_event_text_view are missing, only the first is reported.
      id = R.id.calendar_layout_book_it_text;
      TextView calendarLayoutBookItText = ViewBindings.findChildViewById(rootView, R.id.calendar_layout_book_it_text);
      if (calendarLayoutBookItText == null) {
        break missingId;
      }

      id = R.id.calendar_layout_booked_image_view;
      FontAwesomeTextView calendarLayoutBookedImageView = ViewBindings.findChildViewById(rootView, R.id.calendar_layout_booked_image_view);
      if (calendarLayoutBookedImageView == null) {
        break missingId;
      }

      id = R.id.calendar_layout_event_status;
      LinearLayout calendarLayoutEventStatus = ViewBindings.findChildViewById(rootView, R.id.calendar_layout_event_status);
      if (calendarLayoutEventStatus == null) {
        break missingId;
      }

      id = R.id.calendar_layout_image_view;
      FontAwesomeTextView calendarLayoutImageView = ViewBindings.findChildViewById(rootView, R.id.calendar_layout_image_view);
      if (calendarLayoutImageView == null) {
        break missingId;
      }

      id = R.id.event_childcare_indicator_image_view;
      ImageView eventChildcareIndicatorImageView = ViewBindings.findChildViewById(rootView, R.id.event_childcare_indicator_image_view);
      if (eventChildcareIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.event_date_text_view;
      TextView eventDateTextView = ViewBindings.findChildViewById(rootView, R.id.event_date_text_view);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.event_duration_text_view;
      TextView eventDurationTextView = ViewBindings.findChildViewById(rootView, R.id.event_duration_text_view);
      if (eventDurationTextView == null) {
        break missingId;
      }

      id = R.id.event_exclamation_image_view;
      ImageView eventExclamationImageView = ViewBindings.findChildViewById(rootView, R.id.event_exclamation_image_view);
      if (eventExclamationImageView == null) {
        break missingId;
      }

      id = R.id.event_location_text;
      TextView eventLocationText = ViewBindings.findChildViewById(rootView, R.id.event_location_text);
      if (eventLocationText == null) {
        break missingId;
      }

      id = R.id.event_location_text_view;
      TextView eventLocationTextView = ViewBindings.findChildViewById(rootView, R.id.event_location_text_view);
      if (eventLocationTextView == null) {
        break missingId;
      }

      id = R.id.event_name_text_view;
      TextView eventNameTextView = ViewBindings.findChildViewById(rootView, R.id.event_name_text_view);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.event_price_indicator_image_view;
      ImageView eventPriceIndicatorImageView = ViewBindings.findChildViewById(rootView, R.id.event_price_indicator_image_view);
      if (eventPriceIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.event_time_text_view;
      TextView eventTimeTextView = ViewBindings.findChildViewById(rootView, R.id.event_time_text_view);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.instructor_name_text_view;
      TextView instructorNameTextView = ViewBindings.findChildViewById(rootView, R.id.instructor_name_text_view);
      if (instructorNameTextView == null) {
        break missingId;
      }

      // The root fills this field without a lookup, so id keeps the previous value. A root that is
      // not a FrameLayout throws ClassCastException here, after the first fourteen lookups have
      // passed.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.slots_layout_book_it_text;
      TextView slotsLayoutBookItText = ViewBindings.findChildViewById(rootView, R.id.slots_layout_book_it_text);
      if (slotsLayoutBookItText == null) {
        break missingId;
      }

      id = R.id.slots_layout_event_status;
      LinearLayout slotsLayoutEventStatus = ViewBindings.findChildViewById(rootView, R.id.slots_layout_event_status);
      if (slotsLayoutEventStatus == null) {
        break missingId;
      }

      id = R.id.slots_layout_image_view;
      ImageView slotsLayoutImageView = ViewBindings.findChildViewById(rootView, R.id.slots_layout_image_view);
      if (slotsLayoutImageView == null) {
        break missingId;
      }

      id = R.id.slots_layout_slots_text;
      TextView slotsLayoutSlotsText = ViewBindings.findChildViewById(rootView, R.id.slots_layout_slots_text);
      if (slotsLayoutSlotsText == null) {
        break missingId;
      }

      // This is the last required child; reaching the constructor call means all nineteen id-based
      // lookups returned views.
      id = R.id.updated_event_text_view;
      TextView updatedEventTextView = ViewBindings.findChildViewById(rootView, R.id.updated_event_text_view);
      if (updatedEventTextView == null) {
        break missingId;
      }

      // The cast repeats the one done for mainLayout, so rootView and mainLayout refer to one
      // object in the finished binding.
      return new ScheduleByInstructorListItemBinding((FrameLayout) rootView,
          calendarLayoutBookItText, calendarLayoutBookedImageView, calendarLayoutEventStatus,
          calendarLayoutImageView, eventChildcareIndicatorImageView, eventDateTextView,
          eventDurationTextView, eventExclamationImageView, eventLocationText,
          eventLocationTextView, eventNameTextView, eventPriceIndicatorImageView, eventTimeTextView,
          instructorNameTextView, mainLayout, slotsLayoutBookItText, slotsLayoutEventStatus,
          slotsLayoutImageView, slotsLayoutSlotsText, updatedEventTextView);
    }
    // The failure path turns the recorded id into its resource name. For example, a missing
    // slots_layout_slots_text gives a message ending in "id/slots_layout_slots_text", and any
    // views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
