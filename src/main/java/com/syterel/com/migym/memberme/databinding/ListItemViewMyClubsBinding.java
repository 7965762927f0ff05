/*
 * Binds the list_item_view_my_clubs layout, a FrameLayout row with address and city-state text
 * plus a delete image and a delete label. inflate creates the views and hands the root to bind.
 * bind fetches the four child views by id in turn, then returns one binding, or throws an
 * exception that names the first id it could not resolve. The root is exposed twice, through
 * getRoot and through mainLayoutview.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemViewMyClubsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final ImageView imageviewDelete;

  /**
   * Same object as rootView: bind takes it by casting the root instead of searching for it by id.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final TextView textviewDelete;

  private ListItemViewMyClubsBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull TextView cityState, @NonNull ImageView imageviewDelete,
      @NonNull FrameLayout mainLayoutview, @NonNull TextView textviewDelete) {
    this.rootView = rootView;
    this.address = address;
    this.cityState = cityState;
    this.imageviewDelete = imageviewDelete;
    this.mainLayoutview = mainLayoutview;
    this.textviewDelete = textviewDelete;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewMyClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewMyClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is left to addView below, so passing
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.list_item_view_my_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewMyClubsBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // missing. Views after it are never looked up.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_state;
      TextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.imageview_delete;
      ImageView imageviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDelete == null) {
        break missingId;
      }

      // Taken from the root by cast, so no id is assigned here, and a failure in this block can
      // only come from the lookups around it.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.textview_delete;
      TextView textviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textviewDelete == null) {
        break missingId;
      }

      return new ListItemViewMyClubsBinding((FrameLayout) rootView, address, cityState,
          imageviewDelete, mainLayoutview, textviewDelete);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
