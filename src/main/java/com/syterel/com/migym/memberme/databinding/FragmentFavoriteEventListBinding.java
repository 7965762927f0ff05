/*
 * Binds the fragment_favorite_event_list layout, whose root must be a LinearLayout, to typed
 * fields: an AppBarLayout, a RecyclerView, a SwipeRefreshLayout, a plain View and a nested
 * ViewpagerFavoriteDaySelectBinding. The inflate methods inflate the layout and call bind. bind
 * finds each required view beneath the root, throws on the first one that is absent, and otherwise
 * builds the binding through the private constructor.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFavoriteEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView favoriteEventListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final View viewBetweenHeaderAndDateJump;

  /**
   * Holds a nested binding, not a view. bind creates it by passing the view found at
   * R.id.viewpager_layout to ViewpagerFavoriteDaySelectBinding.bind.
   */
  @NonNull
  public final ViewpagerFavoriteDaySelectBinding viewpagerLayout;

  /**
   * Private; only bind calls it, after every lookup has returned non-null and the nested binding
   * has been built.
   */
  private FragmentFavoriteEventListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView favoriteEventListRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull View viewBetweenHeaderAndDateJump,
      @NonNull ViewpagerFavoriteDaySelectBinding viewpagerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.favoriteEventListRecyclerView = favoriteEventListRecyclerView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.viewBetweenHeaderAndDateJump = viewBetweenHeaderAndDateJump;
    this.viewpagerLayout = viewpagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below, so the binding's root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.fragment_favorite_event_list, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteEventListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.favorite_event_list_recycler_view;
      RecyclerView favoriteEventListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEventListRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh_layout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_between_header_and_date_jump;
      View viewBetweenHeaderAndDateJump = ViewBindings.findChildViewById(rootView, id);
      if (viewBetweenHeaderAndDateJump == null) {
        break missingId;
      }

      id = R.id.viewpager_layout;
      View viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }
      // Reached only after the id lookup succeeded. Any exception from the nested bind propagates
      // out of this method unchanged, because nothing here catches it.
      ViewpagerFavoriteDaySelectBinding binding_viewpagerLayout = ViewpagerFavoriteDaySelectBinding.bind(viewpagerLayout);

      return new FragmentFavoriteEventListBinding((LinearLayout) rootView, appBarLayout,
          favoriteEventListRecyclerView, swipeToRefreshLayout, viewBetweenHeaderAndDateJump,
          binding_viewpagerLayout);
    }
    // id still holds the last value assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
