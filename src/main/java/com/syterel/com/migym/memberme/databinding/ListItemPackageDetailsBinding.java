/*
 * Binds the list_item_package_details layout. inflate builds the FrameLayout-rooted layout, and
 * bind locates the count and name labels and the right-hand icon by ID. The root doubles as
 * packageDetailsMainLayout. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemPackageDetailsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView count;

  /**
   * The root view again, not a child; bind assigns it by cast.
   */
  public final FrameLayout packageDetailsMainLayout;

  public final TextView packageName;

  public final ImageView packageRightIcon;

  private ListItemPackageDetailsBinding(FrameLayout rootView, TextView count,
      FrameLayout packageDetailsMainLayout, TextView packageName, ImageView packageRightIcon) {
    this.rootView = rootView;
    this.count = count;
    this.packageDetailsMainLayout = packageDetailsMainLayout;
    this.packageName = packageName;
    this.packageRightIcon = packageRightIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemPackageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemPackageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Kept detached during inflation. The flag is honoured by addView afterwards, which requires
    // parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.list_item_package_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemPackageDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast, so a root that is not a FrameLayout throws
      // ClassCastException before package_name is searched.
      FrameLayout packageDetailsMainLayout = (FrameLayout) rootView;

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.package_right_icon;
      ImageView packageRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageRightIcon == null) {
        break missingId;
      }

      return new ListItemPackageDetailsBinding((FrameLayout) rootView, count,
          packageDetailsMainLayout, packageName, packageRightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name of the ID held when the block
    // was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
