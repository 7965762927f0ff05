/*
 * Gives typed access to a screen layout that combines a toolbar, two alert banners, a progress
 * bar, an empty-favorites section with text and a star image, and several containers. Both inflate
 * overloads inflate the layout and delegate to bind. bind checks each required child in a fixed
 * order and stops at the first one that is absent. Three entries are included sub-layouts. They
 * are found as plain views and then wrapped by their own binding classes' bind methods, so this
 * object exposes nested binding objects rather than raw views for them. All references are fixed
 * at construction.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@link R.layout#favorite_event_list_activity}.
 */
public final class FavoriteEventListActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blankLayout;

  /**
   * This holds a nested binding, not a view. Reach its widgets through this object's fields.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding favoriteEventListBanner;

  @NonNull
  public final BannerAlertNetworkOfflineBinding favoriteEventListNetworkOfflineAlert;

  @NonNull
  public final ImageView favoriteListviewStar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout layoutScheduleMain;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * This is the root view itself under a second name, filled by casting rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final LinearLayout noFavoritesSetLayout;

  @NonNull
  public final LinearLayout setupFavoritesLayout;

  @NonNull
  public final TextView textviewFavoriteDescription;

  @NonNull
  public final TextView textviewFavorites;

  @NonNull
  public final TextView textviewSetupFavorites;

  @NonNull
  public final ToolbarBinding toolbarView;

  private FavoriteEventListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blankLayout,
      @NonNull BannerAlertToolbarMessageViewBinding favoriteEventListBanner,
      @NonNull BannerAlertNetworkOfflineBinding favoriteEventListNetworkOfflineAlert,
      @NonNull ImageView favoriteListviewStar, @NonNull FrameLayout frame,
      @NonNull LinearLayout layoutScheduleMain, @NonNull ProgressBar loadingProgress,
      @NonNull LinearLayout mainLayoutview, @NonNull LinearLayout noFavoritesSetLayout,
      @NonNull LinearLayout setupFavoritesLayout, @NonNull TextView textviewFavoriteDescription,
      @NonNull TextView textviewFavorites, @NonNull TextView textviewSetupFavorites,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.favoriteEventListBanner = favoriteEventListBanner;
    this.favoriteEventListNetworkOfflineAlert = favoriteEventListNetworkOfflineAlert;
    this.favoriteListviewStar = favoriteListviewStar;
    this.frame = frame;
    this.layoutScheduleMain = layoutScheduleMain;
    this.loadingProgress = loadingProgress;
    this.mainLayoutview = mainLayoutview;
    this.noFavoritesSetLayout = noFavoritesSetLayout;
    this.setupFavoritesLayout = setupFavoritesLayout;
    this.textviewFavoriteDescription = textviewFavoriteDescription;
    this.textviewFavorites = textviewFavorites;
    this.textviewSetupFavorites = textviewSetupFavorites;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteEventListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteEventListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately, so the
    // returned root is the inflated layout. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.favorite_event_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteEventListActivityBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    missingId: {
      id = R.id.blank_layout;
      RelativeLayout blankLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.favorite_event_list_banner;
      // An included layout is looked up as a plain View because only its own binding class knows
      // its contents. If it is present, the nested bind runs at once, and any exception it throws
      // propagates before the remaining ids here are checked.
      View favoriteEventListBanner = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEventListBanner == null) {
        break missingId;
      }
      BannerAlertToolbarMessageViewBinding binding_favoriteEventListBanner = BannerAlertToolbarMessageViewBinding.bind(favoriteEventListBanner);

      id = R.id.favorite_event_list_network_offline_alert;
      View favoriteEventListNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEventListNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_favoriteEventListNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(favoriteEventListNetworkOfflineAlert);

      id = R.id.favorite_listview_star;
      // The cast assumes the layout declares this id on an ImageView. A different widget type
      // fails with a ClassCastException rather than the missing-id message.
      ImageView favoriteListviewStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteListviewStar == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.layout_schedule_main;
      LinearLayout layoutScheduleMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleMain == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout. A root of another type fails with a
      // ClassCastException even if every child id exists.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.no_favorites_set_layout;
      LinearLayout noFavoritesSetLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesSetLayout == null) {
        break missingId;
      }

      id = R.id.setup_favorites_layout;
      LinearLayout setupFavoritesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (setupFavoritesLayout == null) {
        break missingId;
      }

      id = R.id.textview_favorite_description;
      TextView textviewFavoriteDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewFavoriteDescription == null) {
        break missingId;
      }

      id = R.id.textview_favorites;
      TextView textviewFavorites = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewFavorites == null) {
        break missingId;
      }

      id = R.id.textview_setup_favorites;
      TextView textviewSetupFavorites = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewSetupFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // This is reached only when all twelve id lookups succeeded. The root is cast again for the
      // rootView field, so rootView and mainLayoutview end up as the same object.
      return new FavoriteEventListActivityBinding((LinearLayout) rootView, blankLayout,
          binding_favoriteEventListBanner, binding_favoriteEventListNetworkOfflineAlert,
          favoriteListviewStar, frame, layoutScheduleMain, loadingProgress,
          mainLayoutview, noFavoritesSetLayout, setupFavoritesLayout,
          textviewFavoriteDescription, textviewFavorites, textviewSetupFavorites,
          binding_toolbarView);
    }
    // The id variable still holds the last id assigned before the break. For example, if
    // blank_layout exists but favorite_event_list_banner does not, the message names the banner
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
