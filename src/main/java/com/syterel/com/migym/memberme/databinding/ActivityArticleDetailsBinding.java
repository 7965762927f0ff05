/*
 * Typed access to the activity_article_details layout: a LinearLayout root with two included
 * layouts (a network-offline banner and a toolbar), header, date and content text views, a scroll
 * view and a divider view. bind finds each child by id in order; for the two includes it then
 * wraps the found view in that layout's own binding. The first missing view ends the search and
 * its id is named in a NullPointerException.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityArticleDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding for the included banner, not a raw view.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding newsDetailsPageNetworkOfflineAlert;

  @NonNull
  public final TextView newsdetailsContentTextview;

  @NonNull
  public final TextView newsdetailsDateTextview;

  @NonNull
  public final TextView newsdetailsHeaderTextview;

  /**
   * Same object as rootView; the top layout is the root itself.
   */
  @NonNull
  public final LinearLayout newsdetailsTopLayout;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final View verticalLine;

  private ActivityArticleDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; attaching with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id still set to the id that failed, so the
    // message always names the first missing view.
    missingId: {
      id = R.id.news_details_page_network_offline_alert;
      View newsDetailsPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsPageNetworkOfflineAlert == null) {
        break missingId;
      }
      // Wraps the found include at once, before the remaining ids here are looked up.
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

      // No lookup: the top layout is the root itself, cast here, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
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
      // The toolbar include is wrapped the same way as the banner.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Passes the child bindings, not the raw include views.
      return new ActivityArticleDetailsBinding((LinearLayout) rootView,
          binding_newsDetailsPageNetworkOfflineAlert, newsdetailsContentTextview,
          newsdetailsDateTextview, newsdetailsHeaderTextview, newsdetailsTopLayout, scrollView1,
          binding_toolbarView, verticalLine);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
