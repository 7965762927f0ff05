/*
 * Binds the favorites-setting screen, a LinearLayout root with fields for classes, instructors and
 * locations, each set having a layout, an image, a right arrow, top and bottom dividers and a
 * RecyclerView, plus title and button TextViews, a checkbox, a progress bar and two included
 * layouts held as nested bindings. inflate builds the tree and passes its root to bind. bind takes
 * mainLayoutview from the root by cast, looks up every other field by id in field order, and stops
 * at the first absent one with a NullPointerException naming it. The constructor only stores what
 * bind found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class SetFavoritesFragmentBinding {
  private final LinearLayout rootView;

  /**
   * Dividers are typed as plain View, so only View methods are reachable on them without casting.
   */
  public final View addClassesBottomDivider;

  public final ImageView addClassesImageview;

  public final LinearLayout addClassesLayout;

  public final ImageView addClassesRightArrow;

  public final View addClassesTopDivider;

  public final ImageView addInstructorRightArrow;

  public final View addInstructorsBottomDivider;

  public final ImageView addInstructorsImageview;

  public final LinearLayout addInstructorsLayout;

  public final View addInstructorsTopDivider;

  public final View addLocationsBottomDivider;

  public final ImageView addLocationsImageview;

  public final LinearLayout addLocationsLayout;

  /**
   * Only the locations set has this extra layout; the classes and instructors sets have no
   * matching field.
   */
  public final LinearLayout addLocationsMainlayout;

  public final ImageView addLocationsRightArrow;

  public final View addLocationsTopDivider;

  public final RecyclerView classesRecyclerView;

  public final RecyclerView instructorsRecyclerView;

  public final RecyclerView locationsRecyclerView;

  /**
   * Same object as rootView, taken by cast in bind rather than by id.
   */
  public final LinearLayout mainLayoutview;

  public final TextView myScheduleTitle;

  public final TextView myscheduleChooseClassesButton;

  public final TextView myscheduleChooseClassesTitle;

  public final TextView myscheduleChooseInstructions;

  public final TextView myscheduleChooseInstructorsButton;

  public final TextView myscheduleChooseLocationsButton;

  public final TextView myscheduleChooseLocationsTitle;

  public final CheckBox myscheduleFreeClassesCheck;

  public final ProgressBar myscheduleProgressbar;

  public final RelativeLayout myscheduleTitleContainer;

  /**
   * Nested bindings: each included layout's root is found by id and then wrapped, so its own
   * children are reached through these objects, not through this class.
   */
  public final BannerAlertNetworkOfflineBinding setFavoritesNetworkOfflineAlert;

  public final ToolbarBinding toolbarView;

  /**
   * Arguments are positional and many share a type (View, ImageView, LinearLayout, TextView), so
   * swapping two of them still compiles but wires the wrong view to a field; this order must match
   * the call at the end of bind.
   */
  private SetFavoritesFragmentBinding(LinearLayout rootView,
      View addClassesBottomDivider, ImageView addClassesImageview,
      LinearLayout addClassesLayout, ImageView addClassesRightArrow,
      View addClassesTopDivider, ImageView addInstructorRightArrow,
      View addInstructorsBottomDivider, ImageView addInstructorsImageview,
      LinearLayout addInstructorsLayout, View addInstructorsTopDivider,
      View addLocationsBottomDivider, ImageView addLocationsImageview,
      LinearLayout addLocationsLayout, LinearLayout addLocationsMainlayout,
      ImageView addLocationsRightArrow, View addLocationsTopDivider,
      RecyclerView classesRecyclerView, RecyclerView instructorsRecyclerView,
      RecyclerView locationsRecyclerView, LinearLayout mainLayoutview,
      TextView myScheduleTitle, TextView myscheduleChooseClassesButton,
      TextView myscheduleChooseClassesTitle,
      TextView myscheduleChooseInstructions,
      TextView myscheduleChooseInstructorsButton,
      TextView myscheduleChooseLocationsButton,
      TextView myscheduleChooseLocationsTitle,
      CheckBox myscheduleFreeClassesCheck, ProgressBar myscheduleProgressbar,
      RelativeLayout myscheduleTitleContainer,
      BannerAlertNetworkOfflineBinding setFavoritesNetworkOfflineAlert,
      ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.addClassesBottomDivider = addClassesBottomDivider;
    this.addClassesImageview = addClassesImageview;
    this.addClassesLayout = addClassesLayout;
    this.addClassesRightArrow = addClassesRightArrow;
    this.addClassesTopDivider = addClassesTopDivider;
    this.addInstructorRightArrow = addInstructorRightArrow;
    this.addInstructorsBottomDivider = addInstructorsBottomDivider;
    this.addInstructorsImageview = addInstructorsImageview;
    this.addInstructorsLayout = addInstructorsLayout;
    this.addInstructorsTopDivider = addInstructorsTopDivider;
    this.addLocationsBottomDivider = addLocationsBottomDivider;
    this.addLocationsImageview = addLocationsImageview;
    this.addLocationsLayout = addLocationsLayout;
    this.addLocationsMainlayout = addLocationsMainlayout;
    this.addLocationsRightArrow = addLocationsRightArrow;
    this.addLocationsTopDivider = addLocationsTopDivider;
    this.classesRecyclerView = classesRecyclerView;
    this.instructorsRecyclerView = instructorsRecyclerView;
    this.locationsRecyclerView = locationsRecyclerView;
    this.mainLayoutview = mainLayoutview;
    this.myScheduleTitle = myScheduleTitle;
    this.myscheduleChooseClassesButton = myscheduleChooseClassesButton;
    this.myscheduleChooseClassesTitle = myscheduleChooseClassesTitle;
    this.myscheduleChooseInstructions = myscheduleChooseInstructions;
    this.myscheduleChooseInstructorsButton = myscheduleChooseInstructorsButton;
    this.myscheduleChooseLocationsButton = myscheduleChooseLocationsButton;
    this.myscheduleChooseLocationsTitle = myscheduleChooseLocationsTitle;
    this.myscheduleFreeClassesCheck = myscheduleFreeClassesCheck;
    this.myscheduleProgressbar = myscheduleProgressbar;
    this.myscheduleTitleContainer = myscheduleTitleContainer;
    this.setFavoritesNetworkOfflineAlert = setFavoritesNetworkOfflineAlert;
    this.toolbarView = toolbarView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout attributes are not turned into layout params and
   * the root is never attached.
   */
  public static SetFavoritesFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static SetFavoritesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater
    // returns parent instead of the new root; addView below does the attaching, so bind always
    // receives the screen's own root.
    View root = inflater.inflate(R.layout.set_favorites_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent only the first in this order
   * appears in the exception; once that one is present, the next absent view is reported on the
   * following call.
   */
  public static SetFavoritesFragmentBinding bind(View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      // id is assigned before each search so that a break leaves it naming the missing view; e.g.
      // if add_classes_bottom_divider exists but add_classes_imageview does not, the second break
      // fires with id equal to R.id.add_classes_imageview.
      id = R.id.add_classes_bottom_divider;
      View addClassesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (addClassesBottomDivider == null) {
        break missingId;
      }

      id = R.id.add_classes_imageview;
      // A null result passes the cast unchanged and reaches the check below; only a present view
      // of another type fails, with ClassCastException instead of the missing-view error.
      ImageView addClassesImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addClassesImageview == null) {
        break missingId;
      }

      id = R.id.add_classes_layout;
      LinearLayout addClassesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addClassesLayout == null) {
        break missingId;
      }

      id = R.id.add_classes_right_arrow;
      ImageView addClassesRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addClassesRightArrow == null) {
        break missingId;
      }

      id = R.id.add_classes_top_divider;
      View addClassesTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (addClassesTopDivider == null) {
        break missingId;
      }

      id = R.id.add_instructor_right_arrow;
      ImageView addInstructorRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addInstructorRightArrow == null) {
        break missingId;
      }

      // The instructors set is checked with the same steps as the classes set: divider, image,
      // layout, divider.
      id = R.id.add_instructors_bottom_divider;
      View addInstructorsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (addInstructorsBottomDivider == null) {
        break missingId;
      }

      id = R.id.add_instructors_imageview;
      ImageView addInstructorsImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addInstructorsImageview == null) {
        break missingId;
      }

      id = R.id.add_instructors_layout;
      LinearLayout addInstructorsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addInstructorsLayout == null) {
        break missingId;
      }

      id = R.id.add_instructors_top_divider;
      View addInstructorsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (addInstructorsTopDivider == null) {
        break missingId;
      }

      id = R.id.add_locations_bottom_divider;
      View addLocationsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (addLocationsBottomDivider == null) {
        break missingId;
      }

      id = R.id.add_locations_imageview;
      ImageView addLocationsImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addLocationsImageview == null) {
        break missingId;
      }

      id = R.id.add_locations_layout;
      LinearLayout addLocationsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLocationsLayout == null) {
        break missingId;
      }

      // The extra locations layout adds one more required id that the other two sets do not have.
      id = R.id.add_locations_mainlayout;
      LinearLayout addLocationsMainlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLocationsMainlayout == null) {
        break missingId;
      }

      id = R.id.add_locations_right_arrow;
      ImageView addLocationsRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addLocationsRightArrow == null) {
        break missingId;
      }

      id = R.id.add_locations_top_divider;
      View addLocationsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (addLocationsTopDivider == null) {
        break missingId;
      }

      // The three RecyclerViews are only located here; this class sets no adapter or layout
      // manager on them.
      id = R.id.classes_recycler_view;
      RecyclerView classesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (classesRecyclerView == null) {
        break missingId;
      }

      id = R.id.instructors_recycler_view;
      RecyclerView instructorsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (instructorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.locations_recycler_view;
      RecyclerView locationsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after every earlier lookup has succeeded.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.my_schedule_title;
      TextView myScheduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myScheduleTitle == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_classes_button;
      TextView myscheduleChooseClassesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseClassesButton == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_classes_title;
      TextView myscheduleChooseClassesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseClassesTitle == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_instructions;
      TextView myscheduleChooseInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseInstructions == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_instructors_button;
      TextView myscheduleChooseInstructorsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseInstructorsButton == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_locations_button;
      TextView myscheduleChooseLocationsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseLocationsButton == null) {
        break missingId;
      }

      id = R.id.myschedule_choose_locations_title;
      TextView myscheduleChooseLocationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleChooseLocationsTitle == null) {
        break missingId;
      }

      id = R.id.myschedule_free_classes_check;
      CheckBox myscheduleFreeClassesCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleFreeClassesCheck == null) {
        break missingId;
      }

      id = R.id.myschedule_progressbar;
      ProgressBar myscheduleProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleProgressbar == null) {
        break missingId;
      }

      id = R.id.myschedule_title_container;
      RelativeLayout myscheduleTitleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myscheduleTitleContainer == null) {
        break missingId;
      }

      // The included layout's root is found as a plain View first; the null check must come before
      // the nested bind so that bind never receives null.
      id = R.id.set_favorites_network_offline_alert;
      View setFavoritesNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (setFavoritesNetworkOfflineAlert == null) {
        break missingId;
      }
      // If this nested bind throws for one of its own children, the toolbar below is never looked
      // up.
      BannerAlertNetworkOfflineBinding binding_setFavoritesNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(setFavoritesNetworkOfflineAlert);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its absence is reported only when every earlier view is
      // present.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only when every lookup succeeded; the repeated root cast cannot fail here, since
      // mainLayoutview already passed the same cast.
      return new SetFavoritesFragmentBinding((LinearLayout) rootView, addClassesBottomDivider,
          addClassesImageview, addClassesLayout, addClassesRightArrow, addClassesTopDivider,
          addInstructorRightArrow, addInstructorsBottomDivider, addInstructorsImageview,
          addInstructorsLayout, addInstructorsTopDivider, addLocationsBottomDivider,
          addLocationsImageview, addLocationsLayout, addLocationsMainlayout, addLocationsRightArrow,
          addLocationsTopDivider, classesRecyclerView, instructorsRecyclerView, locationsRecyclerView,
          mainLayoutview, myScheduleTitle, myscheduleChooseClassesButton,
          myscheduleChooseClassesTitle, myscheduleChooseInstructions,
          myscheduleChooseInstructorsButton, myscheduleChooseLocationsButton,
          myscheduleChooseLocationsTitle, myscheduleFreeClassesCheck, myscheduleProgressbar,
          myscheduleTitleContainer, binding_setFavoritesNetworkOfflineAlert, binding_toolbarView);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
