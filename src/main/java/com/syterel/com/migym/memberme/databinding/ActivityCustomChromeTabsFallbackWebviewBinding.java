/*
 * Turns the fallback web-view screen layout into typed view references. inflate builds
 * R.layout.activity_custom_chrome_tabs_fallback_webview and passes the root to bind, which
 * requires three children, a SwipeRefreshLayout, a WebView and the toolbar, and wraps the toolbar
 * in its own binding. The first missing ID in lookup order ends bind with a NullPointerException
 * naming it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCustomChromeTabsFallbackWebviewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast from the found view, so the layout must declare this ID as an AndroidX SwipeRefreshLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout customChromeTabSwipeToRefresh;

  @NonNull
  public final WebView customChromeTabWebView;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private; instances come only from bind once all three lookups succeed.
   */
  private ActivityCustomChromeTabsFallbackWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout customChromeTabSwipeToRefresh,
      @NonNull WebView customChromeTabWebView, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.customChromeTabSwipeToRefresh = customChromeTabSwipeToRefresh;
    this.customChromeTabWebView = customChromeTabWebView;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomChromeTabsFallbackWebviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; the parent is
   * still passed to the inflater so the root gets its layout params.
   */
  @NonNull
  public static ActivityCustomChromeTabsFallbackWebviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_chrome_tabs_fallback_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomChromeTabsFallbackWebviewBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its ID for the error message.
    int id;
    missingId: {
      // Checked first, so if both this and the WebView are missing, the error names this ID.
      id = R.id.custom_chrome_tab_swipe_to_refresh;
      SwipeRefreshLayout customChromeTabSwipeToRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (customChromeTabSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.custom_chrome_tab_web_view;
      WebView customChromeTabWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (customChromeTabWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Built only after the toolbar view is confirmed present; its own checks are left to
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityCustomChromeTabsFallbackWebviewBinding((LinearLayout) rootView,
          customChromeTabSwipeToRefresh, customChromeTabWebView, binding_toolbarView);
    }
    // id keeps the failed ID: if only the toolbar is absent, the first two lookups passed and the
    // message names toolbar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
