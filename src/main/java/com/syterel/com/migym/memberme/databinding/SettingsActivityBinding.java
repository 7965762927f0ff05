/*
 * Binds the settings_activity layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id, wraps three
 * included sections in their own binding classes, and passes everything to the private
 * constructor. Callers then reach views through the public final fields and attach getRoot() to
 * the screen. If a required view is absent, bind throws instead of returning a partly filled
 * object, so a returned instance has every field set.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.android.migym.util.custom.textviews.ClickableTextView;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding reflects only the view tree
 * it was bound to and must be rebuilt with bind if that tree is replaced.
 */
public final class SettingsActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  @NonNull
  public final RelativeLayout layoutSendFeedback;

  @NonNull
  public final FrameLayout progressbarLayoutview;

  /**
   * This field is a nested binding rather than a View: bind wraps the found child with
   * BannerAlertToolbarMessageViewBinding.bind, so its own fields reach the included layout's inner
   * views.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding settingsActivityAlertView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of looking this
   * view up among the children.
   */
  @NonNull
  public final LinearLayout settingsActivityMainLayout;

  @NonNull
  public final BannerAlertNetworkOfflineBinding settingsNetworkOfflineBanner;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final TextView tvDefaultScreen;

  @NonNull
  public final TextView tvDefaultScreenTitle;

  @NonNull
  public final TextView tvPrivacyTitle;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvSendFeedbackDescription;

  @NonNull
  public final TextView tvSendFeedbackTitle;

  @NonNull
  public final TextView tvSettingsInfo;

  @NonNull
  public final ClickableTextView tvSettingsPrivacyDescription;

  @NonNull
  public final TextView tvSubmitPersonalInfo;

  private SettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutPrivacy, @NonNull RelativeLayout layoutSendFeedback,
      @NonNull FrameLayout progressbarLayoutview,
      @NonNull BannerAlertToolbarMessageViewBinding settingsActivityAlertView,
      @NonNull LinearLayout settingsActivityMainLayout,
      @NonNull BannerAlertNetworkOfflineBinding settingsNetworkOfflineBanner,
      @NonNull ToolbarBinding toolbarView, @NonNull TextView tvDefaultScreen,
      @NonNull TextView tvDefaultScreenTitle, @NonNull TextView tvPrivacyTitle,
      @NonNull TextView tvSendFeedback, @NonNull TextView tvSendFeedbackDescription,
      @NonNull TextView tvSendFeedbackTitle, @NonNull TextView tvSettingsInfo,
      @NonNull ClickableTextView tvSettingsPrivacyDescription,
      @NonNull TextView tvSubmitPersonalInfo) {
    this.rootView = rootView;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutSendFeedback = layoutSendFeedback;
    this.progressbarLayoutview = progressbarLayoutview;
    this.settingsActivityAlertView = settingsActivityAlertView;
    this.settingsActivityMainLayout = settingsActivityMainLayout;
    this.settingsNetworkOfflineBanner = settingsNetworkOfflineBanner;
    this.toolbarView = toolbarView;
    this.tvDefaultScreen = tvDefaultScreen;
    this.tvDefaultScreenTitle = tvDefaultScreenTitle;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.tvSendFeedback = tvSendFeedback;
    this.tvSendFeedbackDescription = tvSendFeedbackDescription;
    this.tvSendFeedbackTitle = tvSendFeedbackTitle;
    this.tvSettingsInfo = tvSettingsInfo;
    this.tvSettingsPrivacyDescription = tvSettingsPrivacyDescription;
    this.tvSubmitPersonalInfo = tvSubmitPersonalInfo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to produce layout params from,
   * so the caller must attach the returned root itself.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent while still returning the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and stops at the first missing one. A root that isn't a
   * LinearLayout fails with ClassCastException once the lookups reach the cast.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so breaking out of this block leaves id naming the view that
    // was not found. Reaching the return means no break happened.
    missingId: {
      id = R.id.layout_privacy;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view carries the id.
      RelativeLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.layout_send_feedback;
      RelativeLayout layoutSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendFeedback == null) {
        break missingId;
      }

      id = R.id.progressbar_layoutview;
      FrameLayout progressbarLayoutview = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayoutview == null) {
        break missingId;
      }

      id = R.id.settings_activity_alert_view;
      View settingsActivityAlertView = ViewBindings.findChildViewById(rootView, id);
      if (settingsActivityAlertView == null) {
        break missingId;
      }
      // The included view is bound at once, so a problem inside that included layout is reported
      // by the nested bind with its own exception before the later lookups run.
      BannerAlertToolbarMessageViewBinding binding_settingsActivityAlertView = BannerAlertToolbarMessageViewBinding.bind(settingsActivityAlertView);

      // The main layout is the root itself, so it is cast rather than looked up. This cast runs
      // before the remaining lookups.
      LinearLayout settingsActivityMainLayout = (LinearLayout) rootView;

      id = R.id.settings_network_offline_banner;
      View settingsNetworkOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (settingsNetworkOfflineBanner == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_settingsNetworkOfflineBanner = BannerAlertNetworkOfflineBinding.bind(settingsNetworkOfflineBanner);

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.tv_default_screen;
      TextView tvDefaultScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultScreen == null) {
        break missingId;
      }

      id = R.id.tv_default_screen_title;
      TextView tvDefaultScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultScreenTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_title;
      TextView tvPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback;
      TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback_description;
      TextView tvSendFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback_title;
      TextView tvSendFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_settings_info;
      TextView tvSettingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsInfo == null) {
        break missingId;
      }

      id = R.id.tv_settings_privacy_description;
      ClickableTextView tvSettingsPrivacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsPrivacyDescription == null) {
        break missingId;
      }

      id = R.id.tv_submit_personal_info;
      TextView tvSubmitPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPersonalInfo == null) {
        break missingId;
      }

      // Only reached when all fifteen id lookups succeeded. The root is cast again for the private
      // rootView field.
      return new SettingsActivityBinding((LinearLayout) rootView, layoutPrivacy, layoutSendFeedback,
          progressbarLayoutview, binding_settingsActivityAlertView, settingsActivityMainLayout,
          binding_settingsNetworkOfflineBanner, binding_toolbarView, tvDefaultScreen,
          tvDefaultScreenTitle, tvPrivacyTitle, tvSendFeedback, tvSendFeedbackDescription,
          tvSendFeedbackTitle, tvSettingsInfo, tvSettingsPrivacyDescription, tvSubmitPersonalInfo);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/toolbar_view when that view is absent, so the message names the layout entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
