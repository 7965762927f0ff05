/*
 * Holds direct references to the views of the activity_login_enabled_barcode layout so callers can
 * reach them without their own id lookups. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and hand its root to bind, or by calling bind on a root that
 * is already inflated. bind finds each required child by id, wraps the three included layouts in
 * their own binding classes, and passes everything to the private constructor. If any lookup fails
 * it throws instead of returning a partial binding. Every field is final, so the references never
 * change after bind, even if views are later removed from the tree.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Instances come only from bind, because the constructor is private; getRoot meets the ViewBinding
 * contract by returning the layout root.
 */
public final class ActivityLoginEnabledBarcodeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; bind fails with a ClassCastException if
   * the layout root is some other type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the very same object as rootView, since bind assigns the cast root to both; it is the
   * public handle on the root, while rootView backs getRoot.
   */
  @NonNull
  public final LinearLayout activityLoginEnabledBarcodeMainLayout;

  /**
   * Holds the binding of an included layout rather than a bare View; the views inside that include
   * are reached through that binding's own fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding activityLoginEnabledBarcodeNetworkOfflineLayout;

  /**
   * Also an included-layout binding, built by passing the view found under alert_view to
   * BannerAlertToolbarMessageViewBinding.bind.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding alertView;

  /**
   * It is looked up by id and checked for null like every other child;
   * memberCardWithoutUserImageAndroidPayButton is a separate button under its own id.
   */
  @NonNull
  public final ImageButton androidPayButton;

  @NonNull
  public final ImageView memberCardBarcodeImage;

  @NonNull
  public final ImageView memberCardBarcodeView;

  @NonNull
  public final ImageView memberCardBarcodeViewWithoutUserImage;

  @NonNull
  public final ImageView memberCardCameraImage;

  /**
   * This is one of two parallel display layouts; the other ends in WithoutUserImage. Many fields
   * here come in such pairs, each bound to its own id, and bind requires both members of every
   * pair to be present.
   */
  @NonNull
  public final LinearLayout memberCardDisplayLayoutWithUserImage;

  @NonNull
  public final LinearLayout memberCardDisplayLayoutWithoutUserImage;

  /**
   * Its type is the app's MiGymPrimaryButton. findChildViewById returns it through an unchecked
   * generic cast, so a view of another type under member_card_done_button throws a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MiGymPrimaryButton memberCardDoneButton;

  @NonNull
  public final MiGymPrimaryButton memberCardDoneButtonWithoutUserImage;

  @NonNull
  public final TextView memberCardInstructions;

  @NonNull
  public final TextView memberCardInstructionsWithoutUserImage;

  @NonNull
  public final FrameLayout memberCardLayoutFrame;

  @NonNull
  public final ImageView memberCardLockIcon;

  @NonNull
  public final ImageView memberCardLockIconWithoutUserImage;

  @NonNull
  public final TextView memberCardLogin;

  @NonNull
  public final TextView memberCardLoginAccount;

  @NonNull
  public final TextView memberCardLoginInstruction;

  @NonNull
  public final LinearLayout memberCardLoginLayout;

  @NonNull
  public final FrameLayout memberCardPhotoLayout;

  @NonNull
  public final TextView memberCardUploadPhoto;

  @NonNull
  public final TextView memberCardUserCardName;

  @NonNull
  public final TextView memberCardUserCardNameWithoutUserImage;

  @NonNull
  public final ImageView memberCardUserImage;

  @NonNull
  public final TextView memberCardUserName;

  @NonNull
  public final LinearLayout memberCardUserNameLayout;

  @NonNull
  public final LinearLayout memberCardUserNameLayoutWithoutUserImage;

  @NonNull
  public final TextView memberCardUserNameWithoutUserImage;

  @NonNull
  public final ImageButton memberCardWithoutUserImageAndroidPayButton;

  @NonNull
  public final FrameLayout photoMainLayout;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final LinearLayout placeholderLayout;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final FrameLayout progressLoadingLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityLoginEnabledBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLoginEnabledBarcodeMainLayout,
      @NonNull BannerAlertNetworkOfflineBinding activityLoginEnabledBarcodeNetworkOfflineLayout,
      @NonNull BannerAlertToolbarMessageViewBinding alertView, @NonNull ImageButton androidPayButton,
      @NonNull ImageView memberCardBarcodeImage, @NonNull ImageView memberCardBarcodeView,
      @NonNull ImageView memberCardBarcodeViewWithoutUserImage,
      @NonNull ImageView memberCardCameraImage,
      @NonNull LinearLayout memberCardDisplayLayoutWithUserImage,
      @NonNull LinearLayout memberCardDisplayLayoutWithoutUserImage,
      @NonNull MiGymPrimaryButton memberCardDoneButton,
      @NonNull MiGymPrimaryButton memberCardDoneButtonWithoutUserImage,
      @NonNull TextView memberCardInstructions,
      @NonNull TextView memberCardInstructionsWithoutUserImage,
      @NonNull FrameLayout memberCardLayoutFrame, @NonNull ImageView memberCardLockIcon,
      @NonNull ImageView memberCardLockIconWithoutUserImage, @NonNull TextView memberCardLogin,
      @NonNull TextView memberCardLoginAccount, @NonNull TextView memberCardLoginInstruction,
      @NonNull LinearLayout memberCardLoginLayout,
      @NonNull FrameLayout memberCardPhotoLayout, @NonNull TextView memberCardUploadPhoto,
      @NonNull TextView memberCardUserCardName,
      @NonNull TextView memberCardUserCardNameWithoutUserImage,
      @NonNull ImageView memberCardUserImage, @NonNull TextView memberCardUserName,
      @NonNull LinearLayout memberCardUserNameLayout,
      @NonNull LinearLayout memberCardUserNameLayoutWithoutUserImage,
      @NonNull TextView memberCardUserNameWithoutUserImage,
      @NonNull ImageButton memberCardWithoutUserImageAndroidPayButton,
      @NonNull FrameLayout photoMainLayout, @NonNull ImageView placeholderImage,
      @NonNull LinearLayout placeholderLayout, @NonNull TextView placeholderText,
      @NonNull FrameLayout progressLoadingLayout, @NonNull ToolbarBinding toolbarView) {
    // These are plain field stores; no view is touched or checked here.
    this.rootView = rootView;
    this.activityLoginEnabledBarcodeMainLayout = activityLoginEnabledBarcodeMainLayout;
    this.activityLoginEnabledBarcodeNetworkOfflineLayout = activityLoginEnabledBarcodeNetworkOfflineLayout;
    this.alertView = alertView;
    this.androidPayButton = androidPayButton;
    this.memberCardBarcodeImage = memberCardBarcodeImage;
    this.memberCardBarcodeView = memberCardBarcodeView;
    this.memberCardBarcodeViewWithoutUserImage = memberCardBarcodeViewWithoutUserImage;
    this.memberCardCameraImage = memberCardCameraImage;
    this.memberCardDisplayLayoutWithUserImage = memberCardDisplayLayoutWithUserImage;
    this.memberCardDisplayLayoutWithoutUserImage = memberCardDisplayLayoutWithoutUserImage;
    this.memberCardDoneButton = memberCardDoneButton;
    this.memberCardDoneButtonWithoutUserImage = memberCardDoneButtonWithoutUserImage;
    this.memberCardInstructions = memberCardInstructions;
    this.memberCardInstructionsWithoutUserImage = memberCardInstructionsWithoutUserImage;
    this.memberCardLayoutFrame = memberCardLayoutFrame;
    this.memberCardLockIcon = memberCardLockIcon;
    this.memberCardLockIconWithoutUserImage = memberCardLockIconWithoutUserImage;
    this.memberCardLogin = memberCardLogin;
    this.memberCardLoginAccount = memberCardLoginAccount;
    this.memberCardLoginInstruction = memberCardLoginInstruction;
    this.memberCardLoginLayout = memberCardLoginLayout;
    this.memberCardPhotoLayout = memberCardPhotoLayout;
    this.memberCardUploadPhoto = memberCardUploadPhoto;
    this.memberCardUserCardName = memberCardUserCardName;
    this.memberCardUserCardNameWithoutUserImage = memberCardUserCardNameWithoutUserImage;
    this.memberCardUserImage = memberCardUserImage;
    this.memberCardUserName = memberCardUserName;
    this.memberCardUserNameLayout = memberCardUserNameLayout;
    this.memberCardUserNameLayoutWithoutUserImage = memberCardUserNameLayoutWithoutUserImage;
    this.memberCardUserNameWithoutUserImage = memberCardUserNameWithoutUserImage;
    this.memberCardWithoutUserImageAndroidPayButton = memberCardWithoutUserImageAndroidPayButton;
    this.photoMainLayout = photoMainLayout;
    this.placeholderImage = placeholderImage;
    this.placeholderLayout = placeholderLayout;
    this.placeholderText = placeholderText;
    this.progressLoadingLayout = progressLoadingLayout;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the LinearLayout given to bind, narrowing ViewBinding's View return type so callers
   * can use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityLoginEnabledBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEnabledBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false but still passes parent, so LayoutInflater can
    // build layout params suited to parent. Attaching is done separately below, so the inflated
    // root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_login_enabled_barcode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws a
      // NullPointerException. The view is added before bind runs, so a failing bind leaves it
      // attached to parent.
      parent.addView(root);
    }
    // All id lookups happen in bind; inflate only creates the view and, if asked, attaches it.
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and the check stops at the first one absent, so the
   * exception names only that id even when several are missing. ViewBindings.findChildViewById
   * searches the descendants of rootView, not rootView itself, and returns null when rootView is
   * not a ViewGroup. If two descendants share an id, the first found in child order wins.
   */
  @NonNull
  public static ActivityLoginEnabledBarcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The only normal exit from this block is the return at its end, so reaching the code after it
    // means a lookup failed.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws a ClassCastException
      // rather than the missing-view error. A null rootView passes this cast and fails the first
      // lookup. It then throws a plain NullPointerException at getResources below, not the
      // missing-view message.
      LinearLayout activityLoginEnabledBarcodeMainLayout = (LinearLayout) rootView;

      id = R.id.activity_login_enabled_barcode_network_offline_layout;
      View activityLoginEnabledBarcodeNetworkOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginEnabledBarcodeNetworkOfflineLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from its bind surfaces
      // before the remaining lookups here run.
      BannerAlertNetworkOfflineBinding binding_activityLoginEnabledBarcodeNetworkOfflineLayout = BannerAlertNetworkOfflineBinding.bind(activityLoginEnabledBarcodeNetworkOfflineLayout);

      // If this lookup fails, the network-offline include has already been found and bound, yet
      // the error names only alert_view.
      id = R.id.alert_view;
      View alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }
      BannerAlertToolbarMessageViewBinding binding_alertView = BannerAlertToolbarMessageViewBinding.bind(alertView);

      id = R.id.android_pay_button;
      // The generic result is cast to ImageButton at this assignment, so a different view type
      // with this id throws a ClassCastException instead of breaking out.
      ImageButton androidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (androidPayButton == null) {
        break missingId;
      }

      id = R.id.member_card_barcode_image;
      ImageView memberCardBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBarcodeImage == null) {
        break missingId;
      }

      id = R.id.member_card_barcode_view;
      ImageView memberCardBarcodeView = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBarcodeView == null) {
        break missingId;
      }

      id = R.id.member_card_barcode_view_without_user_image;
      ImageView memberCardBarcodeViewWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardBarcodeViewWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_camera_image;
      ImageView memberCardCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardCameraImage == null) {
        break missingId;
      }

      id = R.id.member_card_display_layout_with_user_image;
      LinearLayout memberCardDisplayLayoutWithUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDisplayLayoutWithUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_display_layout_without_user_image;
      LinearLayout memberCardDisplayLayoutWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDisplayLayoutWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_done_button;
      MiGymPrimaryButton memberCardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDoneButton == null) {
        break missingId;
      }

      id = R.id.member_card_done_button_without_user_image;
      MiGymPrimaryButton memberCardDoneButtonWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardDoneButtonWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_instructions;
      TextView memberCardInstructions = ViewBindings.findChildViewById(rootView, id);
      if (memberCardInstructions == null) {
        break missingId;
      }

      id = R.id.member_card_instructions_without_user_image;
      TextView memberCardInstructionsWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardInstructionsWithoutUserImage == null) {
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

      id = R.id.member_card_lock_icon_without_user_image;
      ImageView memberCardLockIconWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLockIconWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_login;
      TextView memberCardLogin = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLogin == null) {
        break missingId;
      }

      id = R.id.member_card_login_account;
      TextView memberCardLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLoginAccount == null) {
        break missingId;
      }

      id = R.id.member_card_login_instruction;
      TextView memberCardLoginInstruction = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLoginInstruction == null) {
        break missingId;
      }

      id = R.id.member_card_login_layout;
      LinearLayout memberCardLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCardLoginLayout == null) {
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

      id = R.id.member_card_user_card_name_without_user_image;
      TextView memberCardUserCardNameWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserCardNameWithoutUserImage == null) {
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

      id = R.id.member_card_user_name_layout_without_user_image;
      LinearLayout memberCardUserNameLayoutWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserNameLayoutWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_user_name_without_user_image;
      TextView memberCardUserNameWithoutUserImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCardUserNameWithoutUserImage == null) {
        break missingId;
      }

      id = R.id.member_card_without_user_image_android_pay_button;
      ImageButton memberCardWithoutUserImageAndroidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (memberCardWithoutUserImageAndroidPayButton == null) {
        break missingId;
      }

      id = R.id.photo_main_layout;
      FrameLayout photoMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoMainLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholder_layout;
      LinearLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progress_loading_layout;
      FrameLayout progressLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This is the last lookup, so the toolbar include is bound only after all other views have
      // been found.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // This runs only when every lookup returned non-null; the cast root is passed both as
      // rootView and as activityLoginEnabledBarcodeMainLayout.
      return new ActivityLoginEnabledBarcodeBinding((LinearLayout) rootView,
          activityLoginEnabledBarcodeMainLayout, binding_activityLoginEnabledBarcodeNetworkOfflineLayout,
          binding_alertView, androidPayButton, memberCardBarcodeImage, memberCardBarcodeView,
          memberCardBarcodeViewWithoutUserImage, memberCardCameraImage,
          memberCardDisplayLayoutWithUserImage, memberCardDisplayLayoutWithoutUserImage,
          memberCardDoneButton, memberCardDoneButtonWithoutUserImage, memberCardInstructions,
          memberCardInstructionsWithoutUserImage, memberCardLayoutFrame, memberCardLockIcon,
          memberCardLockIconWithoutUserImage, memberCardLogin, memberCardLoginAccount,
          memberCardLoginInstruction,
          memberCardLoginLayout, memberCardPhotoLayout, memberCardUploadPhoto, memberCardUserCardName,
          memberCardUserCardNameWithoutUserImage, memberCardUserImage, memberCardUserName,
          memberCardUserNameLayout, memberCardUserNameLayoutWithoutUserImage,
          memberCardUserNameWithoutUserImage, memberCardWithoutUserImageAndroidPayButton,
          photoMainLayout, placeholderImage, placeholderLayout, placeholderText, progressLoadingLayout,
          binding_toolbarView);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message;
    // rootView must be non-null here for getResources to work.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause; the message
    // is the fixed prefix followed by the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
