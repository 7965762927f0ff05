/*
 * Inflates or wraps the booking_success_fragment layout and keeps typed references to fifteen of
 * its views: text views, an image view, layout containers, custom button types and two included
 * layouts. Both inflate overloads end in bind. bind searches the root for each child in
 * alphabetical ID order and wraps the included offline banner and toolbar in their own bindings.
 * It then either builds the holder with all fields final or throws a NullPointerException naming
 * the first missing ID.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class BookingSuccessFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a button type; the image and text inside it are separate
   * fields found by their own IDs.
   */
  @NonNull
  public final LinearLayout addToCalendarButton;

  @NonNull
  public final ImageView addToCalendarButtonImage;

  @NonNull
  public final TextView addToCalendarButtonText;

  @NonNull
  public final TextView bookingConfirmedText;

  /**
   * findChildViewById returns its result through an unchecked generic cast, so the view under this
   * ID must be a MiGymPrimaryButton or subclass, else the assignment in bind throws
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final MiGymPrimaryButton bookingDoneButton;

  @NonNull
  public final TextView bookingSuccessHeaderTextView;

  /**
   * Holds the included banner as a BannerAlertNetworkOfflineBinding, whose
   * networkOfflineBannerLayout is the included root and whose offlineAlertText is looked up inside
   * it.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding bookingSuccessNetworkOfflineAlert;

  @NonNull
  public final TextView bookingSuccessPageClassName;

  @NonNull
  public final TextView bookingSuccessSpotsRemain;

  @NonNull
  public final RelativeLayout bookingSuccessTopLayout;

  @NonNull
  public final MiGymSecondaryButton btnPurchaseCompleteShare;

  @NonNull
  public final TextView eventDateAndTime;

  @NonNull
  public final LinearLayout layoutTopDescription;

  @NonNull
  public final MiGymSecondaryButton moreInfoButton;

  /**
   * Wraps the include found under R.id.toolbar_view, the same ID that ActivityYoutubeBinding and
   * AppBarMainBinding use for their toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  private BookingSuccessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addToCalendarButton, @NonNull ImageView addToCalendarButtonImage,
      @NonNull TextView addToCalendarButtonText, @NonNull TextView bookingConfirmedText,
      @NonNull MiGymPrimaryButton bookingDoneButton,
      @NonNull TextView bookingSuccessHeaderTextView,
      @NonNull BannerAlertNetworkOfflineBinding bookingSuccessNetworkOfflineAlert,
      @NonNull TextView bookingSuccessPageClassName, @NonNull TextView bookingSuccessSpotsRemain,
      @NonNull RelativeLayout bookingSuccessTopLayout,
      @NonNull MiGymSecondaryButton btnPurchaseCompleteShare, @NonNull TextView eventDateAndTime,
      @NonNull LinearLayout layoutTopDescription, @NonNull MiGymSecondaryButton moreInfoButton,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.addToCalendarButton = addToCalendarButton;
    this.addToCalendarButtonImage = addToCalendarButtonImage;
    this.addToCalendarButtonText = addToCalendarButtonText;
    this.bookingConfirmedText = bookingConfirmedText;
    this.bookingDoneButton = bookingDoneButton;
    this.bookingSuccessHeaderTextView = bookingSuccessHeaderTextView;
    this.bookingSuccessNetworkOfflineAlert = bookingSuccessNetworkOfflineAlert;
    this.bookingSuccessPageClassName = bookingSuccessPageClassName;
    this.bookingSuccessSpotsRemain = bookingSuccessSpotsRemain;
    this.bookingSuccessTopLayout = bookingSuccessTopLayout;
    this.btnPurchaseCompleteShare = btnPurchaseCompleteShare;
    this.eventDateAndTime = eventDateAndTime;
    this.layoutTopDescription = layoutTopDescription;
    this.moreInfoButton = moreInfoButton;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view whose search came
    // back null.
    missingId: {
      id = R.id.add_to_calendar_button;
      // findChildViewById searches below the root, not the root itself, so this container must be
      // nested inside the root rather than be it.
      LinearLayout addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.add_to_calendar_button_image;
      ImageView addToCalendarButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButtonImage == null) {
        break missingId;
      }

      id = R.id.add_to_calendar_button_text;
      TextView addToCalendarButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButtonText == null) {
        break missingId;
      }

      id = R.id.booking_confirmed_text;
      TextView bookingConfirmedText = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmedText == null) {
        break missingId;
      }

      id = R.id.booking_done_button;
      MiGymPrimaryButton bookingDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingDoneButton == null) {
        break missingId;
      }

      id = R.id.booking_success_header_text_view;
      TextView bookingSuccessHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessHeaderTextView == null) {
        break missingId;
      }

      id = R.id.booking_success_network_offline_alert;
      View bookingSuccessNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessNetworkOfflineAlert == null) {
        break missingId;
      }
      // Binding the banner now means a banner lacking offline_alert_text throws from
      // BannerAlertNetworkOfflineBinding.bind, naming that inner ID, before the remaining eight
      // lookups here run.
      BannerAlertNetworkOfflineBinding binding_bookingSuccessNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(bookingSuccessNetworkOfflineAlert);

      id = R.id.booking_success_page_class_name;
      TextView bookingSuccessPageClassName = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessPageClassName == null) {
        break missingId;
      }

      id = R.id.booking_success_spots_remain;
      TextView bookingSuccessSpotsRemain = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessSpotsRemain == null) {
        break missingId;
      }

      id = R.id.booking_success_top_layout;
      RelativeLayout bookingSuccessTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingSuccessTopLayout == null) {
        break missingId;
      }

      id = R.id.btn_purchase_complete_share;
      MiGymSecondaryButton btnPurchaseCompleteShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseCompleteShare == null) {
        break missingId;
      }

      id = R.id.event_date_and_time;
      TextView eventDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateAndTime == null) {
        break missingId;
      }

      id = R.id.layout_top_description;
      LinearLayout layoutTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDescription == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      MiGymSecondaryButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is resolved last, so ToolbarBinding.bind runs only when every other required
      // view exists.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The root cast comes after all lookups, so a wrong root type surfaces only when no required
      // child is missing.
      return new BookingSuccessFragmentBinding((LinearLayout) rootView, addToCalendarButton,
          addToCalendarButtonImage, addToCalendarButtonText, bookingConfirmedText, bookingDoneButton,
          bookingSuccessHeaderTextView, binding_bookingSuccessNetworkOfflineAlert,
          bookingSuccessPageClassName, bookingSuccessSpotsRemain, bookingSuccessTopLayout,
          btnPurchaseCompleteShare, eventDateAndTime, layoutTopDescription, moreInfoButton,
          binding_toolbarView);
    }
    // For example, if only more_info_button is absent, thirteen lookups succeed and the fourteenth
    // breaks with id set to R.id.more_info_button. The message ends with that ID's full resource
    // name, and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
