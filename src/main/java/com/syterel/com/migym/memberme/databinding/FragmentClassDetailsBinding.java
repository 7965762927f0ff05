/*
 * Holds typed references to the views of the class-details fragment layout, so callers reach them
 * as fields instead of repeating id lookups. The path runs one way. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind finds each required child by id,
 * casts it to its declared type, wraps included sub-layouts in their own binding objects and
 * passes everything to the private constructor. Because only bind calls the constructor, any
 * instance a caller holds was built from a tree in which every looked-up view existed; otherwise
 * bind throws before an object is made, and the field references never change afterwards.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.android.migym.util.custom.textviews.ClickableTextView;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from the static factories below and no
 * subclass can change how the fields are filled.
 */
public final class FragmentClassDetailsBinding {
  /**
   * The top-level view that bind received; getRoot returns it, and bind also stores the same
   * object in mainLayoutview.
   */
  private final LinearLayout rootView;

  /**
   * Holds a binding for an included sub-layout rather than a raw view, so the children of that
   * sub-layout are reached through this object's own fields.
   */
  public final BannerAlertToolbarMessageViewBinding alertWindow;

  public final LinearLayout buttonAddToCalendar;

  public final ImageView buttonAddToCalendarImage;

  public final TextView buttonAddToCalendarText;

  public final LinearLayout buttonAddToWaitlist;

  public final ImageView buttonAddToWaitlistImage;

  public final TextView buttonAddToWaitlistText;

  public final LinearLayout buttonBookIt;

  public final ImageView buttonBookItImage;

  public final TextView buttonBookItText;

  public final LinearLayout buttonCancelBooking;

  public final TextView buttonCancelBookingText;

  /**
   * Typed as a custom text view class, so bind's cast fails with ClassCastException if the layout
   * puts a plain TextView under this id.
   */
  public final ClickableTextView buttonContactForDetails;

  public final LinearLayout buttonDone;

  public final TextView buttonDoneText;

  public final LinearLayout buttonLogin;

  public final TextView buttonLoginText;

  /**
   * Declared with a custom button type; the layout must place that exact type, or a subclass of
   * it, under button_more_info, or the cast in bind throws.
   */
  public final MiGymSecondaryButton buttonMoreInfo;

  public final TextView buttonNoPackagesRemainText;

  public final LinearLayout buttonNoPackagesRemaining;

  public final LinearLayout buttonRemoveFromWaitlist;

  public final ImageView buttonRemoveFromWaitlistImage;

  public final TextView buttonRemoveFromWaitlistText;

  public final TextView buttonTapToCall;

  public final ImageView childcareIndicatorDetails;

  public final LinearLayout childcareIndicatorLayout;

  public final TextView childcareIndicatorText;

  /**
   * This field and the next are two distinct RelativeLayouts with near-identical names, each bound
   * to its own id, class_deatils_layout_top_layout and class_deatils_top_layout; changing one in
   * code leaves the other untouched.
   */
  public final RelativeLayout classDeatilsLayoutTopLayout;

  public final RelativeLayout classDeatilsTopLayout;

  /**
   * A second included sub-layout, held as its own binding object like alertWindow.
   */
  public final BannerAlertNetworkOfflineBinding classDetailsNetworkOfflineAlert;

  public final ImageView imageViewFavoriteClassIndicator;

  public final ImageView imageViewFavoriteInstructorIndicator;

  public final ImageView imageViewInstructorBioImage;

  public final ImageView imageViewPaidClassIndicator;

  public final LinearLayout layoutBottomClassDescription;

  public final LinearLayout layoutPrimaryBookButtons;

  /**
   * Not found by id like the other fields: bind stores the root here, cast to LinearLayout, so
   * this field and getRoot() return the same view.
   */
  public final LinearLayout mainLayoutview;

  public final TextView textViewAvailableSpots;

  public final TextView textViewBookableExplanation;

  public final TextView textViewClassDateTime;

  public final TextView textViewClassDescription;

  public final TextView textViewClassFullInfo;

  public final TextView textViewClassName;

  public final TextView textViewInstructorBioDescription;

  public final TextView textViewInstructorBioName;

