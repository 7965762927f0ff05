/*
 * Binds the fragment_multiple_barcode layout, whose root must be a LinearLayout, to one TextView
 * and one ImageView. The inflate methods inflate the layout and hand the root to bind. bind looks
 * up both views beneath the root and throws a NullPointerException naming the first missing id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FragmentMultipleBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final ImageView imageBarcodeView;

  private FragmentMultipleBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView barcodeText, @NonNull ImageView imageBarcodeView) {
    this.rootView = rootView;
    this.barcodeText = barcodeText;
    this.imageBarcodeView = imageBarcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // barcode_text is checked first, so if both views are absent the message names barcode_text.
      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.image_barcode_view;
      ImageView imageBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (imageBarcodeView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException replaces
      // the binding.
      return new FragmentMultipleBarcodeBinding((LinearLayout) rootView, barcodeText,
          imageBarcodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
