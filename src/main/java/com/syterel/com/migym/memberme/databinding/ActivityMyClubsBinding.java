/*
 * Holds typed references to the views of the activity_my_clubs layout, so callers read fields
 * instead of looking ids up. Both inflate overloads expand that layout and pass its root to bind.
 * bind finds each required child by id, wraps the offline-alert and toolbar includes in their own
 * binding classes, and hands everything to the private constructor, whose fields are all final. If
 * the root has the wrong class or any required child is missing, bind throws rather than returning
 * a partial binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ActivityMyClubsBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind passes the same cast root
   * for coordinatorLayout, so the two fields hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout mainLayoutview;

  /**
   * Nested binding over the included alert layout; views inside that include are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding myClubsNetworkOfflineAlert;

  @NonNull
  public final TextView myClubsPlaceholderTextview;

  @NonNull
  public final RecyclerView myClubsRecyclerView;

  @NonNull
  public final RelativeLayout myClubsScreenOverlay;

  @NonNull
  public final RelativeLayout myClubsTotalLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityMyClubsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding myClubsNetworkOfflineAlert,
      @NonNull TextView myClubsPlaceholderTextview, @NonNull RecyclerView myClubsRecyclerView,
      @NonNull RelativeLayout myClubsScreenOverlay, @NonNull RelativeLayout myClubsTotalLayout,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.mainLayoutview = mainLayoutview;
    this.myClubsNetworkOfflineAlert = myClubsNetworkOfflineAlert;
    this.myClubsPlaceholderTextview = myClubsPlaceholderTextview;
    this.myClubsRecyclerView = myClubsRecyclerView;
    this.myClubsScreenOverlay = myClubsScreenOverlay;
    this.myClubsTotalLayout = myClubsTotalLayout;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. With true it would return parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_clubs, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClubsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the CoordinatorLayout. A root of any other class fails here with
      // ClassCastException before id is set, so no missing-id message is built.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.main_layoutview;
      LinearLayout mainLayoutview = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutview == null) {
        break missingId;
      }

      id = R.id.my_clubs_network_offline_alert;
      View myClubsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (myClubsNetworkOfflineAlert == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks over the include, so an alert layout
      // missing one of its views throws from there, naming that inner id.
      BannerAlertNetworkOfflineBinding binding_myClubsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(myClubsNetworkOfflineAlert);

      id = R.id.my_clubs_placeholder_textview;
      TextView myClubsPlaceholderTextview = ViewBindings.findChildViewById(rootView, id);
      if (myClubsPlaceholderTextview == null) {
        break missingId;
      }

      id = R.id.my_clubs_recycler_view;
      RecyclerView myClubsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myClubsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_clubs_screen_overlay;
      RelativeLayout myClubsScreenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (myClubsScreenOverlay == null) {
        break missingId;
      }

      id = R.id.my_clubs_total_layout;
      RelativeLayout myClubsTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (myClubsTotalLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityMyClubsBinding((CoordinatorLayout) rootView, coordinatorLayout, imageView,
          mainLayoutview, binding_myClubsNetworkOfflineAlert, myClubsPlaceholderTextview,
          myClubsRecyclerView, myClubsScreenOverlay, myClubsTotalLayout, binding_toolbarView);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/toolbar_view
    // when only the toolbar include is absent; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
