/*
 * Binds the list_item_notifications layout. inflate creates the layout, and bind fetches its date
 * and text labels, icon image, divider and an inner RelativeLayout by ID. The root RelativeLayout
 * is stored twice: as the private root behind getRoot and as notificationListMainRow. bind either
 * returns every reference filled or throws on the first absent child.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemNotificationsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A child found by ID, distinct from the root even though both are RelativeLayouts; do not
   * confuse it with notificationListMainRow.
   */
  public final RelativeLayout layoutNotification;

  public final TextView notificationDate;

  public final ImageView notificationIconImageView;

  public final View notificationListDivider;

  /**
   * Same object as the root view; bind assigns it by casting, not by searching.
   */
  public final RelativeLayout notificationListMainRow;

  public final TextView notificationText;

  private ListItemNotificationsBinding(RelativeLayout rootView, RelativeLayout layoutNotification,
      TextView notificationDate, ImageView notificationIconImageView, View notificationListDivider,
      RelativeLayout notificationListMainRow, TextView notificationText) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.notificationDate = notificationDate;
    this.notificationIconImageView = notificationIconImageView;
    this.notificationListDivider = notificationListDivider;
    this.notificationListMainRow = notificationListMainRow;
    this.notificationText = notificationText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Created without attaching so the inflater returns the row root; a parent, if given, still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNotificationsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out here with id already set to the view being searched, and the
    // code after the block depends on that value.
    missingId: {
      id = R.id.layout_notification;
      RelativeLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_icon_image_view;
      ImageView notificationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImageView == null) {
        break missingId;
      }

      id = R.id.notification_list_divider;
      View notificationListDivider = ViewBindings.findChildViewById(rootView, id);
      if (notificationListDivider == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before notification_text is checked.
      RelativeLayout notificationListMainRow = (RelativeLayout) rootView;

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new ListItemNotificationsBinding((RelativeLayout) rootView, layoutNotification,
          notificationDate, notificationIconImageView, notificationListDivider,
          notificationListMainRow, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure becomes an exception whose message names the missing view, for example ending in
    // id/notification_list_divider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
