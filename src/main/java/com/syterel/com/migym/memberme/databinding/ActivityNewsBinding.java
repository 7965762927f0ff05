/*
 * Binds the activity_news layout to typed fields. inflate expands the layout and hands its root to
 * bind, which finds each required child by id in a fixed order. It wraps the offline-alert and
 * toolbar includes in their own bindings and returns a holder whose fields are all final. The root
 * must be a LinearLayout and is stored twice, as the private root and as totalLayout.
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
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ActivityNewsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding activityNewsNetworkOfflineAlert;

  @NonNull
  public final LinearLayout auxLayout;

  @NonNull
  public final LinearLayout newsParentLayout;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ProgressBar newsinfoProgressbar;

  @NonNull
  public final FrameLayout placeholderFrame;

  @NonNull
  public final TextView textviewPlaceholder;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Private; bind is the only caller, and it passes the cast root both first and last.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertNetworkOfflineBinding activityNewsNetworkOfflineAlert,
      @NonNull LinearLayout auxLayout, @NonNull LinearLayout newsParentLayout,
      @NonNull RecyclerView newsRecyclerView, @NonNull ProgressBar newsinfoProgressbar,
      @NonNull FrameLayout placeholderFrame, @NonNull TextView textviewPlaceholder,
      @NonNull ToolbarBinding toolbarView, @NonNull LinearLayout totalLayout) {
    this.rootView = rootView;
    this.activityNewsNetworkOfflineAlert = activityNewsNetworkOfflineAlert;
    this.auxLayout = auxLayout;
    this.newsParentLayout = newsParentLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.newsinfoProgressbar = newsinfoProgressbar;
    this.placeholderFrame = placeholderFrame;
    this.textviewPlaceholder = textviewPlaceholder;
    this.toolbarView = toolbarView;
    this.totalLayout = totalLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back even when parent is given.
    // Attaching, when asked, is done by hand next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The offline-alert include is checked first here, so a layout missing both it and the
      // toolbar reports the alert's id.
      id = R.id.activity_news_network_offline_alert;
      View activityNewsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (activityNewsNetworkOfflineAlert == null) {
        break missingId;
      }
      // The include's root goes to the nested bind, which checks the alert's own children and may
      // throw for one of them.
      BannerAlertNetworkOfflineBinding binding_activityNewsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(activityNewsNetworkOfflineAlert);

      id = R.id.aux_layout;
      LinearLayout auxLayout = ViewBindings.findChildViewById(rootView, id);
      if (auxLayout == null) {
        break missingId;
      }

      id = R.id.news_parent_layout;
      LinearLayout newsParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsParentLayout == null) {
        break missingId;
      }

      id = R.id.news_recycler_view;
      // findChildViewById infers RecyclerView from the assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-id message.
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsinfo_progressbar;
      ProgressBar newsinfoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (newsinfoProgressbar == null) {
        break missingId;
      }

      id = R.id.placeholder_frame;
      FrameLayout placeholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFrame == null) {
        break missingId;
      }

      id = R.id.textview_placeholder;
      TextView textviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // This root cast comes after every lookup, so a root that is not a LinearLayout fails only
      // once all eight children were found.
      LinearLayout totalLayout = (LinearLayout) rootView;

      return new ActivityNewsBinding((LinearLayout) rootView,
          binding_activityNewsNetworkOfflineAlert, auxLayout, newsParentLayout,
          newsRecyclerView, newsinfoProgressbar, placeholderFrame, textviewPlaceholder,
          binding_toolbarView, totalLayout);
    }
    // Reached only by a break, with id holding the missing view; getResourceName turns it into
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
