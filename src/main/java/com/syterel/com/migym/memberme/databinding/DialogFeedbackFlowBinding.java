/*
 * Binds the dialog_feedback_flow layout: three buttons and a text view are looked up under the
 * root, and the root itself is also exposed as feedbackFlowDialog. inflate builds the tree and
 * passes it to bind, which stops at the first missing ID and throws a NullPointerException naming
 * it. Because the private constructor is reached only from bind, every field of a returned
 * instance is set.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFeedbackFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppRater;

  @NonNull
  public final Button btnAskLater;

  @NonNull
  public final Button btnContactUs;

  /**
   * Refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout feedbackFlowDialog;

  @NonNull
  public final TextView textFeedbackContent;

  private DialogFeedbackFlowBinding(@NonNull LinearLayout rootView, @NonNull Button btnAppRater,
      @NonNull Button btnAskLater, @NonNull Button btnContactUs,
      @NonNull LinearLayout feedbackFlowDialog, @NonNull TextView textFeedbackContent) {
    this.rootView = rootView;
    this.btnAppRater = btnAppRater;
    this.btnAskLater = btnAskLater;
    this.btnContactUs = btnContactUs;
    this.feedbackFlowDialog = feedbackFlowDialog;
    this.textFeedbackContent = textFeedbackContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feedback_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if several views are missing the message names the earliest,
    // for example btn_app_rater before btn_contact_us.
    missingId: {
      id = R.id.btn_app_rater;
      Button btnAppRater = ViewBindings.findChildViewById(rootView, id);
      if (btnAppRater == null) {
        break missingId;
      }

      id = R.id.btn_ask_later;
      Button btnAskLater = ViewBindings.findChildViewById(rootView, id);
      if (btnAskLater == null) {
        break missingId;
      }

      id = R.id.btn_contact_us;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup, since findChildViewById searches only below the root; a
      // root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout feedbackFlowDialog = (LinearLayout) rootView;

      id = R.id.text_feedback_content;
      TextView textFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackContent == null) {
        break missingId;
      }

      return new DialogFeedbackFlowBinding((LinearLayout) rootView, btnAppRater, btnAskLater,
          btnContactUs, feedbackFlowDialog, textFeedbackContent);
    }
    // id still holds the ID of the failed lookup, so the resource name reported is that of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
