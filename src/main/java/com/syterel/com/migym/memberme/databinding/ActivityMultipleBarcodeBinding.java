/*
 * Gives typed access to the views of the multiple barcode layout: a view pager with page-number
 * text views, check-in and remove buttons, an image button, text views, layouts, and nested
 * bindings for an offline banner and a toolbar. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind walks the children in a fixed
 * order, reusing the root for mainLayoutview and wrapping the two nested views in their own
 * bindings. It either returns a fully populated instance or throws, naming the first view it could
 * not find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

public final class ActivityMultipleBarcodeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton androidPayButton;

  @NonNull
  public final TextView barcodeCurrentPageNumber;

  @NonNull
  public final TextView barcodeMaxPageNumber;

  @NonNull
  public final TextView barcodeOfText;

  @NonNull
  public final TextView barcodeTextName;

  @NonNull
  public final ViewPager barcodeViewpager;

  @NonNull
  public final MiGymPrimaryButton checkInMultipleButton;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  /**
   * Nested binding kept in place of the raw banner view; its children are reached through it.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding multipleBarcodeNetworkOfflineAlert;

  @NonNull
  public final RelativeLayout multpleBarcodeTopLayout;

  @NonNull
  public final MiGymSecondaryButton removeMultipleBarCode;

  @NonNull
  public final TextView scanInstructions;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final LinearLayout viewpagerLayout;

  /**
   * Only bind calls this, after all thirteen id lookups have succeeded and both nested bindings
   * have been built.
   */
  private ActivityMultipleBarcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton androidPayButton, @NonNull TextView barcodeCurrentPageNumber,
      @NonNull TextView barcodeMaxPageNumber, @NonNull TextView barcodeOfText,
      @NonNull TextView barcodeTextName, @NonNull ViewPager barcodeViewpager,
      @NonNull MiGymPrimaryButton checkInMultipleButton, @NonNull LinearLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding multipleBarcodeNetworkOfflineAlert,
      @NonNull RelativeLayout multpleBarcodeTopLayout,
      @NonNull MiGymSecondaryButton removeMultipleBarCode, @NonNull TextView scanInstructions,
      @NonNull ToolbarBinding toolbarView, @NonNull LinearLayout viewpagerLayout) {
    this.rootView = rootView;
    this.androidPayButton = androidPayButton;
    this.barcodeCurrentPageNumber = barcodeCurrentPageNumber;
    this.barcodeMaxPageNumber = barcodeMaxPageNumber;
    this.barcodeOfText = barcodeOfText;
    this.barcodeTextName = barcodeTextName;
    this.barcodeViewpager = barcodeViewpager;
    this.checkInMultipleButton = checkInMultipleButton;
    this.mainLayoutview = mainLayoutview;
    this.multipleBarcodeNetworkOfflineAlert = multipleBarcodeNetworkOfflineAlert;
    this.multpleBarcodeTopLayout = multpleBarcodeTopLayout;
    this.removeMultipleBarCode = removeMultipleBarCode;
    this.scanInstructions = scanInstructions;
    this.toolbarView = toolbarView;
    this.viewpagerLayout = viewpagerLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root itself; a non-null parent
    // only lends its layout parameters.
    View root = inflater.inflate(R.layout.activity_multiple_barcode, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleBarcodeBinding bind(@NonNull View rootView) {
    // Each child view is looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks to the throw after this block, and id keeps the value assigned just
    // before that lookup.
    missingId: {
      id = R.id.android_pay_button;
      ImageButton androidPayButton = ViewBindings.findChildViewById(rootView, id);
      if (androidPayButton == null) {
        break missingId;
      }

      id = R.id.barcode_current_page_number;
      TextView barcodeCurrentPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCurrentPageNumber == null) {
        break missingId;
      }

      id = R.id.barcode_max_page_number;
      TextView barcodeMaxPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaxPageNumber == null) {
        break missingId;
      }

      id = R.id.barcode_of_text;
      TextView barcodeOfText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeOfText == null) {
        break missingId;
      }

      id = R.id.barcode_text_name;
      TextView barcodeTextName = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextName == null) {
        break missingId;
      }

      id = R.id.barcode_viewpager;
      ViewPager barcodeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (barcodeViewpager == null) {
        break missingId;
      }

      id = R.id.check_in_multiple_button;
      MiGymPrimaryButton checkInMultipleButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInMultipleButton == null) {
        break missingId;
      }

      // The root is reused here, so this entry cannot be reported missing. A root that is not a
      // LinearLayout throws a ClassCastException at this cast, before the banner and later views
      // are checked.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.multiple_barcode_network_offline_alert;
      View multipleBarcodeNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (multipleBarcodeNetworkOfflineAlert == null) {
        break missingId;
      }
      // The banner view must be found before it can be wrapped; the binding, not the view, goes
      // into the instance.
      BannerAlertNetworkOfflineBinding binding_multipleBarcodeNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(multipleBarcodeNetworkOfflineAlert);

      id = R.id.multple_barcode_top_layout;
      RelativeLayout multpleBarcodeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (multpleBarcodeTopLayout == null) {
        break missingId;
      }

      id = R.id.remove_multiple_bar_code;
      MiGymSecondaryButton removeMultipleBarCode = ViewBindings.findChildViewById(rootView, id);
      if (removeMultipleBarCode == null) {
        break missingId;
      }

      id = R.id.scan_instructions;
      TextView scanInstructions = ViewBindings.findChildViewById(rootView, id);
      if (scanInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The found toolbar view is wrapped in its own binding, as with the banner above.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Checked last, so a missing viewpager_layout is reported only after every other view has
      // been found and both nested bindings have been built.
      id = R.id.viewpager_layout;
      LinearLayout viewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerLayout == null) {
        break missingId;
      }

      return new ActivityMultipleBarcodeBinding((LinearLayout) rootView, androidPayButton,
          barcodeCurrentPageNumber, barcodeMaxPageNumber, barcodeOfText, barcodeTextName,
          barcodeViewpager, checkInMultipleButton, mainLayoutview,
          binding_multipleBarcodeNetworkOfflineAlert, multpleBarcodeTopLayout,
          removeMultipleBarCode, scanInstructions, binding_toolbarView, viewpagerLayout);
    }
    // Example: with no barcode_max_page_number in the tree, the first two lookups succeed, id is
    // set to R.id.barcode_max_page_number, the break lands here, and the message names that
    // resource while the remaining views go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