  public final TextView textViewInstructorName;

  public final TextView textViewResourceName;

  /**
   * Nested binding for the included toolbar layout; the toolbar's children are reached through it,
   * not through this class.
   */
  public final ToolbarBinding toolbarView;

  /**
   * Its id resource is named tvClose exactly as the field is, unlike the underscored ids of the
   * other views, and bind looks it up as R.id.tvClose.
   */
  public final TextView tvClose;

  /**
   * Only stores its arguments and checks nothing, so it relies on bind having verified each view
   * before the call. Argument order must match bind's call one for one, since many neighbouring
   * parameters share a type: swapping two TextViews would still compile but bind the wrong view to
   * each field.
   */
  private FragmentClassDetailsBinding(LinearLayout rootView,
      BannerAlertToolbarMessageViewBinding alertWindow, LinearLayout buttonAddToCalendar,
      ImageView buttonAddToCalendarImage, TextView buttonAddToCalendarText,
      LinearLayout buttonAddToWaitlist, ImageView buttonAddToWaitlistImage,
      TextView buttonAddToWaitlistText, LinearLayout buttonBookIt, ImageView buttonBookItImage,
      TextView buttonBookItText, LinearLayout buttonCancelBooking, TextView buttonCancelBookingText,
      ClickableTextView buttonContactForDetails, LinearLayout buttonDone, TextView buttonDoneText,
      LinearLayout buttonLogin, TextView buttonLoginText, MiGymSecondaryButton buttonMoreInfo,
      TextView buttonNoPackagesRemainText, LinearLayout buttonNoPackagesRemaining,
      LinearLayout buttonRemoveFromWaitlist, ImageView buttonRemoveFromWaitlistImage,
      TextView buttonRemoveFromWaitlistText, TextView buttonTapToCall,
      ImageView childcareIndicatorDetails, LinearLayout childcareIndicatorLayout,
      TextView childcareIndicatorText, RelativeLayout classDeatilsLayoutTopLayout,
      RelativeLayout classDeatilsTopLayout,
      BannerAlertNetworkOfflineBinding classDetailsNetworkOfflineAlert,
      ImageView imageViewFavoriteClassIndicator, ImageView imageViewFavoriteInstructorIndicator,
      ImageView imageViewInstructorBioImage, ImageView imageViewPaidClassIndicator,
      LinearLayout layoutBottomClassDescription, LinearLayout layoutPrimaryBookButtons,
      LinearLayout mainLayoutview, TextView textViewAvailableSpots,
      TextView textViewBookableExplanation, TextView textViewClassDateTime,
      TextView textViewClassDescription, TextView textViewClassFullInfo, TextView textViewClassName,
      TextView textViewInstructorBioDescription, TextView textViewInstructorBioName,
      TextView textViewInstructorName, TextView textViewResourceName, ToolbarBinding toolbarView,
      TextView tvClose) {
    this.rootView = rootView;
    this.alertWindow = alertWindow;
    this.buttonAddToCalendar = buttonAddToCalendar;
    this.buttonAddToCalendarImage = buttonAddToCalendarImage;
    this.buttonAddToCalendarText = buttonAddToCalendarText;
    this.buttonAddToWaitlist = buttonAddToWaitlist;
    this.buttonAddToWaitlistImage = buttonAddToWaitlistImage;
    this.buttonAddToWaitlistText = buttonAddToWaitlistText;
    this.buttonBookIt = buttonBookIt;
    this.buttonBookItImage = buttonBookItImage;
    this.buttonBookItText = buttonBookItText;
    this.buttonCancelBooking = buttonCancelBooking;
    this.buttonCancelBookingText = buttonCancelBookingText;
    this.buttonContactForDetails = buttonContactForDetails;
    this.buttonDone = buttonDone;
    this.buttonDoneText = buttonDoneText;
    this.buttonLogin = buttonLogin;
    this.buttonLoginText = buttonLoginText;
    this.buttonMoreInfo = buttonMoreInfo;
    this.buttonNoPackagesRemainText = buttonNoPackagesRemainText;
    this.buttonNoPackagesRemaining = buttonNoPackagesRemaining;
    this.buttonRemoveFromWaitlist = buttonRemoveFromWaitlist;
    this.buttonRemoveFromWaitlistImage = buttonRemoveFromWaitlistImage;
    this.buttonRemoveFromWaitlistText = buttonRemoveFromWaitlistText;
    this.buttonTapToCall = buttonTapToCall;
    this.childcareIndicatorDetails = childcareIndicatorDetails;
    this.childcareIndicatorLayout = childcareIndicatorLayout;
    this.childcareIndicatorText = childcareIndicatorText;
    this.classDeatilsLayoutTopLayout = classDeatilsLayoutTopLayout;
    this.classDeatilsTopLayout = classDeatilsTopLayout;
    this.classDetailsNetworkOfflineAlert = classDetailsNetworkOfflineAlert;
    this.imageViewFavoriteClassIndicator = imageViewFavoriteClassIndicator;
    this.imageViewFavoriteInstructorIndicator = imageViewFavoriteInstructorIndicator;
    this.imageViewInstructorBioImage = imageViewInstructorBioImage;
    this.imageViewPaidClassIndicator = imageViewPaidClassIndicator;
    this.layoutBottomClassDescription = layoutBottomClassDescription;
    this.layoutPrimaryBookButtons = layoutPrimaryBookButtons;
    this.mainLayoutview = mainLayoutview;
    this.textViewAvailableSpots = textViewAvailableSpots;
    this.textViewBookableExplanation = textViewBookableExplanation;
    this.textViewClassDateTime = textViewClassDateTime;
    this.textViewClassDescription = textViewClassDescription;
    this.textViewClassFullInfo = textViewClassFullInfo;
    this.textViewClassName = textViewClassName;
    this.textViewInstructorBioDescription = textViewInstructorBioDescription;
    this.textViewInstructorBioName = textViewInstructorBioName;
    this.textViewInstructorName = textViewInstructorName;
    this.textViewResourceName = textViewResourceName;
    this.toolbarView = toolbarView;
    this.tvClose = tvClose;
  }

