/*
 * Wraps an inflated activity_reservation_base layout, whose root is a LinearLayout, and holds a
 * typed reference to its reservation_frame FrameLayout. Both inflate methods build the view tree
 * and hand it to bind, which looks the frame up and either builds the holder or throws an
 * exception naming the missing id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityReservationBaseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout reservationFrame;

  private ActivityReservationBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout reservationFrame) {
    this.rootView = rootView;
    this.reservationFrame = reservationFrame;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout params from
    // the parent without adding it; the add happens below only on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reservation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out of this labeled block, which skips the return and
    // falls through to the throw.
    missingId: {
      FrameLayout reservationFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reservation_frame);
      if (reservationFrame == null) {
        id = R.id.reservation_frame;
        break missingId;
      }

      return new ActivityReservationBaseBinding((LinearLayout) rootView, reservationFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
