/*
 * Binds the layout_bottom_sheet layout: a FrameLayout root with a RecyclerView and a title
 * TextView. inflate creates the view tree and calls bind, which finds the list first and then the
 * title, stopping at the first ID it cannot find. Callers reach the views through the public final
 * fields; the binding itself holds only references.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  private LayoutBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView,
      @NonNull TextView bottomSheetTitleTextView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root is returned unattached, and the caller adds it to
    // a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view's
    // ID; a successful pass never reaches the code after it because the block ends in a return.
    missingId: {
      id = R.id.bottom_sheet_recycler_view;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_text_view;
      TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((FrameLayout) rootView, bottomSheetRecyclerView,
          bottomSheetTitleTextView);
    }
    // Worked case: if the RecyclerView is present but the title is not, id equals
    // R.id.bottom_sheet_title_text_view here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