  /**
   * Returns the same object as mainLayoutview, the LinearLayout that bind was given, so callers
   * use it as the top of the whole tree.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element have no
   * container to be resolved against, and nothing is attached.
   */
  public static FragmentClassDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attachment to LayoutInflater so that it returns the layout's own root rather
   * than the parent, because bind needs that root. Attachment, when asked for, is done afterwards
   * with addView. With attachToParent true, parent must be non-null or addView throws
   * NullPointerException; with false, parent may be null and only supplies layout parameters.
   */
  public static FragmentClassDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_details, parent, false);
    // Attaching comes before bind, so the view is already in the parent even if bind then throws
    // for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding walks the inflated root, not the parent, so views elsewhere in parent that carry
    // matching ids are never picked up.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate. The root must be a LinearLayout, since it is
   * cast for mainLayoutview and again for the constructor, and every listed id must exist beneath
   * it. It either returns a fully populated binding or throws; no partly filled object escapes.
   */
  public static FragmentClassDetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A labelled block used as a forward jump: every break skips to the code after the block with
    // id still holding the id that failed. The normal path returns from inside the block, so the
    // throw below runs only when a view is missing.
    missingId: {
      // Each lookup first stores its id in the shared variable; if that assignment were dropped or
      // moved after the check, the error would name the previous view instead.
      id = R.id.alert_window;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup, so a non-group root fails right here with alert_window reported; the
      // root itself is never matched this way.
      View alertWindow = ViewBindings.findChildViewById(rootView, id);
      if (alertWindow == null) {
        break missingId;
      }
      // The included layout is found as a plain View and handed to its own binding class, which
      // resolves the children of that sub-tree.
      BannerAlertToolbarMessageViewBinding binding_alertWindow = BannerAlertToolbarMessageViewBinding.bind(alertWindow);

      id = R.id.button_add_to_calendar;
      // The cast comes before the null check: null passes the cast, but a view of another type
      // under this id throws ClassCastException instead of the missing-view error.
      LinearLayout buttonAddToCalendar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendar == null) {
        break missingId;
      }

      id = R.id.button_add_to_calendar_image;
      ImageView buttonAddToCalendarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendarImage == null) {
        break missingId;
      }

      id = R.id.button_add_to_calendar_text;
      TextView buttonAddToCalendarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCalendarText == null) {
        break missingId;
      }

      id = R.id.button_add_to_waitlist;
      LinearLayout buttonAddToWaitlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToWaitlist == null) {
        break missingId;
      }

      id = R.id.button_add_to_waitlist_image;
      ImageView buttonAddToWaitlistImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToWaitlistImage == null) {
        break missingId;
      }

      id = R.id.button_add_to_waitlist_text;
      TextView buttonAddToWaitlistText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToWaitlistText == null) {
        break missingId;
      }

      // Example: if the layout lacks button_book_it, the seven lookups above succeed, id is set to
      // R.id.button_book_it, this check breaks out, and the message below names that id.
      id = R.id.button_book_it;
      LinearLayout buttonBookIt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonBookIt == null) {
        break missingId;
      }

      id = R.id.button_book_it_image;
      ImageView buttonBookItImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBookItImage == null) {
        break missingId;
      }

      id = R.id.button_book_it_text;
      TextView buttonBookItText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBookItText == null) {
        break missingId;
      }

      id = R.id.button_cancel_booking;
      LinearLayout buttonCancelBooking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBooking == null) {
        break missingId;
      }

      id = R.id.button_cancel_booking_text;
      TextView buttonCancelBookingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBookingText == null) {
        break missingId;
      }

      id = R.id.button_contact_for_details;
      // Same cast-before-check order as the others; a plain TextView here would pass the lookup
      // but fail the cast to the custom type.
      ClickableTextView buttonContactForDetails = (ClickableTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonContactForDetails == null) {
        break missingId;
      }

      id = R.id.button_done;
      LinearLayout buttonDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_done_text;
      TextView buttonDoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneText == null) {
        break missingId;
      }

      id = R.id.button_login;
      LinearLayout buttonLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_login_text;
      TextView buttonLoginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginText == null) {
        break missingId;
      }

      id = R.id.button_more_info;
      MiGymSecondaryButton buttonMoreInfo = (MiGymSecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreInfo == null) {
        break missingId;
      }

      id = R.id.button_no_packages_remain_text;
      TextView buttonNoPackagesRemainText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNoPackagesRemainText == null) {
        break missingId;
      }

      id = R.id.button_no_packages_remaining;
      LinearLayout buttonNoPackagesRemaining = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonNoPackagesRemaining == null) {
        break missingId;
      }

      id = R.id.button_remove_from_waitlist;
      LinearLayout buttonRemoveFromWaitlist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromWaitlist == null) {
        break missingId;
      }

      id = R.id.button_remove_from_waitlist_image;
      ImageView buttonRemoveFromWaitlistImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromWaitlistImage == null) {
        break missingId;
      }

      id = R.id.button_remove_from_waitlist_text;
      TextView buttonRemoveFromWaitlistText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFromWaitlistText == null) {
        break missingId;
      }

      id = R.id.button_tap_to_call;
      TextView buttonTapToCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTapToCall == null) {
        break missingId;
      }

      id = R.id.childcare_indicator_details;
      ImageView childcareIndicatorDetails = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (childcareIndicatorDetails == null) {
        break missingId;
      }

      id = R.id.childcare_indicator_layout;
      LinearLayout childcareIndicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (childcareIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.childcare_indicator_text;
      TextView childcareIndicatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childcareIndicatorText == null) {
        break missingId;
      }

      id = R.id.class_deatils_layout_top_layout;
      RelativeLayout classDeatilsLayoutTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (classDeatilsLayoutTopLayout == null) {
        break missingId;
      }

      id = R.id.class_deatils_top_layout;
      RelativeLayout classDeatilsTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (classDeatilsTopLayout == null) {
        break missingId;
      }

      id = R.id.class_details_network_offline_alert;
      View classDetailsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (classDetailsNetworkOfflineAlert == null) {
        break missingId;
      }
      // Wrapped in its own binding like alert_window, so the offline-alert field holds a binding
      // object rather than the raw view.
      BannerAlertNetworkOfflineBinding binding_classDetailsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(classDetailsNetworkOfflineAlert);

      id = R.id.image_view_favorite_class_indicator;
      ImageView imageViewFavoriteClassIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteClassIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_favorite_instructor_indicator;
      ImageView imageViewFavoriteInstructorIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteInstructorIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_instructor_bio_image;
      ImageView imageViewInstructorBioImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstructorBioImage == null) {
        break missingId;
      }

      id = R.id.image_view_paid_class_indicator;
      ImageView imageViewPaidClassIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaidClassIndicator == null) {
        break missingId;
      }

      id = R.id.layout_bottom_class_description;
      LinearLayout layoutBottomClassDescription = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomClassDescription == null) {
        break missingId;
      }

      id = R.id.layout_primary_book_buttons;
      LinearLayout layoutPrimaryBookButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrimaryBookButtons == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, so a root that is a ViewGroup
      // but not a LinearLayout fails at this point with ClassCastException, after all the earlier
      // views were found.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.text_view_available_spots;
      TextView textViewAvailableSpots = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableSpots == null) {
        break missingId;
      }

      id = R.id.text_view_bookable_explanation;
      TextView textViewBookableExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBookableExplanation == null) {
        break missingId;
      }

      id = R.id.text_view_class_date_time;
      TextView textViewClassDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewClassDateTime == null) {
        break missingId;
      }

      id = R.id.text_view_class_description;
      TextView textViewClassDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewClassDescription == null) {
        break missingId;
      }

      id = R.id.text_view_class_full_info;
      TextView textViewClassFullInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewClassFullInfo == null) {
        break missingId;
      }

      id = R.id.text_view_class_name;
      TextView textViewClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewClassName == null) {
        break missingId;
      }

      id = R.id.text_view_instructor_bio_description;
      TextView textViewInstructorBioDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructorBioDescription == null) {
        break missingId;
      }

      id = R.id.text_view_instructor_bio_name;
      TextView textViewInstructorBioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructorBioName == null) {
        break missingId;
      }

      id = R.id.text_view_instructor_name;
      TextView textViewInstructorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructorName == null) {
        break missingId;
      }

      id = R.id.text_view_resource_name;
      TextView textViewResourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewResourceName == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound as a nested binding in the same way, after its presence has been
      // checked.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The last required view; once it is found every field has a value and construction follows.
      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // This cast of rootView repeats the one made for mainLayoutview, so the constructor receives
      // the same object twice, once as the root and once as mainLayoutview.
      return new FragmentClassDetailsBinding((LinearLayout) rootView, binding_alertWindow,
          buttonAddToCalendar, buttonAddToCalendarImage, buttonAddToCalendarText,
          buttonAddToWaitlist, buttonAddToWaitlistImage, buttonAddToWaitlistText, buttonBookIt,
          buttonBookItImage, buttonBookItText, buttonCancelBooking, buttonCancelBookingText,
          buttonContactForDetails, buttonDone, buttonDoneText, buttonLogin, buttonLoginText,
          buttonMoreInfo, buttonNoPackagesRemainText, buttonNoPackagesRemaining,
          buttonRemoveFromWaitlist, buttonRemoveFromWaitlistImage, buttonRemoveFromWaitlistText,
          buttonTapToCall, childcareIndicatorDetails, childcareIndicatorLayout,
          childcareIndicatorText, classDeatilsLayoutTopLayout, classDeatilsTopLayout,
          binding_classDetailsNetworkOfflineAlert, imageViewFavoriteClassIndicator,
          imageViewFavoriteInstructorIndicator, imageViewInstructorBioImage,
          imageViewPaidClassIndicator, layoutBottomClassDescription, layoutPrimaryBookButtons,
          mainLayoutview, textViewAvailableSpots, textViewBookableExplanation,
          textViewClassDateTime, textViewClassDescription, textViewClassFullInfo,
          textViewClassName, textViewInstructorBioDescription, textViewInstructorBioName,
          textViewInstructorName, textViewResourceName, binding_toolbarView, tvClose);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, a missing text_view_class_name yields a name ending in
    // id/text_view_class_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null view field, and callers get the
    // failing id in the message instead of a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
