/*
 * Binds the social_share layout, a ConstraintLayout holding an icon and a name label. inflate
 * builds the tree and passes its root to bind, which finds both children by id and exposes them,
 * with the root, through final fields. A missing child makes bind throw with that child's resource
 * name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class SocialShareBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewShareMediaIcon;

  /**
   * Same object as rootView: bind casts the root rather than searching for it, so a root that
   * isn't a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutCategoryCell;

  @NonNull
  public final TextView textviewShareMediaName;

  private SocialShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewShareMediaIcon, @NonNull ConstraintLayout layoutCategoryCell,
      @NonNull TextView textviewShareMediaName) {
    this.rootView = rootView;
    this.imageviewShareMediaIcon = imageviewShareMediaIcon;
    this.layoutCategoryCell = layoutCategoryCell;
    this.textviewShareMediaName = textviewShareMediaName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id being searched, so a break leaves the first missing view's id for the error
    // message below. For example, a missing name label yields
    // package:id/textview_share_media_name.
    missingId: {
      id = R.id.imageview_share_media_icon;
      ImageView imageviewShareMediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewShareMediaIcon == null) {
        break missingId;
      }

      ConstraintLayout layoutCategoryCell = (ConstraintLayout) rootView;

      id = R.id.textview_share_media_name;
      TextView textviewShareMediaName = ViewBindings.findChildViewById(rootView, id);
      if (textviewShareMediaName == null) {
        break missingId;
      }

      return new SocialShareBinding((ConstraintLayout) rootView, imageviewShareMediaIcon,
          layoutCategoryCell, textviewShareMediaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
