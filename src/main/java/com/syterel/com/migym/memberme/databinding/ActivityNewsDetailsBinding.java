/*
 * Binds the activity_news_details layout to typed fields. inflate expands it and passes the root
 * to bind, which finds each required child by id, wraps the offline-alert and toolbar includes in
 * nested bindings, and builds a holder whose fields are all final. newsdetailsTopLayout is the
 * root itself rather than a child. A missing required child, or a root that is not a LinearLayout,
 * makes bind throw.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ActivityNewsDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding newsDetailsPageNetworkOfflineAlert;

  @NonNull
  public final TextView newsdetailsContentTextview;

  @NonNull
  public final TextView newsdetailsDateTextview;

  @NonNull
  public final TextView newsdetailsHeaderTextview;

  @NonNull
  public final LinearLayout newsdetailsTopLayout;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Private; only bind constructs it, after each reference has been found or taken from the root.
   */
  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertNetworkOfflineBinding newsDetailsPageNetworkOfflineAlert,
      @NonNull TextView newsdetailsContentTextview, @NonNull TextView newsdetailsDateTextview,
      @NonNull TextView newsdetailsHeaderTextview, @NonNull LinearLayout newsdetailsTopLayout,
      @NonNull ScrollView scrollView1, @NonNull ToolbarBinding toolbarView,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.newsDetailsPageNetworkOfflineAlert = newsDetailsPageNetworkOfflineAlert;
    this.newsdetailsContentTextview = newsdetailsContentTextview;
    this.newsdetailsDateTextview = newsdetailsDateTextview;
    this.newsdetailsHeaderTextview = newsdetailsHeaderTextview;
    this.newsdetailsTopLayout = newsdetailsTopLayout;
    this.scrollView1 = scrollView1;
    this.toolbarView = toolbarView;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot false keeps the returned view as the
    // layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.news_details_page_network_offline_alert;
      View newsDetailsPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsPageNetworkOfflineAlert == null) {
        break missingId;
      }
      // The nested bind validates the alert include's own views and can throw first, naming an id
      // inside that include.
      BannerAlertNetworkOfflineBinding binding_newsDetailsPageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(newsDetailsPageNetworkOfflineAlert);

      id = R.id.newsdetails_content_textview;
      TextView newsdetailsContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsContentTextview == null) {
        break missingId;
      }

      id = R.id.newsdetails_date_textview;
      TextView newsdetailsDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsDateTextview == null) {
        break missingId;
      }

      id = R.id.newsdetails_header_textview;
      TextView newsdetailsHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsdetailsHeaderTextview == null) {
        break missingId;
      }

      // The root cast sits mid-sequence and runs only after the alert, content, date and header
      // lookups succeed. With those present, a root that is not a LinearLayout throws
      // ClassCastException here, before scrollView1 is checked.
      LinearLayout newsdetailsTopLayout = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Checked last, so vertical_line is reported only when every earlier id was found.
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ActivityNewsDetailsBinding((LinearLayout) rootView,
          binding_newsDetailsPageNetworkOfflineAlert, newsdetailsContentTextview,
          newsdetailsDateTextview, newsdetailsHeaderTextview, newsdetailsTopLayout, scrollView1,
          binding_toolbarView, verticalLine);
    }
    // A break leaves id at the failed lookup, for example scrollView1 when only that view is
    // absent; getResourceName then formats it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name; NullPointerException is the
    // type callers see for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
