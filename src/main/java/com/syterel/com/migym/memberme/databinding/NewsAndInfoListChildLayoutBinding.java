/*
 * Binds the news_and_info_list_child_layout layout, a FrameLayout row holding an indicator
 * LinearLayout, an icon and a name TextView. inflate creates the tree and passes its root to bind.
 * bind looks up the three children by id in order and returns one binding, or throws naming the
 * first missing id. The root is reachable both through getRoot and through mainLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class NewsAndInfoListChildLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * The same FrameLayout as rootView, set in bind by casting the root instead of by lookup.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ImageView newsAndInfoIcon;

  @NonNull
  public final TextView textViewNewsAndInfoName;

  private NewsAndInfoListChildLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull FrameLayout mainLayout,
      @NonNull ImageView newsAndInfoIcon, @NonNull TextView textViewNewsAndInfoName) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.mainLayout = mainLayout;
    this.newsAndInfoIcon = newsAndInfoIcon;
    this.textViewNewsAndInfoName = textViewNewsAndInfoName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsAndInfoListChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsAndInfoListChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.news_and_info_list_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsAndInfoListChildLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // Taking the root by cast happens between the lookups. If the root is not a FrameLayout,
      // this throws ClassCastException after indicatorLayout was found but before the icon is
      // searched.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.news_and_info_icon;
      ImageView newsAndInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsAndInfoIcon == null) {
        break missingId;
      }

      // The R.id field name is used as it stands, with its mixed case; the lookup matches whatever
      // id the layout gives this view.
      id = R.id.textView_news_and_info_name;
      TextView textViewNewsAndInfoName = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewsAndInfoName == null) {
        break missingId;
      }

      return new NewsAndInfoListChildLayoutBinding((FrameLayout) rootView, indicatorLayout,
          mainLayout, newsAndInfoIcon, textViewNewsAndInfoName);
    }
    // getResourceName yields the full resource name of the failed id, so the exception message
    // identifies which child of this row was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
