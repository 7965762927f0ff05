/*
 * Wraps the menu_counter layout, a FrameLayout whose one required child is the counter TextView.
 * inflate builds the view tree and calls bind, which looks up that child and returns the binding
 * or throws.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class MenuCounterBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView menuCounterText;

  private MenuCounterBinding(@NonNull FrameLayout rootView, @NonNull TextView menuCounterText) {
    this.rootView = rootView;
    this.menuCounterText = menuCounterText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by addView only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCounterBinding bind(@NonNull View rootView) {
    int id = R.id.menu_counter_text;
    TextView menuCounterText = ViewBindings.findChildViewById(rootView, id);
    // With a single view to check there is no labeled block: a null lookup throws at once, with
    // the id turned into its resource name for the message.
    if (menuCounterText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup has
    // already succeeded.
    return new MenuCounterBinding((FrameLayout) rootView, menuCounterText);
  }
}
