/*
 * Binds the list_item_navigation_drawer layout, whose root is a LinearLayout. inflate creates the
 * layout and forwards the root to bind. bind resolves the icon, text and notification button by
 * ID, reuses the root as drawerMainLayout, and returns them together or throws if one is absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemNavigationDrawerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView drawerIcon;

  public final LinearLayout drawerMainLayout;

  public final TextView drawerText;

  public final Button notificationIcon;

  private ListItemNavigationDrawerBinding(LinearLayout rootView, ImageView drawerIcon,
      LinearLayout drawerMainLayout, TextView drawerText, Button notificationIcon) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.drawerMainLayout = drawerMainLayout;
    this.drawerText = drawerText;
    this.notificationIcon = notificationIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemNavigationDrawerBinding inflate(LayoutInflater inflater) {
    // No parent means the row is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  public static ListItemNavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNavigationDrawerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // The root serves as drawerMainLayout directly; there is no ID lookup, so this step cannot
      // trigger the missing-view path.
      LinearLayout drawerMainLayout = (LinearLayout) rootView;

      id = R.id.drawer_text;
      TextView drawerText = ViewBindings.findChildViewById(rootView, id);
      if (drawerText == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      // The result is checked against Button at this assignment, so a notification_icon of another
      // view type throws ClassCastException instead of breaking out.
      Button notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new ListItemNavigationDrawerBinding((LinearLayout) rootView, drawerIcon,
          drawerMainLayout, drawerText, notificationIcon);
    }
    // Reached only by a break; id names the lookup that came back null, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
