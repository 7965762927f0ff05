/*
 * Inflates or wraps the banner_alert_network_offline layout, a LinearLayout with one required text
 * view. Other bindings in this package also call bind on it to wrap the layout where it is
 * included. bind resolves the text view and either returns the holder or throws naming the missing
 * ID.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class BannerAlertNetworkOfflineBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is the root cast to LinearLayout, not a child lookup.
   */
  @NonNull
  public final LinearLayout networkOfflineBannerLayout;

  @NonNull
  public final TextView offlineAlertText;

  private BannerAlertNetworkOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkOfflineBannerLayout, @NonNull TextView offlineAlertText) {
    this.rootView = rootView;
    this.networkOfflineBannerLayout = networkOfflineBannerLayout;
    this.offlineAlertText = offlineAlertText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAlertNetworkOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAlertNetworkOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.banner_alert_network_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAlertNetworkOfflineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root of another type fails with ClassCastException before the
      // text view lookup.
      LinearLayout networkOfflineBannerLayout = (LinearLayout) rootView;

      id = R.id.offline_alert_text;
      TextView offlineAlertText = ViewBindings.findChildViewById(rootView, id);
      if (offlineAlertText == null) {
        break missingId;
      }

      return new BannerAlertNetworkOfflineBinding((LinearLayout) rootView,
          networkOfflineBannerLayout, offlineAlertText);
    }
    // id can only be R.id.offline_alert_text here, because that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
