/*
 * Binds the QA display panel layout, whose root is a ConstraintLayout, plus its one text view. The
 * root is exposed twice, through getRoot and as cardViewToast. inflate creates the layout,
 * optionally attaches it, then calls bind. In bind, only the qa_display_text lookup can fail with
 * the missing-view message.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class QaDisplayPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root for it instead of looking up
   * an id.
   */
  @NonNull
  public final ConstraintLayout cardViewToast;

  @NonNull
  public final TextView qaDisplayText;

  private QaDisplayPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardViewToast, @NonNull TextView qaDisplayText) {
    this.rootView = rootView;
    this.cardViewToast = cardViewToast;
    this.qaDisplayText = qaDisplayText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaDisplayPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaDisplayPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params
    // without adding the view, so bind always receives the inflated root. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.qa_display_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaDisplayPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id check applies here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout cardViewToast = (ConstraintLayout) rootView;

      id = R.id.qa_display_text;
      TextView qaDisplayText = ViewBindings.findChildViewById(rootView, R.id.qa_display_text);
      if (qaDisplayText == null) {
        break missingId;
      }

      return new QaDisplayPanelBinding((ConstraintLayout) rootView, cardViewToast, qaDisplayText);
    }
    // Reached only when qa_display_text is absent, because that is the sole id this method looks
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
