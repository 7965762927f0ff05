/*
 * Binds the activity_member_perks layout: a LinearLayout root holding a WebView, a progress bar
 * and an included network-offline banner. inflate creates the tree and hands the root to bind.
 * bind finds each of the three children by id below the root and throws if any is missing. The
 * root is exposed twice, through getRoot and through mainLayoutview, which refer to the same
 * object.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ActivityMemberPerksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final WebView memberPerkWebView;

  /**
   * Holds the included banner's own binding, so the views inside it are reached through that
   * binding's fields rather than by id.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding memberPerksNetworkOfflineAlert;

  @NonNull
  public final ProgressBar progressBarMemberPerk;

  private ActivityMemberPerksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutview, @NonNull WebView memberPerkWebView,
      @NonNull BannerAlertNetworkOfflineBinding memberPerksNetworkOfflineAlert,
      @NonNull ProgressBar progressBarMemberPerk) {
    this.rootView = rootView;
    this.mainLayoutview = mainLayoutview;
    this.memberPerkWebView = memberPerkWebView;
    this.memberPerksNetworkOfflineAlert = memberPerksNetworkOfflineAlert;
    this.progressBarMemberPerk = progressBarMemberPerk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPerksBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a LinearLayout throws a ClassCastException
      // before any lookup. A null root passes the cast, fails the first lookup, and then throws at
      // getResources below.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.member_perk_webView;
      WebView memberPerkWebView = ViewBindings.findChildViewById(rootView, id);
      if (memberPerkWebView == null) {
        break missingId;
      }

      id = R.id.member_perks_network_offline_alert;
      View memberPerksNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (memberPerksNetworkOfflineAlert == null) {
        break missingId;
      }
      // The include's bind runs before the progress bar is looked up, so any exception it throws
      // surfaces even if progress_bar_member_perk is also missing.
      BannerAlertNetworkOfflineBinding binding_memberPerksNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(memberPerksNetworkOfflineAlert);

      id = R.id.progress_bar_member_perk;
      ProgressBar progressBarMemberPerk = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMemberPerk == null) {
        break missingId;
      }

      return new ActivityMemberPerksBinding((LinearLayout) rootView, mainLayoutview,
          memberPerkWebView, binding_memberPerksNetworkOfflineAlert, progressBarMemberPerk);
    }
    // This is reached only through a break, and id then holds the first absent id. For example, it
    // holds member_perk_webView when the WebView is missing, even if all three views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
