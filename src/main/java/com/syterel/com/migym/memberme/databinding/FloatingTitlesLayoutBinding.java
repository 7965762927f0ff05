/*
 * Holds typed references to the views of a scroll-view layout: two pairs of titles and subtitles,
 * one floating and one non-floating, a plain title and subtitle, and the linear layouts around
 * them. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up all nine required children under that root and builds the object only when every one is
 * found. After that, callers reach the views through the public final fields and getRoot, with no
 * further lookups.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class FloatingTitlesLayoutBinding {
  private final ScrollView rootView;

  public final LinearLayout containerLayout;

  public final TextView floatingSubTitle;

  public final TextView floatingTitle;

  public final LinearLayout mainTitleLayout;

  public final TextView nonFloatingSubTitle;

  public final TextView nonFloatingTitle;

  public final TextView subTitle;

  public final LinearLayout subTitleLayout;

  public final TextView title;

  private FloatingTitlesLayoutBinding(ScrollView rootView,
      LinearLayout containerLayout, TextView floatingSubTitle,
      TextView floatingTitle, LinearLayout mainTitleLayout,
      TextView nonFloatingSubTitle, TextView nonFloatingTitle,
      TextView subTitle, LinearLayout subTitleLayout, TextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.floatingSubTitle = floatingSubTitle;
    this.floatingTitle = floatingTitle;
    this.mainTitleLayout = mainTitleLayout;
    this.nonFloatingSubTitle = nonFloatingSubTitle;
    this.nonFloatingTitle = nonFloatingTitle;
    this.subTitle = subTitle;
    this.subTitleLayout = subTitleLayout;
    this.title = title;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FloatingTitlesLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout parameters and the caller adds the
   * root later; with true the root is added here, and parent must then be non-null.
   */
  public static FloatingTitlesLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_titles_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatingTitlesLayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break from any step leaves id at the missing
    // view's resource id; for example, if every view but sub_title_layout is found, the eighth
    // check breaks and the exception names that id.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.floating_sub_title;
      TextView floatingSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floatingSubTitle == null) {
        break missingId;
      }

      id = R.id.floating_title;
      TextView floatingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floatingTitle == null) {
        break missingId;
      }

      id = R.id.main_title_layout;
      LinearLayout mainTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTitleLayout == null) {
        break missingId;
      }

      id = R.id.non_floating_sub_title;
      TextView nonFloatingSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nonFloatingSubTitle == null) {
        break missingId;
      }

      id = R.id.non_floating_title;
      TextView nonFloatingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nonFloatingTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.sub_title_layout;
      LinearLayout subTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subTitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // ScrollView fails with ClassCastException instead of the missing-view error.
      return new FloatingTitlesLayoutBinding((ScrollView) rootView, containerLayout,
          floatingSubTitle, floatingTitle, mainTitleLayout, nonFloatingSubTitle, nonFloatingTitle,
          subTitle, subTitleLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
