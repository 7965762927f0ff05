/*
 * Wraps the filter and search layout (a cancel label, a text input and an inner linear layout) in
 * an object holding direct references to those views. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated root to bind. bind resolves each
 * required child once, so later code reads the public fields instead of searching the view tree.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FilterSearchLayoutBinding {
  private final LinearLayout rootView;

  public final TextView searchFilterCancelText;

  public final EditText searchFilterInputTextView;

  public final LinearLayout searchFilterMainLayout;

  private FilterSearchLayoutBinding(LinearLayout rootView,
      TextView searchFilterCancelText, EditText searchFilterInputTextView,
      LinearLayout searchFilterMainLayout) {
    this.rootView = rootView;
    this.searchFilterCancelText = searchFilterCancelText;
    this.searchFilterInputTextView = searchFilterInputTextView;
    this.searchFilterMainLayout = searchFilterMainLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterSearchLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterSearchLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is left to
    // the next step; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.filter_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterSearchLayoutBinding bind(View rootView) {
    int id;
    // Children are looked up in order, and the first one not found jumps out of this block with id
    // still holding its resource id, which the message below then names.
    missingId: {
      id = R.id.search_filter_cancel_text;
      TextView searchFilterCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCancelText == null) {
        break missingId;
      }

      id = R.id.search_filter_input_text_view;
      EditText searchFilterInputTextView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterInputTextView == null) {
        break missingId;
      }

      id = R.id.search_filter_main_layout;
      LinearLayout searchFilterMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterMainLayout == null) {
        break missingId;
      }

      return new FilterSearchLayoutBinding((LinearLayout) rootView, searchFilterCancelText,
          searchFilterInputTextView, searchFilterMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
