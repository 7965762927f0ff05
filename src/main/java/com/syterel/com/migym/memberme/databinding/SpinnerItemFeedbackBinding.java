/*
 * Binds the spinner_item_feedback layout, a LinearLayout with one label. inflate builds the tree,
 * bind finds the label by id, and the private constructor stores the label beside the root. If the
 * label is missing, bind throws rather than returning a binding.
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

public final class SpinnerItemFeedbackBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants by findChildViewById, which never matches the root itself.
   */
  @NonNull
  public final TextView spinnerTextView;

  private SpinnerItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerTextView) {
    this.rootView = rootView;
    this.spinnerTextView = spinnerTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens in the next step so that bind gets
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.spinner_item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spinner_text_view;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the label was found, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new SpinnerItemFeedbackBinding((LinearLayout) rootView, spinnerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
