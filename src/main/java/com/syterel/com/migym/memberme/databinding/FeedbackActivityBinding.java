/*
 * Provides typed access to a feedback screen layout with a toolbar, an offline banner, a
 * feedback-type spinner, header and instruction texts, a text input inside a scroll view, and two
 * send buttons. Both inflate overloads build the tree and delegate to bind. bind resolves the
 * children by id in a fixed order and throws on the first one that is absent. The banner, spinner
 * and toolbar are included sub-layouts, wrapped by their own binding classes' bind methods as they
 * are found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@link R.layout#feedback_activity}.
 */
public final class FeedbackActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding feedbackActivityNetworkOffline;

  /**
   * This is a child container found by id, separate from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout feedbackActivityRoot;

  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final TextView feedbackInstructions;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final LinearLayout feedbackTopLayout;

  @NonNull
  public final LinearLayout mainLayoutview;

  /**
   * The field name mirrors the layout id scrollView1, which bind resolves through that exact
   * resource name.
   */
  @NonNull
  public final ScrollView scrollView1;

  /**
   * This field and sendFeedbackButtonTop are two distinct views with separate ids. Both are
   * required, so a layout missing either one fails in bind.
   */
  @NonNull
  public final MiGymPrimaryButton sendFeedbackButtonBottom;

  @NonNull
  public final MiGymPrimaryButton sendFeedbackButtonTop;

  @NonNull
  public final MigymSpinnerLayoutBinding spinnerFeedbackType;

  @NonNull
  public final ToolbarBinding toolbarView;

  private FeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertNetworkOfflineBinding feedbackActivityNetworkOffline,
      @NonNull FrameLayout feedbackActivityRoot, @NonNull TextView feedbackHeader,
      @NonNull TextView feedbackInstructions, @NonNull EditText feedbackText,
      @NonNull LinearLayout feedbackTopLayout, @NonNull LinearLayout mainLayoutview,
      @NonNull ScrollView scrollView1, @NonNull MiGymPrimaryButton sendFeedbackButtonBottom,
      @NonNull MiGymPrimaryButton sendFeedbackButtonTop,
      @NonNull MigymSpinnerLayoutBinding spinnerFeedbackType, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.feedbackActivityNetworkOffline = feedbackActivityNetworkOffline;
    this.feedbackActivityRoot = feedbackActivityRoot;
    this.feedbackHeader = feedbackHeader;
    this.feedbackInstructions = feedbackInstructions;
    this.feedbackText = feedbackText;
    this.feedbackTopLayout = feedbackTopLayout;
    this.mainLayoutview = mainLayoutview;
    this.scrollView1 = scrollView1;
    this.sendFeedbackButtonBottom = sendFeedbackButtonBottom;
    this.sendFeedbackButtonTop = sendFeedbackButtonTop;
    this.spinnerFeedbackType = spinnerFeedbackType;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated layout as the return value. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    missingId: {
      id = R.id.feedback_activity_network_offline;
      View feedbackActivityNetworkOffline = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityNetworkOffline == null) {
        break missingId;
      }
      // The nested bind runs as soon as the banner is found. An exception from it escapes directly
      // and skips every later check in this method.
      BannerAlertNetworkOfflineBinding binding_feedbackActivityNetworkOffline = BannerAlertNetworkOfflineBinding.bind(feedbackActivityNetworkOffline);

      id = R.id.feedback_activityRoot;
      FrameLayout feedbackActivityRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityRoot == null) {
        break missingId;
      }

      id = R.id.feedback_header;
      TextView feedbackHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeader == null) {
        break missingId;
      }

      id = R.id.feedback_instructions;
      TextView feedbackInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackInstructions == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      // The cast assumes the id is on an EditText or a subclass of it. A different widget type
      // fails with a ClassCastException instead of the missing-id message.
      EditText feedbackText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_top_layout;
      LinearLayout feedbackTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopLayout == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root. It runs between the feedback_top_layout and
      // scrollView1 lookups, so a wrong root type is reported only after the first five children
      // are found.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.send_feedback_button_bottom;
      // The cast requires this id to be declared on a MiGymPrimaryButton or a subclass of it. A
      // plain button with the same id fails with a ClassCastException here.
      MiGymPrimaryButton sendFeedbackButtonBottom = (MiGymPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButtonBottom == null) {
        break missingId;
      }

      id = R.id.send_feedback_button_top;
      MiGymPrimaryButton sendFeedbackButtonTop = (MiGymPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButtonTop == null) {
        break missingId;
      }

      id = R.id.spinner_feedback_type;
      View spinnerFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFeedbackType == null) {
        break missingId;
      }
      // The spinner entry is an included layout, so callers reach its widgets through the nested
      // binding object rather than through a view field.
      MigymSpinnerLayoutBinding binding_spinnerFeedbackType = MigymSpinnerLayoutBinding.bind(spinnerFeedbackType);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // This is reached only when all ten id lookups succeeded. rootView and mainLayoutview end up
      // as the same object through the two casts.
      return new FeedbackActivityBinding((LinearLayout) rootView,
          binding_feedbackActivityNetworkOffline, feedbackActivityRoot, feedbackHeader,
          feedbackInstructions, feedbackText, feedbackTopLayout, mainLayoutview, scrollView1,
          sendFeedbackButtonBottom, sendFeedbackButtonTop, binding_spinnerFeedbackType,
          binding_toolbarView);
    }
    // For example, a layout that contains everything except send_feedback_button_top breaks at
    // that check, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
