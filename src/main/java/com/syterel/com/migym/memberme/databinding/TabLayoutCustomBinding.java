/*
 * Binds the tab_layout_custom layout, a LinearLayout holding one tab label. inflate builds the
 * tree, bind finds the label by id, and the root is exposed both through getRoot and as
 * customtabMainlayout. A missing label makes bind throw with its resource name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class TabLayoutCustomBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTabTextView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout customtabMainlayout;

  private TabLayoutCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customTabTextView, @NonNull LinearLayout customtabMainlayout) {
    this.rootView = rootView;
    this.customTabTextView = customTabTextView;
    this.customtabMainlayout = customtabMainlayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, so bind still receives the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id still holds R.id.custom_tab_text_view, the only id searched, so the message
    // names that view.
    missingId: {
      id = R.id.custom_tab_text_view;
      TextView customTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTabTextView == null) {
        break missingId;
      }

      // The cast happens only after the label was found, so a wrong root type surfaces here as
      // ClassCastException.
      LinearLayout customtabMainlayout = (LinearLayout) rootView;

      return new TabLayoutCustomBinding((LinearLayout) rootView, customTabTextView,
          customtabMainlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
