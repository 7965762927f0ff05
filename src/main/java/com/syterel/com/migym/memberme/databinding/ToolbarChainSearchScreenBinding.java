/*
 * Binds the toolbar_chain_search_screen tree: a LinearLayout root, exposed as textFrame,
 * containing an EditText and an ImageView. inflate builds the tree and passes it to bind. bind
 * finds the EditText first and then the ImageView, and returns a holder with both set or throws,
 * naming the first one absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarChainSearchScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chainSearchScreenLocationsSearch;

  @NonNull
  public final ImageView chainSearchScreenRefreshImage;

  /**
   * Same object as rootView, taken from the root by a cast.
   */
  @NonNull
  public final LinearLayout textFrame;

  private ToolbarChainSearchScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chainSearchScreenLocationsSearch,
      @NonNull ImageView chainSearchScreenRefreshImage, @NonNull LinearLayout textFrame) {
    this.rootView = rootView;
    this.chainSearchScreenLocationsSearch = chainSearchScreenLocationsSearch;
    this.chainSearchScreenRefreshImage = chainSearchScreenRefreshImage;
    this.textFrame = textFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChainSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChainSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the view stays detached. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chain_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChainSearchScreenBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being looked up, so a break leaves the failing id behind. A tree
    // without the refresh image reports chain_search_screen_refresh_image.
    missingId: {
      id = R.id.chain_search_screen_locations_search;
      EditText chainSearchScreenLocationsSearch =
          (EditText) ViewBindings.findChildViewById(rootView, id);
      if (chainSearchScreenLocationsSearch == null) {
        break missingId;
      }

      id = R.id.chain_search_screen_refresh_image;
      ImageView chainSearchScreenRefreshImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chainSearchScreenRefreshImage == null) {
        break missingId;
      }

      // Cast only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout textFrame = (LinearLayout) rootView;

      return new ToolbarChainSearchScreenBinding((LinearLayout) rootView,
          chainSearchScreenLocationsSearch, chainSearchScreenRefreshImage, textFrame);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
