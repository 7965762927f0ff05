/*
 * Binds the schedule screen layout: a FrameLayout root holding a tab layout, a view pager, two
 * container layouts and three included sub-layouts. Each included sub-layout is wrapped in its own
 * binding class. inflate builds the view tree from schedule_activity, optionally attaches it, and
 * calls bind. bind walks the ids in a fixed order, passes each included view to that sub-binding's
 * bind, and either returns the full object or throws naming the first id it could not find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ScheduleActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three binding-typed fields hold nested bindings rather than raw views. Each one was built
   * by that class's bind on the view found under its include id.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding alertToolbar;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout layoutScheduleMain;

  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final BannerAlertNetworkOfflineBinding scheduleActivityNetworkOfflineLayout;

  @NonNull
  public final TabLayout scheduleTabLayout;

  @NonNull
  public final ViewPager scheduleViewpager;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ScheduleActivityBinding(@NonNull FrameLayout rootView,
      @NonNull BannerAlertToolbarMessageViewBinding alertToolbar,
      @NonNull RelativeLayout contentFrame, @NonNull LinearLayout layoutScheduleMain,
      @NonNull FrameLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding scheduleActivityNetworkOfflineLayout,
      @NonNull TabLayout scheduleTabLayout, @NonNull ViewPager scheduleViewpager,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.alertToolbar = alertToolbar;
    this.contentFrame = contentFrame;
    this.layoutScheduleMain = layoutScheduleMain;
    this.mainLayoutview = mainLayoutview;
    this.scheduleActivityNetworkOfflineLayout = scheduleActivityNetworkOfflineLayout;
    this.scheduleTabLayout = scheduleTabLayout;
    this.scheduleViewpager = scheduleViewpager;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // In this form there is no parent, so the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root params suited to parent without
    // adding it; addView below does the attaching only when asked. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleActivityBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being checked so the failure path can report it.
    int id;
    missingId: {
      id = R.id.alert_toolbar;
      View alertToolbar = ViewBindings.findChildViewById(rootView, R.id.alert_toolbar);
      if (alertToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. A missing view inside the alert
      // toolbar layout is therefore reported by that class before content_frame and the later ids
      // are checked.
      BannerAlertToolbarMessageViewBinding binding_alertToolbar = BannerAlertToolbarMessageViewBinding.bind(alertToolbar);

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.layout_schedule_main;
      LinearLayout layoutScheduleMain = ViewBindings.findChildViewById(rootView, R.id.layout_schedule_main);
      if (layoutScheduleMain == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged. This step cannot produce the
      // missing-view message; if the root is not a FrameLayout, the cast throws ClassCastException
      // instead.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.schedule_activity_network_offline_layout;
      View scheduleActivityNetworkOfflineLayout = ViewBindings.findChildViewById(rootView, R.id.schedule_activity_network_offline_layout);
      if (scheduleActivityNetworkOfflineLayout == null) {
        break missingId;
      }
      // As with the alert toolbar, errors inside the offline banner layout surface from
      // BannerAlertNetworkOfflineBinding.bind and stop the scan here.
      BannerAlertNetworkOfflineBinding binding_scheduleActivityNetworkOfflineLayout = BannerAlertNetworkOfflineBinding.bind(scheduleActivityNetworkOfflineLayout);

      id = R.id.schedule_tab_layout;
      TabLayout scheduleTabLayout = ViewBindings.findChildViewById(rootView, R.id.schedule_tab_layout);
      if (scheduleTabLayout == null) {
        break missingId;
      }

      id = R.id.schedule_viewpager;
      ViewPager scheduleViewpager = ViewBindings.findChildViewById(rootView, R.id.schedule_viewpager);
      if (scheduleViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        break missingId;
      }
      // toolbar_view is checked last, so its nested bind runs only after every other view in this
      // layout has been found.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ScheduleActivityBinding((FrameLayout) rootView, binding_alertToolbar,
          contentFrame, layoutScheduleMain, mainLayoutview, binding_scheduleActivityNetworkOfflineLayout,
          scheduleTabLayout, scheduleViewpager, binding_toolbarView);
    }
    // Only the first missing id reaches this point, for example one ending in
    // "id/schedule_tab_layout", and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
