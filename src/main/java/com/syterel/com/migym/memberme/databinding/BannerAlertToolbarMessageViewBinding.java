/*
 * Inflates or wraps the banner_alert_toolbar_message_view layout and keeps typed references to its
 * image view, two text views, an inner LinearLayout and an inner RelativeLayout. inflate delegates
 * to bind. bind finds the five children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first missing ID. Unlike the layouts whose root doubles as a
 * public field, here the root backs no public field and is reachable only through getRoot.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class BannerAlertToolbarMessageViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertCloseImageview;

  @NonNull
  public final LinearLayout alertCloseLayout;

  @NonNull
  public final TextView alertGotItText;

  /**
   * A child found by ID under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout alertMainLayout;

  @NonNull
  public final TextView alertText;

  private BannerAlertToolbarMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertCloseImageview, @NonNull LinearLayout alertCloseLayout,
      @NonNull TextView alertGotItText, @NonNull RelativeLayout alertMainLayout,
      @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertCloseImageview = alertCloseImageview;
    this.alertCloseLayout = alertCloseLayout;
    this.alertGotItText = alertGotItText;
    this.alertMainLayout = alertMainLayout;
    this.alertText = alertText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAlertToolbarMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAlertToolbarMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_alert_toolbar_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAlertToolbarMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search keeps it pointing at the view whose lookup failed when the
    // block is left.
    missingId: {
      id = R.id.alert_close_imageview;
      ImageView alertCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseImageview == null) {
        break missingId;
      }

      id = R.id.alert_close_layout;
      LinearLayout alertCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseLayout == null) {
        break missingId;
      }

      id = R.id.alert_got_it_text;
      TextView alertGotItText = ViewBindings.findChildViewById(rootView, id);
      if (alertGotItText == null) {
        break missingId;
      }

      id = R.id.alert_main_layout;
      RelativeLayout alertMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertMainLayout == null) {
        break missingId;
      }

      id = R.id.alert_text;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all five lookups succeed, so missing
      // children are reported before a wrong root type raises ClassCastException.
      return new BannerAlertToolbarMessageViewBinding((LinearLayout) rootView,
          alertCloseImageview, alertCloseLayout, alertGotItText, alertMainLayout, alertText);
    }
    // For example, with alert_got_it_text absent, the first two lookups succeed and the third
    // breaks, so the message names alert_got_it_text; alert_main_layout and alert_text are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
