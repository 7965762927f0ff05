/*
 * Typed access to the actionbar_search layout: a RelativeLayout root holding one title TextView.
 * inflate builds the view and hands it to bind, which looks up the title by id and throws naming
 * the id when it is absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActionbarSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleText;

  private ActionbarSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleText) {
    this.rootView = rootView;
    this.actionBarTitleText = actionBarTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent's layout params still apply; attachToParent then
    // adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_title_text;
      TextView actionBarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleText == null) {
        break missingId;
      }

      // The root view itself must be the RelativeLayout; any other type fails this cast.
      return new ActionbarSearchBinding((RelativeLayout) rootView, actionBarTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
