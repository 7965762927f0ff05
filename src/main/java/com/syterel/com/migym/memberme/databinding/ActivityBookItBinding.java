/*
 * Turns the book-it screen layout into typed view references. inflate builds
 * R.layout.activity_book_it and passes the root to bind, which finds the content layout, offline
 * banner, placeholder frame and text, top layout and toolbar by ID and stores them in final
 * fields. The banner and toolbar become nested bindings, so their children are reached through
 * those objects. bind stops at the first missing ID in its fixed order and throws a
 * NullPointerException naming it.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBookItBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookItContentLayout;

  @NonNull
  public final BannerAlertNetworkOfflineBinding bookItPageNetworkOfflineAlert;

  @NonNull
  public final FrameLayout bookItPagePlaceholderFrame;

  @NonNull
  public final TextView bookItPageTextviewPlaceholder;

  @NonNull
  public final RelativeLayout bookItTopLayout;

  /**
   * Same object as the private root, because bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private so that only bind builds instances, after every lookup has returned a view.
   */
  private ActivityBookItBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookItContentLayout,
      @NonNull BannerAlertNetworkOfflineBinding bookItPageNetworkOfflineAlert,
      @NonNull FrameLayout bookItPagePlaceholderFrame,
      @NonNull TextView bookItPageTextviewPlaceholder, @NonNull RelativeLayout bookItTopLayout,
      @NonNull LinearLayout mainLayoutview, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.bookItContentLayout = bookItContentLayout;
    this.bookItPageNetworkOfflineAlert = bookItPageNetworkOfflineAlert;
    this.bookItPagePlaceholderFrame = bookItPagePlaceholderFrame;
    this.bookItPageTextviewPlaceholder = bookItPageTextviewPlaceholder;
    this.bookItTopLayout = bookItTopLayout;
    this.mainLayoutview = mainLayoutview;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookItBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it; inflating with attach
   * false still applies the parent's layout params to the root.
   */
  @NonNull
  public static ActivityBookItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookItBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its ID for the error message.
    int id;
    missingId: {
      // First of six lookups; their order decides which ID the error names when more than one view
      // is missing.
      id = R.id.book_it_content_layout;
      LinearLayout bookItContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookItContentLayout == null) {
        break missingId;
      }

      id = R.id.book_it_page_network_offline_alert;
      View bookItPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (bookItPageNetworkOfflineAlert == null) {
        break missingId;
      }
      // Created only after the banner view is confirmed present; its internal checks belong to
      // BannerAlertNetworkOfflineBinding.bind.
      BannerAlertNetworkOfflineBinding binding_bookItPageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(bookItPageNetworkOfflineAlert);

      id = R.id.book_it_page_placeholder_frame;
      FrameLayout bookItPagePlaceholderFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookItPagePlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.book_it_page_textview_placeholder;
      TextView bookItPageTextviewPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookItPageTextviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.book_it_top_layout;
      RelativeLayout bookItTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookItTopLayout == null) {
        break missingId;
      }

      // No lookup or null check applies, since the root itself is the layout; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityBookItBinding((LinearLayout) rootView, bookItContentLayout,
          binding_bookItPageNetworkOfflineAlert, bookItPagePlaceholderFrame,
          bookItPageTextviewPlaceholder, bookItTopLayout, mainLayoutview, binding_toolbarView);
    }
    // id still holds the failed ID: if book_it_top_layout is absent, the four earlier lookups
    // passed and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
