/*
 * Holds the views of the toast_layout tree: a ConstraintLayout root, also exposed as
 * toastRootLayout, plus a CardView and the message TextView. inflate builds the tree and passes it
 * to bind. bind finds the card first and then the text view, and throws on the first one that is
 * absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToastLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewToast;

  @NonNull
  public final TextView textViewToastMessage;

  @NonNull
  public final ConstraintLayout toastRootLayout;

  private ToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewToast,
      @NonNull TextView textViewToastMessage, @NonNull ConstraintLayout toastRootLayout) {
    this.rootView = rootView;
    this.cardViewToast = cardViewToast;
    this.textViewToastMessage = textViewToastMessage;
    this.toastRootLayout = toastRootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params. Attaching happens only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exit below can report the absent view. A tree
    // missing both views reports card_view_toast, because the card is checked first.
    missingId: {
      id = R.id.card_view_toast;
      CardView cardViewToast = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewToast == null) {
        break missingId;
      }

      id = R.id.text_view_toast_message;
      TextView textViewToastMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewToastMessage == null) {
        break missingId;
      }

      // Taken from the root by a cast. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout toastRootLayout = (ConstraintLayout) rootView;

      return new ToastLayoutBinding((ConstraintLayout) rootView, cardViewToast, textViewToastMessage,
          toastRootLayout);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
