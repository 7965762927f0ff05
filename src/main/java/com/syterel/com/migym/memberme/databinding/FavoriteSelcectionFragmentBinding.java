/*
 * Exposes a layout whose root is a coordinator layout holding a toolbar, a filter bar, a
 * day-selector pager, two alert banners, a swipe-to-refresh container, a recycler view and
 * placeholder text. inflate builds the tree and hands it to bind. bind casts the root, then
 * resolves every child by id in a fixed order and fails on the first absent one. Four included
 * sub-layouts are wrapped by their own binding classes' bind methods as they are found, so the
 * finished object mixes raw views and nested bindings.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@link R.layout#favorite_selcection_fragment}.
 */
public final class FavoriteSelcectionFragmentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as getRoot returns, exposed a second time under its layout id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewpagerFavoriteDaySelectBinding daySelectViewpagerLayout;

  @NonNull
  public final TextView favoritePlaceholderText;

  @NonNull
  public final RecyclerView favoriteSelectionFragmentRecyclerView;

  /**
   * Here main_layoutview is an ordinary child looked up by id, not the root. Its absence therefore
   * triggers the missing-id exception.
   */
  @NonNull
  public final RelativeLayout mainLayoutview;

  @NonNull
  public final BannerAlertNetworkOfflineBinding networkOfflineBannerLayout;

  @NonNull
  public final FilterSearchLayoutBinding scheduleFilterLayout;

  @NonNull
  public final BannerAlertToolbarMessageViewBinding scheduleOfflineAlert;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  private FavoriteSelcectionFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewpagerFavoriteDaySelectBinding daySelectViewpagerLayout,
      @NonNull TextView favoritePlaceholderText,
      @NonNull RecyclerView favoriteSelectionFragmentRecyclerView,
      @NonNull RelativeLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding networkOfflineBannerLayout,
      @NonNull FilterSearchLayoutBinding scheduleFilterLayout,
      @NonNull BannerAlertToolbarMessageViewBinding scheduleOfflineAlert,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.daySelectViewpagerLayout = daySelectViewpagerLayout;
    this.favoritePlaceholderText = favoritePlaceholderText;
    this.favoriteSelectionFragmentRecyclerView = favoriteSelectionFragmentRecyclerView;
    this.mainLayoutview = mainLayoutview;
    this.networkOfflineBannerLayout = networkOfflineBannerLayout;
    this.scheduleFilterLayout = scheduleFilterLayout;
    this.scheduleOfflineAlert = scheduleOfflineAlert;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteSelcectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteSelcectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout while still using parent for layout
    // parameters. When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.favorite_selcection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteSelcectionFragmentBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with a
      // ClassCastException before any id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The mixed-case name must match the id declared in the layout exactly, because this field
      // is resolved through that resource.
      id = R.id.day_Select_viewpager_layout;
      View daySelectViewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (daySelectViewpagerLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately after the lookup. An exception it throws escapes directly
      // and skips the remaining checks below.
      ViewpagerFavoriteDaySelectBinding binding_daySelectViewpagerLayout = ViewpagerFavoriteDaySelectBinding.bind(daySelectViewpagerLayout);

      id = R.id.favorite_placeholder_text;
      TextView favoritePlaceholderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoritePlaceholderText == null) {
        break missingId;
      }

      id = R.id.favorite_selection_fragment_recycler_view;
      // The cast assumes this id sits on a RecyclerView or a subclass of it. Any other widget type
      // causes a ClassCastException.
      RecyclerView favoriteSelectionFragmentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteSelectionFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_layoutview;
      RelativeLayout mainLayoutview = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutview == null) {
        break missingId;
      }

      id = R.id.network_offline_banner_layout;
      View networkOfflineBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkOfflineBannerLayout == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_networkOfflineBannerLayout = BannerAlertNetworkOfflineBinding.bind(networkOfflineBannerLayout);

      id = R.id.schedule_filter_layout;
      View scheduleFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterLayout == null) {
        break missingId;
      }
      FilterSearchLayoutBinding binding_scheduleFilterLayout = FilterSearchLayoutBinding.bind(scheduleFilterLayout);

      id = R.id.schedule_offline_alert;
      View scheduleOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOfflineAlert == null) {
        break missingId;
      }
      BannerAlertToolbarMessageViewBinding binding_scheduleOfflineAlert = BannerAlertToolbarMessageViewBinding.bind(scheduleOfflineAlert);

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The construction line is reached only when all eight id lookups succeeded. The root is
      // cast again for rootView, so rootView and coordinatorLayout refer to one object.
      return new FavoriteSelcectionFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_daySelectViewpagerLayout, favoritePlaceholderText,
          favoriteSelectionFragmentRecyclerView, mainLayoutview, binding_networkOfflineBannerLayout,
          binding_scheduleFilterLayout, binding_scheduleOfflineAlert, swipeToRefreshLayout,
          binding_toolbarView);
    }
    // The id variable holds the lookup that broke out of the block. For example, a layout that
    // lacks only schedule_filter_layout produces a message naming that resource, because the
    // earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
