/*
 * Turns the articles screen layout into typed view references so callers skip manual lookups.
 * inflate builds the view tree from R.layout.activity_articles and hands its root to bind, which
 * finds each required child by ID, wraps the network-offline banner and the toolbar in their own
 * binding classes, and stores everything in final fields. bind can also be called directly on a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first missing ID, so the
 * thrown message names only that one view even when several are absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityArticlesBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is the same object as
   * articlesActivityMainLayout because bind takes both from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articlesActivityMainLayout;

  /**
   * Holds a nested binding rather than a raw View, so the banner's own children are reached
   * through that binding's fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding articlesActivityNetworkOfflineAlert;

  @NonNull
  public final LinearLayout articlesParentLayout;

  @NonNull
  public final FrameLayout articlesPlaceholderFrame;

  @NonNull
  public final ProgressBar articlesProgressbar;

  @NonNull
  public final RecyclerView articlesRecyclerView;

  @NonNull
  public final TextView articlesTextviewPlaceholder;

  @NonNull
  public final LinearLayout auxLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private so that instances only come from bind, which has checked every child for null before
   * calling it.
   */
  private ActivityArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articlesActivityMainLayout,
      @NonNull BannerAlertNetworkOfflineBinding articlesActivityNetworkOfflineAlert,
      @NonNull LinearLayout articlesParentLayout, @NonNull FrameLayout articlesPlaceholderFrame,
      @NonNull ProgressBar articlesProgressbar, @NonNull RecyclerView articlesRecyclerView,
      @NonNull TextView articlesTextviewPlaceholder, @NonNull LinearLayout auxLayout,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.articlesActivityMainLayout = articlesActivityMainLayout;
    this.articlesActivityNetworkOfflineAlert = articlesActivityNetworkOfflineAlert;
    this.articlesParentLayout = articlesParentLayout;
    this.articlesPlaceholderFrame = articlesPlaceholderFrame;
    this.articlesProgressbar = articlesProgressbar;
    this.articlesRecyclerView = articlesRecyclerView;
    this.articlesTextviewPlaceholder = articlesTextviewPlaceholder;
    this.auxLayout = auxLayout;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it. The inflater still
   * receives parent with attach set to false, so the root gets layout params from that parent
   * while the add happens explicitly afterwards.
   */
  @NonNull
  public static ActivityArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its ID for the error message.
    int id;
    missingId: {
      // The root itself serves as the main layout, so no lookup or missing-ID check applies to it;
      // a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout articlesActivityMainLayout = (LinearLayout) rootView;

      id = R.id.articles_activity_network_offline_alert;
      View articlesActivityNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (articlesActivityNetworkOfflineAlert == null) {
        break missingId;
      }
      // The banner binding is built only after its view is confirmed present; any checks inside it
      // belong to BannerAlertNetworkOfflineBinding.bind.
      BannerAlertNetworkOfflineBinding binding_articlesActivityNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(articlesActivityNetworkOfflineAlert);

      id = R.id.articles_parent_layout;
      // The cast assumes the layout declares this ID as a LinearLayout; a view of another type
      // throws ClassCastException rather than the missing-view error.
      LinearLayout articlesParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (articlesParentLayout == null) {
        break missingId;
      }

      id = R.id.articles_placeholder_frame;
      FrameLayout articlesPlaceholderFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articlesPlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.articles_progressbar;
      ProgressBar articlesProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (articlesProgressbar == null) {
        break missingId;
      }

      id = R.id.articles_recycler_view;
      RecyclerView articlesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (articlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.articles_textview_placeholder;
      TextView articlesTextviewPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articlesTextviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.aux_layout;
      LinearLayout auxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (auxLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only when all eight lookups returned views; rootView is cast again for the private
      // root field.
      return new ActivityArticlesBinding((LinearLayout) rootView, articlesActivityMainLayout,
          binding_articlesActivityNetworkOfflineAlert, articlesParentLayout,
          articlesPlaceholderFrame, articlesProgressbar, articlesRecyclerView,
          articlesTextviewPlaceholder, auxLayout, binding_toolbarView);
    }
    // Reached only through a break, so id still holds the ID that failed: if articles_progressbar
    // is absent, the three earlier lookups passed and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
