/*
 * Binds the booking screen's layout: a linear root holding a toolbar, two alert banners, and a top
 * layout and a frame around the booking recycler view. Three of these children are wrapped in
 * their own binding classes. bind finds each included root by id and passes it to that class's
 * bind, which resolves the views inside. The resulting object exposes the sub-bindings, the plain
 * views and the root through final fields set once in the constructor.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBookingBinding {
  private final LinearLayout rootView;

  public final BannerAlertToolbarMessageViewBinding bookingFragmentAlertLayout;

  public final BannerAlertNetworkOfflineBinding bookingFragmentNetworkOfflineAlert;

  public final LinearLayout bookingListTopLayout;

  public final FrameLayout bookingListviewFrame;

  public final RecyclerView bookingRecyclerView;

  /**
   * Refers to the same view as the root; bind sets it from rootView rather than looking it up.
   */
  public final LinearLayout mainLayoutview;

  public final ToolbarBinding toolbarView;

  private FragmentBookingBinding(LinearLayout rootView,
      BannerAlertToolbarMessageViewBinding bookingFragmentAlertLayout,
      BannerAlertNetworkOfflineBinding bookingFragmentNetworkOfflineAlert,
      LinearLayout bookingListTopLayout, FrameLayout bookingListviewFrame,
      RecyclerView bookingRecyclerView, LinearLayout mainLayoutview,
      ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.bookingFragmentAlertLayout = bookingFragmentAlertLayout;
    this.bookingFragmentNetworkOfflineAlert = bookingFragmentNetworkOfflineAlert;
    this.bookingListTopLayout = bookingListTopLayout;
    this.bookingListviewFrame = bookingListviewFrame;
    this.bookingRecyclerView = bookingRecyclerView;
    this.mainLayoutview = mainLayoutview;
    this.toolbarView = toolbarView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here, and the root is added with addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  public static FragmentBookingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.booking_fragment_alert_layout;
      View bookingFragmentAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingFragmentAlertLayout == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class as soon as it is found, before the
      // later children here are looked up.
      BannerAlertToolbarMessageViewBinding bookingFragmentAlertLayoutBinding = BannerAlertToolbarMessageViewBinding.bind(bookingFragmentAlertLayout);

      id = R.id.booking_fragment_network_offline_alert;
      View bookingFragmentNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (bookingFragmentNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding bookingFragmentNetworkOfflineAlertBinding = BannerAlertNetworkOfflineBinding.bind(bookingFragmentNetworkOfflineAlert);

      id = R.id.booking_list_top_layout;
      LinearLayout bookingListTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingListTopLayout == null) {
        break missingId;
      }

      id = R.id.booking_listview_frame;
      FrameLayout bookingListviewFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bookingListviewFrame == null) {
        break missingId;
      }

      id = R.id.booking_recycler_view;
      RecyclerView bookingRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bookingRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the main layout is the root itself, so this cast and the one
      // in the constructor call act on the same object.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbarViewBinding = ToolbarBinding.bind(toolbarView);

      return new FragmentBookingBinding((LinearLayout) rootView, bookingFragmentAlertLayoutBinding,
          bookingFragmentNetworkOfflineAlertBinding, bookingListTopLayout, bookingListviewFrame,
          bookingRecyclerView, mainLayoutview, toolbarViewBinding);
    }
    // Reached only through a break, so id names the first required view not found, checked in the
    // order booking alert, offline alert, top layout, frame, recycler view, toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
