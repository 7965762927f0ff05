/*
 * Binds the activity_notification layout to typed fields. inflate expands the layout and passes
 * its root to bind. bind casts that root, finds each required child by id, wraps the offline-alert
 * and toolbar includes in nested bindings, and returns a holder whose fields are all final. A
 * missing child or a root of the wrong class makes bind throw.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ActivityNotificationBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, so it and getRoot refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final BannerAlertNetworkOfflineBinding notificationsActivityOfflineAlert;

  @NonNull
  public final FrameLayout notificationsPlaceholderFrame;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final TextView notificationsTextviewPlaceholder;

  /**
   * A RelativeLayout found by id inside the LinearLayout root. A view with this id but another
   * class would throw ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final RelativeLayout notificationsTopLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private; the sole caller, bind, passes the cast root twice, as rootView and mainLayoutview.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding notificationsActivityOfflineAlert,
      @NonNull FrameLayout notificationsPlaceholderFrame,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull TextView notificationsTextviewPlaceholder,
      @NonNull RelativeLayout notificationsTopLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.mainLayoutview = mainLayoutview;
    this.notificationsActivityOfflineAlert = notificationsActivityOfflineAlert;
    this.notificationsPlaceholderFrame = notificationsPlaceholderFrame;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsTextviewPlaceholder = notificationsTextviewPlaceholder;
    this.notificationsTopLayout = notificationsTopLayout;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's root, not parent. Attaching is then
    // done by hand and assumes a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of another class fails with
      // ClassCastException and never reaches the missing-id message.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.notifications_activity_offline_alert;
      View notificationsActivityOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationsActivityOfflineAlert == null) {
        break missingId;
      }
      // The nested bind checks the alert include's own children and may throw for one of those ids
      // first.
      BannerAlertNetworkOfflineBinding binding_notificationsActivityOfflineAlert = BannerAlertNetworkOfflineBinding.bind(notificationsActivityOfflineAlert);

      id = R.id.notifications_placeholder_frame;
      FrameLayout notificationsPlaceholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_textview_placeholder;
      TextView notificationsTextviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.notifications_top_layout;
      RelativeLayout notificationsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTopLayout == null) {
        break missingId;
      }

      // The toolbar is looked up last, so its id is reported only when all earlier children exist.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityNotificationBinding((LinearLayout) rootView, mainLayoutview,
          binding_notificationsActivityOfflineAlert, notificationsPlaceholderFrame,
          notificationsRecyclerView, notificationsTextviewPlaceholder, notificationsTopLayout,
          binding_toolbarView);
    }
    // id still holds the failed lookup's value; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
