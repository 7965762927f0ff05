/*
 * Binds the dialog_contact_list layout, whose only required child is a ListView, to a typed holder
 * that inflate builds and bind checks, throwing a NullPointerException naming the ID when the list
 * is absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class DialogContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listContactList;

  private DialogContactListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listContactList) {
    this.rootView = rootView;
    this.listContactList = listContactList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below so that
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_contact_list;
      // Null when no view below the root has this ID, which sends control past the block to the
      // throw.
      ListView listContactList = ViewBindings.findChildViewById(rootView, id);
      if (listContactList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root is of
      // another type.
      return new DialogContactListBinding((LinearLayout) rootView, listContactList);
    }
    // id still holds R.id.list_contact_list, the only lookup, so the message always names the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
