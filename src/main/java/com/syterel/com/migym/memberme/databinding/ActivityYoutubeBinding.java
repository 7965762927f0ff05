/*
 * Inflates or wraps the activity_youtube layout and holds typed references to its web view,
 * progress bar, placeholder views and two included layouts. Both inflate overloads funnel into
 * bind. bind resolves every required child by ID and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find. The toolbar and offline banner are
 * wrapped in their own binding objects rather than stored as raw views, and all fields are final
 * once built.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYoutubeBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  /**
   * Wraps the include found under R.id.toolbar_view; the children inside it are reached through
   * ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final WebView youtubeActivityWebView;

  /**
   * Wraps the included banner; its offlineAlertText is resolved inside
   * BannerAlertNetworkOfflineBinding.bind.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding youtubePageNetworkOfflineAlert;

  @NonNull
  public final FrameLayout youtubePagePlaceholderFrame;

  @NonNull
  public final ProgressBar youtubePageProgressBar;

  @NonNull
  public final TextView youtubePageTextviewPlaceholder;

  private ActivityYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutview, @NonNull ToolbarBinding toolbarView,
      @NonNull WebView youtubeActivityWebView,
      @NonNull BannerAlertNetworkOfflineBinding youtubePageNetworkOfflineAlert,
      @NonNull FrameLayout youtubePagePlaceholderFrame, @NonNull ProgressBar youtubePageProgressBar,
      @NonNull TextView youtubePageTextviewPlaceholder) {
    this.rootView = rootView;
    this.mainLayoutview = mainLayoutview;
    this.toolbarView = toolbarView;
    this.youtubeActivityWebView = youtubeActivityWebView;
    this.youtubePageNetworkOfflineAlert = youtubePageNetworkOfflineAlert;
    this.youtubePagePlaceholderFrame = youtubePagePlaceholderFrame;
    this.youtubePageProgressBar = youtubePageProgressBar;
    this.youtubePageTextviewPlaceholder = youtubePageTextviewPlaceholder;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive layout params from it
    // without attaching; attachment is done explicitly below. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID just searched for.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Binding the include here means a toolbar lacking its own children fails inside
      // ToolbarBinding.bind before the later IDs are checked.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.youtube_activity_web_view;
      WebView youtubeActivityWebView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeActivityWebView == null) {
        break missingId;
      }

      id = R.id.youtube_page_network_offline_alert;
      View youtubePageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (youtubePageNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_youtubePageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(youtubePageNetworkOfflineAlert);

      id = R.id.youtube_page_placeholder_frame;
      FrameLayout youtubePagePlaceholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (youtubePagePlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.youtube_page_progress_bar;
      ProgressBar youtubePageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePageProgressBar == null) {
        break missingId;
      }

      id = R.id.youtube_page_textview_placeholder;
      TextView youtubePageTextviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (youtubePageTextviewPlaceholder == null) {
        break missingId;
      }

      return new ActivityYoutubeBinding((LinearLayout) rootView, mainLayoutview,
          binding_toolbarView, youtubeActivityWebView, binding_youtubePageNetworkOfflineAlert,
          youtubePagePlaceholderFrame, youtubePageProgressBar, youtubePageTextviewPlaceholder);
    }
    // Reached only through a break. For example, if the web view lookup returned null, id is
    // R.id.youtube_activity_web_view and the message ends with that ID's full package:type/entry
    // name. Because lookups run in order, only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
