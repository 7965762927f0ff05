/*
 * Holds typed references to every view in the user profile layout, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated tree to bind. Both paths end in bind, which finds each
 * required view by id, binds the included toolbar and banner layouts through their own binding
 * classes, and passes the results to the private constructor. Once built, the object only holds
 * final references and does no further work, so all changing state lives in the views themselves.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, since the constructor is private; every field is final and
 * set once.
 */
public final class UserProfileBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind passes the same
   * cast root object for userProfileMainLayout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Group fields are ConstraintLayout helpers that apply their visibility to all the views
   * they reference, so setting one group's visibility shows or hides those views together instead
   * of label and value one by one.
   */
  @NonNull
  public final Group groupMembershipDetailsNumber;

  @NonNull
  public final Group groupMembershipDetailsStatus;

  @NonNull
  public final Group groupMembershipDetailsType;

  @NonNull
  public final Group groupPersonalDetailsDob;

  @NonNull
  public final Group groupPersonalDetailsEmail;

  @NonNull
  public final Group groupPersonalDetailsGender;

  @NonNull
  public final Group groupPersonalDetailsName;

  /**
   * Guidelines are invisible anchors that other views in the layout can be constrained to; they
   * show no content.
   */
  @NonNull
  public final Guideline guidStart;

  @NonNull
  public final Guideline guidelineTopEditable;

  @NonNull
  public final ImageView ivUserProfileImage;

  @NonNull
  public final Group membershipDetailsGroup;

  @NonNull
  public final ConstraintLayout outerLayer;

  @NonNull
  public final Group personalDetailsGroup;

  @NonNull
  public final ScrollView profileDetailsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLoadingLayout;

  /**
   * Holds the binding of the included toolbar layout rather than a View, so the toolbar's children
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final TextView tvDobLabel;

  @NonNull
  public final TextView tvDobValue;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvGenderLabel;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvMembershipDetailsTitle;

  @NonNull
  public final TextView tvMembershipNumberLabel;

  @NonNull
  public final TextView tvMembershipNumberValue;

  @NonNull
  public final TextView tvMembershipPlaceholder;

  @NonNull
  public final TextView tvMembershipStatusLabel;

  @NonNull
  public final TextView tvMembershipStatusValue;

  @NonNull
  public final TextView tvMembershipTypeLabel;

  @NonNull
  public final TextView tvMembershipTypeValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPersonalDetailsPlaceholder;

  @NonNull
  public final TextView tvPersonalDetailsTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Like toolbarView, this and the offline banner field hold bindings of included layouts, each
   * built from the view found under its include id.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding userAccountActivityAlertView;

  @NonNull
  public final AppCompatImageView userAccountImageRing;

  @NonNull
  public final BannerAlertNetworkOfflineBinding userAccountNetworkOfflineBanner;

  @NonNull
  public final ConstraintLayout userProfileHeader;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout userProfileMainLayout;

  /**
   * Receives references that bind has already resolved and checked for null; the constructor does
   * no checks of its own, so bind alone guarantees nothing passed here is missing.
   */
  private UserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMembershipDetailsNumber, @NonNull Group groupMembershipDetailsStatus,
      @NonNull Group groupMembershipDetailsType, @NonNull Group groupPersonalDetailsDob,
      @NonNull Group groupPersonalDetailsEmail, @NonNull Group groupPersonalDetailsGender,
      @NonNull Group groupPersonalDetailsName, @NonNull Guideline guidStart,
      @NonNull Guideline guidelineTopEditable, @NonNull ImageView ivUserProfileImage,
      @NonNull Group membershipDetailsGroup, @NonNull ConstraintLayout outerLayer,
      @NonNull Group personalDetailsGroup, @NonNull ScrollView profileDetailsLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressLoadingLayout,
      @NonNull ToolbarBinding toolbarView, @NonNull TextView tvDobLabel,
      @NonNull TextView tvDobValue, @NonNull TextView tvEmailLabel, @NonNull TextView tvEmailValue,
      @NonNull TextView tvGenderLabel, @NonNull TextView tvGenderValue,
      @NonNull TextView tvMembershipDetailsTitle, @NonNull TextView tvMembershipNumberLabel,
      @NonNull TextView tvMembershipNumberValue, @NonNull TextView tvMembershipPlaceholder,
      @NonNull TextView tvMembershipStatusLabel, @NonNull TextView tvMembershipStatusValue,
      @NonNull TextView tvMembershipTypeLabel, @NonNull TextView tvMembershipTypeValue,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNameValue,
      @NonNull TextView tvPersonalDetailsPlaceholder, @NonNull TextView tvPersonalDetailsTitle,
      @NonNull TextView tvUserName,
      @NonNull BannerAlertToolbarMessageViewBinding userAccountActivityAlertView,
      @NonNull AppCompatImageView userAccountImageRing,
      @NonNull BannerAlertNetworkOfflineBinding userAccountNetworkOfflineBanner,
      @NonNull ConstraintLayout userProfileHeader, @NonNull ConstraintLayout userProfileMainLayout) {
    this.rootView = rootView;
    this.groupMembershipDetailsNumber = groupMembershipDetailsNumber;
    this.groupMembershipDetailsStatus = groupMembershipDetailsStatus;
    this.groupMembershipDetailsType = groupMembershipDetailsType;
    this.groupPersonalDetailsDob = groupPersonalDetailsDob;
    this.groupPersonalDetailsEmail = groupPersonalDetailsEmail;
    this.groupPersonalDetailsGender = groupPersonalDetailsGender;
    this.groupPersonalDetailsName = groupPersonalDetailsName;
    this.guidStart = guidStart;
    this.guidelineTopEditable = guidelineTopEditable;
    this.ivUserProfileImage = ivUserProfileImage;
    this.membershipDetailsGroup = membershipDetailsGroup;
    this.outerLayer = outerLayer;
    this.personalDetailsGroup = personalDetailsGroup;
    this.profileDetailsLayout = profileDetailsLayout;
    this.progressBar = progressBar;
    this.progressLoadingLayout = progressLoadingLayout;
    this.toolbarView = toolbarView;
    this.tvDobLabel = tvDobLabel;
    this.tvDobValue = tvDobValue;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailValue = tvEmailValue;
    this.tvGenderLabel = tvGenderLabel;
    this.tvGenderValue = tvGenderValue;
    this.tvMembershipDetailsTitle = tvMembershipDetailsTitle;
    this.tvMembershipNumberLabel = tvMembershipNumberLabel;
    this.tvMembershipNumberValue = tvMembershipNumberValue;
    this.tvMembershipPlaceholder = tvMembershipPlaceholder;
    this.tvMembershipStatusLabel = tvMembershipStatusLabel;
    this.tvMembershipStatusValue = tvMembershipStatusValue;
    this.tvMembershipTypeLabel = tvMembershipTypeLabel;
    this.tvMembershipTypeValue = tvMembershipTypeValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvPersonalDetailsPlaceholder = tvPersonalDetailsPlaceholder;
    this.tvPersonalDetailsTitle = tvPersonalDetailsTitle;
    this.tvUserName = tvUserName;
    this.userAccountActivityAlertView = userAccountActivityAlertView;
    this.userAccountImageRing = userAccountImageRing;
    this.userAccountNetworkOfflineBanner = userAccountNetworkOfflineBanner;
    this.userProfileHeader = userProfileHeader;
    this.userProfileMainLayout = userProfileMainLayout;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent may be null and only helps the inflater build layout params for the root.
   */
  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; attaching
    // is done by hand below so bind still gets that root. Example: inflate(inflater, container,
    // true) adds the root to container, and getRoot returns that root, not container.
    View root = inflater.inflate(R.layout.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so every inflated binding goes through the same checks as a direct
    // bind call.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and fails on the first one that is missing; on success every
   * field points into rootView's tree. rootView must be a ConstraintLayout, or the casts before
   * construction throw ClassCastException.
   */
  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The only normal way out of this labeled block is the return at its end, so reaching the code
    // after the block means id holds the id whose lookup failed.
    missingId: {
      id = R.id.group_membership_details_number;
      // findChildViewById searches rootView's children and their descendants. The cast is not
      // checked against the id, so a view with this id but another class throws ClassCastException
      // instead of the missing-view error.
      Group groupMembershipDetailsNumber = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMembershipDetailsNumber == null) {
        break missingId;
      }

      id = R.id.group_membership_details_status;
      Group groupMembershipDetailsStatus = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMembershipDetailsStatus == null) {
        break missingId;
      }

      id = R.id.group_membership_details_type;
      Group groupMembershipDetailsType = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupMembershipDetailsType == null) {
        break missingId;
      }

      id = R.id.group_personal_details_dob;
      Group groupPersonalDetailsDob = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalDetailsDob == null) {
        break missingId;
      }

      id = R.id.group_personal_details_email;
      Group groupPersonalDetailsEmail = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalDetailsEmail == null) {
        break missingId;
      }

      id = R.id.group_personal_details_gender;
      Group groupPersonalDetailsGender = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalDetailsGender == null) {
        break missingId;
      }

      id = R.id.group_personal_details_name;
      Group groupPersonalDetailsName = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalDetailsName == null) {
        break missingId;
      }

      // Guidelines are required like any other view here, even though they carry no content; a
      // layout without them fails this lookup.
      id = R.id.guid_start;
      Guideline guidStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidStart == null) {
        break missingId;
      }

      id = R.id.guideline_top_editable;
      Guideline guidelineTopEditable = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopEditable == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_image;
      ImageView ivUserProfileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileImage == null) {
        break missingId;
      }

      id = R.id.membership_details_group;
      Group membershipDetailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailsGroup == null) {
        break missingId;
      }

      id = R.id.outer_layer;
      ConstraintLayout outerLayer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerLayer == null) {
        break missingId;
      }

      id = R.id.personal_details_group;
      Group personalDetailsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsGroup == null) {
        break missingId;
      }

      id = R.id.profile_details_layout;
      ScrollView profileDetailsLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_loading_layout;
      FrameLayout progressLoadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Included layouts are found as a plain View under their include id and only then bound,
      // because the field holds a binding rather than the view.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Any checks on the toolbar's own children are left to ToolbarBinding.bind; this method only
      // checks that the include itself exists.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.tv_dob_label;
      TextView tvDobLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDobLabel == null) {
        break missingId;
      }

      id = R.id.tv_dob_value;
      TextView tvDobValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDobValue == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      TextView tvEmailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_gender_label;
      TextView tvGenderLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_membership_details_title;
      TextView tvMembershipDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_membership_number_label;
      TextView tvMembershipNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_membership_number_value;
      TextView tvMembershipNumberValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_membership_placeholder;
      TextView tvMembershipPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_membership_status_label;
      TextView tvMembershipStatusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_membership_status_value;
      TextView tvMembershipStatusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_membership_type_label;
      TextView tvMembershipTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_membership_type_value;
      TextView tvMembershipTypeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_details_placeholder;
      TextView tvPersonalDetailsPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_personal_details_title;
      TextView tvPersonalDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_account_activity_alert_view;
      View userAccountActivityAlertView = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityAlertView == null) {
        break missingId;
      }
      // As with the toolbar, only the include's presence is checked here, and its contents are
      // handled by BannerAlertToolbarMessageViewBinding.bind.
      BannerAlertToolbarMessageViewBinding binding_userAccountActivityAlertView = BannerAlertToolbarMessageViewBinding.bind(userAccountActivityAlertView);

      id = R.id.user_account_image_ring;
      AppCompatImageView userAccountImageRing = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAccountImageRing == null) {
        break missingId;
      }

      id = R.id.user_account_network_offline_banner;
      View userAccountNetworkOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (userAccountNetworkOfflineBanner == null) {
        break missingId;
      }
      // Same pattern as the other includes: found by include id, then bound by its own binding
      // class.
      BannerAlertNetworkOfflineBinding binding_userAccountNetworkOfflineBanner = BannerAlertNetworkOfflineBinding.bind(userAccountNetworkOfflineBanner);

      id = R.id.user_profile_header;
      ConstraintLayout userProfileHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userProfileHeader == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the searches above cover only rootView's
      // descendants, not rootView itself. By this point every lookup has passed.
      ConstraintLayout userProfileMainLayout = (ConstraintLayout) rootView;

      // The same rootView object is passed both as the private root and as userProfileMainLayout.
      return new UserProfileBinding((ConstraintLayout) rootView, groupMembershipDetailsNumber,
          groupMembershipDetailsStatus, groupMembershipDetailsType, groupPersonalDetailsDob,
          groupPersonalDetailsEmail, groupPersonalDetailsGender, groupPersonalDetailsName,
          guidStart, guidelineTopEditable, ivUserProfileImage, membershipDetailsGroup, outerLayer,
          personalDetailsGroup, profileDetailsLayout, progressBar, progressLoadingLayout,
          binding_toolbarView, tvDobLabel, tvDobValue, tvEmailLabel, tvEmailValue, tvGenderLabel,
          tvGenderValue, tvMembershipDetailsTitle, tvMembershipNumberLabel, tvMembershipNumberValue,
          tvMembershipPlaceholder, tvMembershipStatusLabel, tvMembershipStatusValue,
          tvMembershipTypeLabel, tvMembershipTypeValue, tvNameLabel, tvNameValue,
          tvPersonalDetailsPlaceholder, tvPersonalDetailsTitle, tvUserName,
          binding_userAccountActivityAlertView, userAccountImageRing,
          binding_userAccountNetworkOfflineBanner, userProfileHeader, userProfileMainLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // form package:id/entry, for example com.syterel.com.migym.memberme:id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first view missing in the order above; views after it are not
    // checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
