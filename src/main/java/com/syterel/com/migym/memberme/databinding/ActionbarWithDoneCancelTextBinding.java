/*
 * Typed access to the actionbar_with_done_cancel_text layout: a RelativeLayout root holding
 * cancel, title and done text views. inflate builds the view tree and bind checks for each of the
 * three views by id, returning a binding only when all exist.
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

public final class ActionbarWithDoneCancelTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarCancelText;

  @NonNull
  public final TextView actionBarMainTitle;

  @NonNull
  public final TextView actionbarDoneText;

  private ActionbarWithDoneCancelTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarCancelText, @NonNull TextView actionBarMainTitle,
      @NonNull TextView actionbarDoneText) {
    this.rootView = rootView;
    this.actionBarCancelText = actionBarCancelText;
    this.actionBarMainTitle = actionBarMainTitle;
    this.actionbarDoneText = actionbarDoneText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithDoneCancelTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithDoneCancelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only lends layout params; attachToParent adds the
    // root afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_with_done_cancel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithDoneCancelTextBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception can name it.
    int id;
    missingId: {
      id = R.id.action_bar_cancel_text;
      TextView actionBarCancelText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCancelText == null) {
        // Stops lookups at the first missing view; later views are not checked.
        break missingId;
      }

      id = R.id.action_bar_main_title;
      TextView actionBarMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMainTitle == null) {
        break missingId;
      }

      id = R.id.actionbar_done_text;
      TextView actionbarDoneText = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDoneText == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, not looked up by id.
      return new ActionbarWithDoneCancelTextBinding((RelativeLayout) rootView, actionBarCancelText,
          actionBarMainTitle, actionbarDoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
