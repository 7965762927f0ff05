/*
 * Typed access to the actionbar_two_titles layout: a RelativeLayout root with a main title, a
 * navigation icon, a subtitle and a barcode text view. bind resolves the four ids in that order
 * and stops at the first one not found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActionbarTwoTitlesBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvAddBarcode;

  private ActionbarTwoTitlesBinding(@NonNull RelativeLayout rootView, @NonNull TextView mainTitle,
      @NonNull ImageView navIcon, @NonNull TextView subTitle, @NonNull TextView tvAddBarcode) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.navIcon = navIcon;
    this.subTitle = subTitle;
    this.tvAddBarcode = tvAddBarcode;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTwoTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTwoTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; attaching with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.actionbar_two_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTwoTitlesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names exactly the view that was missing.
    int id;
    // Any break jumps past the return to the throw below; reaching the return means all four views
    // were found.
    missingId: {
      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_barcode;
      TextView tvAddBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBarcode == null) {
        break missingId;
      }

      // Casts the root itself; a layout whose root is not a RelativeLayout throws here.
      return new ActionbarTwoTitlesBinding((RelativeLayout) rootView, mainTitle, navIcon, subTitle,
          tvAddBarcode);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
