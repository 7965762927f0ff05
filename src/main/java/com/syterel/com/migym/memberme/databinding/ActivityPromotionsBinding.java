/*
 * Binds the activity_promotions layout to typed fields, including a ViewPager2, two dot
 * LinearLayouts, two image views and a button class from the util package. inflate expands the
 * layout and passes its root to bind. bind checks the fourteen required children in a fixed order,
 * wraps the offline-alert and toolbar includes in nested bindings, and builds a holder whose
 * fields are all final. The root must be a LinearLayout and is also stored as mainLayoutview; a
 * missing child or a wrong root class makes bind throw.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.migym.memberme.R;

public final class ActivityPromotionsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewPager2, so its pages come from an adapter set on it through this field.
   */
  @NonNull
  public final ViewPager2 announcementViewpager;

  /**
   * dotsLayout and promotionsViewpagerDots are separate lookups with different ids, so the layout
   * needs both.
   */
  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final ImageView navigateToNextImageButton;

  @NonNull
  public final ImageView navigateToPreviousImageButton;

  /**
   * A custom button class. The element with this id must be a MiGymPrimaryButton or a subclass, or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MiGymPrimaryButton promotionTargetButton;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final LinearLayout promotionTextLayout;

  @NonNull
  public final LinearLayout promotionsButtonLayout;

  @NonNull
  public final RelativeLayout promotionsMainLayout;

  @NonNull
  public final BannerAlertNetworkOfflineBinding promotionsNetworkOfflineAlert;

  @NonNull
  public final FrameLayout promotionsPlaceholderFrame;

  @NonNull
  public final TextView promotionsTextviewPlaceholder;

  @NonNull
  public final LinearLayout promotionsViewpagerDots;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * There are sixteen positional parameters, six of them LinearLayout, so swapped arguments in
   * bind's call would still compile; the order here and there must match.
   */
  private ActivityPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 announcementViewpager, @NonNull LinearLayout dotsLayout,
      @NonNull LinearLayout mainLayoutview, @NonNull ImageView navigateToNextImageButton,
      @NonNull ImageView navigateToPreviousImageButton,
      @NonNull MiGymPrimaryButton promotionTargetButton, @NonNull TextView promotionText,
      @NonNull LinearLayout promotionTextLayout, @NonNull LinearLayout promotionsButtonLayout,
      @NonNull RelativeLayout promotionsMainLayout,
      @NonNull BannerAlertNetworkOfflineBinding promotionsNetworkOfflineAlert,
      @NonNull FrameLayout promotionsPlaceholderFrame,
      @NonNull TextView promotionsTextviewPlaceholder, @NonNull LinearLayout promotionsViewpagerDots,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.announcementViewpager = announcementViewpager;
    this.dotsLayout = dotsLayout;
    this.mainLayoutview = mainLayoutview;
    this.navigateToNextImageButton = navigateToNextImageButton;
    this.navigateToPreviousImageButton = navigateToPreviousImageButton;
    this.promotionTargetButton = promotionTargetButton;
    this.promotionText = promotionText;
    this.promotionTextLayout = promotionTextLayout;
    this.promotionsButtonLayout = promotionsButtonLayout;
    this.promotionsMainLayout = promotionsMainLayout;
    this.promotionsNetworkOfflineAlert = promotionsNetworkOfflineAlert;
    this.promotionsPlaceholderFrame = promotionsPlaceholderFrame;
    this.promotionsTextviewPlaceholder = promotionsTextviewPlaceholder;
    this.promotionsViewpagerDots = promotionsViewpagerDots;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, which bind requires. parent
    // only supplies layout params, and attaching by hand below needs it non-null.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with the pager. Because the root cast follows the first two, a root that is
      // not a LinearLayout fails only if both were found.
      id = R.id.announcement_viewpager;
      ViewPager2 announcementViewpager = ViewBindings.findChildViewById(rootView, id);
      if (announcementViewpager == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      // A root cast, not a lookup. id still holds dots_layout here, but a failure throws
      // ClassCastException rather than the missing-id message.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.navigate_to_next_image_button;
      ImageView navigateToNextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToNextImageButton == null) {
        break missingId;
      }

      id = R.id.navigate_to_previous_image_button;
      ImageView navigateToPreviousImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateToPreviousImageButton == null) {
        break missingId;
      }

      id = R.id.promotion_target_button;
      MiGymPrimaryButton promotionTargetButton = ViewBindings.findChildViewById(rootView, id);
      if (promotionTargetButton == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.promotion_text_layout;
      LinearLayout promotionTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextLayout == null) {
        break missingId;
      }

      id = R.id.promotions_button_layout;
      LinearLayout promotionsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsButtonLayout == null) {
        break missingId;
      }

      id = R.id.promotions_main_layout;
      RelativeLayout promotionsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionsMainLayout == null) {
        break missingId;
      }

      // The alert include is the tenth lookup, after nine others, so its id is reported only when
      // all of those pass.
      id = R.id.promotions_network_offline_alert;
      View promotionsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (promotionsNetworkOfflineAlert == null) {
        break missingId;
      }
      // The nested bind runs the alert layout's own checks and can throw for an id inside it.
      BannerAlertNetworkOfflineBinding binding_promotionsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(promotionsNetworkOfflineAlert);

      id = R.id.promotions_placeholder_frame;
      FrameLayout promotionsPlaceholderFrame = ViewBindings.findChildViewById(rootView, id);
      if (promotionsPlaceholderFrame == null) {
        break missingId;
      }

      id = R.id.promotions_textview_placeholder;
      TextView promotionsTextviewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (promotionsTextviewPlaceholder == null) {
        break missingId;
      }

      // The last plain lookup before the toolbar; promotions_viewpager_dots is distinct from
      // dots_layout, which is checked at the start.
      id = R.id.promotions_viewpager_dots;
      LinearLayout promotionsViewpagerDots = ViewBindings.findChildViewById(rootView, id);
      if (promotionsViewpagerDots == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar include is checked last; the nested bind can still throw for one of the
      // toolbar's inner views.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Arguments follow the constructor's order; the cast root appears as both rootView and
      // mainLayoutview.
      return new ActivityPromotionsBinding((LinearLayout) rootView, announcementViewpager,
          dotsLayout, mainLayoutview, navigateToNextImageButton, navigateToPreviousImageButton,
          promotionTargetButton, promotionText, promotionTextLayout, promotionsButtonLayout,
          promotionsMainLayout, binding_promotionsNetworkOfflineAlert, promotionsPlaceholderFrame,
          promotionsTextviewPlaceholder, promotionsViewpagerDots, binding_toolbarView);
    }
    // id holds the last value set before the break, for example promotion_text when that is the
    // first missing view; getResourceName adds the package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // The message travels in a NullPointerException, so a caller catching it sees which layout id
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
