/*
 * Inflates or wraps the article_item layout, a FrameLayout holding three text views, and keeps
 * typed references to them. inflate delegates to bind. bind looks the children up in a fixed order
 * and either builds the holder or throws a NullPointerException naming the first ID not found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleBlankText;

  @NonNull
  public final TextView articleDownIcon;

  @NonNull
  public final TextView articleTitleText;

  /**
   * Same object as rootView: bind fills both from the root itself.
   */
  @NonNull
  public final FrameLayout articlesMainLayout;

  private ArticleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView articleBlankText,
      @NonNull TextView articleDownIcon, @NonNull TextView articleTitleText,
      @NonNull FrameLayout articlesMainLayout) {
    this.rootView = rootView;
    this.articleBlankText = articleBlankText;
    this.articleDownIcon = articleDownIcon;
    this.articleTitleText = articleTitleText;
    this.articlesMainLayout = articlesMainLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.article_blank_text;
      TextView articleBlankText = ViewBindings.findChildViewById(rootView, id);
      if (articleBlankText == null) {
        break missingId;
      }

      id = R.id.article_down_icon;
      TextView articleDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleDownIcon == null) {
        break missingId;
      }

      id = R.id.article_title_text;
      TextView articleTitleText = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a non-FrameLayout root would raise ClassCastException.
      FrameLayout articlesMainLayout = (FrameLayout) rootView;

      return new ArticleItemBinding((FrameLayout) rootView, articleBlankText, articleDownIcon,
          articleTitleText, articlesMainLayout);
    }
    // For example, if article_down_icon is absent, the first lookup succeeds and the second
    // breaks, so the message names R.id.article_down_icon and article_title_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
