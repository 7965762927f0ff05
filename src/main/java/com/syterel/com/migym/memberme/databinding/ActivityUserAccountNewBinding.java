/*
 * Gives typed access to the member card screen built from activity_user_account_new. The screen
 * has a photo area, name and instruction texts, a done button, a loading frame and three included
 * layouts. inflate creates the tree and calls bind. bind takes the root itself as
 * activityLoginEnabledBarcodeMainLayout, looks up the remaining children by id in field order and
 * wraps the included toolbar, alert and offline banner layouts in their own bindings. The first id
 * it cannot find ends the sequence with a NullPointerException naming it. getRoot returns the same
 * LinearLayout object.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.migym.memberme.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final and
 * refers to one inflated tree.
 */
public final class ActivityUserAccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout activityLoginEnabledBarcodeMainLayout;

  /**
   * Holds the nested binding of the included offline banner, so its inner views are reached
   * through that binding.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding activityLoginEnabledBarcodeNetworkOfflineLayout;

  @NonNull
  public final BannerAlertToolbarMessageViewBinding alertView;

  @NonNull
  public final ImageView memberCardCameraImage;

  @NonNull
  public final LinearLayout memberCardDisplayLayoutWithUserImage;

  @NonNull
  public final MiGymPrimaryButton memberCardDoneButton;

  @NonNull
  public final TextView memberCardInstructions;

  @NonNull
  public final FrameLayout memberCardLayoutFrame;

  @NonNull
  public final ImageView memberCardLockIcon;

  @NonNull
  public final FrameLayout memberCardPhotoLayout;

  @NonNull
  public final TextView memberCardUploadPhoto;

  @NonNull
  public final TextView memberCardUserCardName;

  @NonNull
  public final ImageView memberCardUserImage;

  @NonNull
  public final TextView memberCardUserName;

  @NonNull
  public final LinearLayout memberCardUserNameLayout;

  @NonNull
  public final FrameLayout photoMainLayout;

  @NonNull
  public final FrameLayout progressLoadingLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityUserAccountNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoginEnabledBarcodeMainLayout,
      @NonNull BannerAlertNetworkOfflineBinding activityLoginEnabledBarcodeNetworkOfflineLayout,
      @NonNull BannerAlertToolbarMessageViewBinding alertView,
      @NonNull ImageView memberCardCameraImage,
      @NonNull LinearLayout memberCardDisplayLayoutWithUserImage,
      @NonNull MiGymPrimaryButton memberCardDoneButton,
      @NonNull TextView memberCardInstructions, @NonNull FrameLayout memberCardLayoutFrame,
      @NonNull ImageView memberCardLockIcon, @NonNull FrameLayout memberCardPhotoLayout,
      @NonNull TextView memberCardUploadPhoto, @NonNull TextView memberCardUserCardName,
      @NonNull ImageView memberCardUserImage, @NonNull TextView memberCardUserName,
      @NonNull LinearLayout memberCardUserNameLayout, @NonNull FrameLayout photoMainLayout,
      @NonNull FrameLayout progressLoadingLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.activityLoginEnabledBarcodeMainLayout = activityLoginEnabledBarcodeMainLayout;
    this.activityLoginEnabledBarcodeNetworkOfflineLayout = activityLoginEnabledBarcodeNetworkOfflineLayout;
    this.alertView = alertView;
    this.memberCardCameraImage = memberCardCameraImage;
    this.memberCardDisplayLayoutWithUserImage = memberCardDisplayLayoutWithUserImage;
    this.memberCardDoneButton = memberCardDoneButton;
    this.memberCardInstructions = memberCardInstructions;
    this.memberCardLayoutFrame = memberCardLayoutFrame;
    this.memberCardLockIcon = memberCardLockIcon;
    this.memberCardPhotoLayout = memberCardPhotoLayout;
    this.memberCardUploadPhoto = memberCardUploadPhoto;
    this.memberCardUserCardName = memberCardUserCardName;
    this.memberCardUserImage = memberCardUserImage;
    this.memberCardUserName = memberCardUserName;
    this.memberCardUserNameLayout = memberCardUserNameLayout;
    this.photoMainLayout = photoMainLayout;
    this.progressLoadingLayout = progressLoadingLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. Attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.activity_user_account_new, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This step cannot break out, so id needs no value yet. Every break below comes after an
      // assignment to id, which keeps the error path well defined. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout activityLoginEnabledBarcodeMainLayout = (LinearLayout) rootView;

      View activityLoginEnabledBarcodeNetworkOfflineLayout;
      id = R.id.activity_login_enabled_barcode_network_offline_layout;
      activityLoginEnabledBarcodeNetworkOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEnabledBarcodeNetworkOfflineLayout == null) {
        break missingId;
      }
      // The included banner's own bind can throw if one of its inner views is absent, before any
      // later id in this method is checked.
      BannerAlertNetworkOfflineBinding binding_activityLoginEnabledBarcodeNetworkOfflineLayout = BannerAlertNetworkOfflineBinding.bind(activityLoginEnabledBarcodeNetworkOfflineLayout);

      View alertView;
      id = R.id.alert_view;
      alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }
      BannerAlertToolbarMessageViewBinding binding_alertView = BannerAlertToolbarMessageViewBinding.bind(alertView);

      id = R.id.member_card_camera_image;
      // The found view is cast to ImageView on assignment. A view of another type under this id
      // throws ClassCastException rather than breaking out.
      ImageView memberCardCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardCameraImage == null) {
        break missingId;
      }

      id = R.id.member_card_display_layout_with_user_image;
      LinearLayout memberCardDisplayLayoutWithUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDisplayLayoutWithUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_done_button;
      // The lookup casts to MiGymPrimaryButton, so the layout must use that class for this id.
      MiGymPrimaryButton memberCardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDoneButton == null) {
        break missingId;
      }

      id = R.id.member_card_instructions;
      TextView memberCardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (memberCardInstructions == null) {
        break missingId;
      }

      id = R.id.member_card_layout_frame;
      FrameLayout memberCardLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLayoutFrame == null) {
        break missingId;
      }

      id = R.id.member_card_lock_icon;
      ImageView memberCardLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLockIcon == null) {
        break missingId;
      }

      id = R.id.member_card_photo_layout;
      FrameLayout memberCardPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCardPhotoLayout == null) {
        break missingId;
      }

      id = R.id.member_card_upload_photo;
      TextView memberCardUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUploadPhoto == null) {
        break missingId;
      }

      id = R.id.member_card_user_card_name;
      TextView memberCardUserCardName = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserCardName == null) {
        break missingId;
      }

      id = R.id.member_card_user_image;
      ImageView memberCardUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_user_name;
      TextView memberCardUserName = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserName == null) {
        break missingId;
      }

      id = R.id.member_card_user_name_layout;
      LinearLayout memberCardUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserNameLayout == null) {
        break missingId;
      }

      id = R.id.photo_main_layout;
      FrameLayout photoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoMainLayout == null) {
        break missingId;
      }

      id = R.id.progress_loading_layout;
      FrameLayout progressLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingLayout == null) {
        break missingId;
      }

      View toolbarView;
      id = R.id.toolbar_view;
      toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound last among the included layouts. A missing toolbar is reported only
      // if every earlier view was found.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Arguments are positional in constructor order. Many share a type, including three
      // ImageView, four TextView and four FrameLayout values, so a swap would compile but bind the
      // wrong view.
      return new ActivityUserAccountNewBinding((LinearLayout) rootView,
          activityLoginEnabledBarcodeMainLayout,
          binding_activityLoginEnabledBarcodeNetworkOfflineLayout, binding_alertView,
          memberCardCameraImage, memberCardDisplayLayoutWithUserImage, memberCardDoneButton,
          memberCardInstructions, memberCardLayoutFrame, memberCardLockIcon, memberCardPhotoLayout,
          memberCardUploadPhoto, memberCardUserCardName, memberCardUserImage, memberCardUserName,
          memberCardUserNameLayout, photoMainLayout, progressLoadingLayout, binding_toolbarView);
    }
    // For example, if member_card_lock_icon is missing, id holds R.id.member_card_lock_icon and
    // the message carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
