/*
 * Inflates or wraps the base_schedule_fragment layout and keeps typed references to two child
 * frames, a text view and the root FrameLayout. bind resolves the three children in a fixed order
 * and either builds the holder or throws a NullPointerException naming the first missing ID. The
 * root itself is also exposed as a public field.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class BaseScheduleFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout comingSoonLayoutFrame;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout scheduleDateTopLayout;

  @NonNull
  public final TextView textviewScheduleComingSoon;

  private BaseScheduleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout comingSoonLayoutFrame, @NonNull RelativeLayout contentFrame,
      @NonNull FrameLayout scheduleDateTopLayout, @NonNull TextView textviewScheduleComingSoon) {
    this.rootView = rootView;
    this.comingSoonLayoutFrame = comingSoonLayoutFrame;
    this.contentFrame = contentFrame;
    this.scheduleDateTopLayout = scheduleDateTopLayout;
    this.textviewScheduleComingSoon = textviewScheduleComingSoon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseScheduleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coming_soon_layout_frame;
      FrameLayout comingSoonLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonLayoutFrame == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing coming_soon_layout_frame or content_frame is
      // reported first, while a non-FrameLayout root fails with ClassCastException before the text
      // view is searched for.
      FrameLayout scheduleDateTopLayout = (FrameLayout) rootView;

      id = R.id.textview_schedule_coming_soon;
      TextView textviewScheduleComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (textviewScheduleComingSoon == null) {
        break missingId;
      }

      return new BaseScheduleFragmentBinding((FrameLayout) rootView, comingSoonLayoutFrame,
          contentFrame, scheduleDateTopLayout, textviewScheduleComingSoon);
    }
    // id holds the last ID assigned. For example, if only textview_schedule_coming_soon is
    // missing, the first two lookups and the cast succeed, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
