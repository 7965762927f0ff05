/*
 * Turns the bar-code creation screen layout into typed view references. inflate builds
 * R.layout.activity_bar_code_create and passes the root to bind, which looks up the add button,
 * two text fields, layouts, labels, scroll view, offline banner and toolbar by ID and stores them
 * in final fields. The banner and toolbar are wrapped in their own binding classes, so their
 * children are reached through nested fields. The first absent ID in lookup order stops bind with
 * a NullPointerException naming it, and a root that is not a LinearLayout fails with
 * ClassCastException.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBarCodeCreateBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own MiGymPrimaryButton, so the layout must declare that class for the cast
   * in bind to succeed.
   */
  @NonNull
  public final MiGymPrimaryButton addBarCodeButton;

  @NonNull
  public final EditText barCodeText;

  @NonNull
  public final EditText barCodeTextName;

  @NonNull
  public final RelativeLayout barcodeTopLayout;

  @NonNull
  public final TextView createBarCodeInstructions;

  /**
   * A nested binding, not a raw View, so the banner's children are reached through its fields.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding createBarCodePageNetworkOfflineAlert;

  /**
   * Same object as the private root, since bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final TextView textViewBarcodeTitle;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private; only bind creates instances, and only after all nine lookups have returned non-null
   * views.
   */
  private ActivityBarCodeCreateBinding(@NonNull LinearLayout rootView,
      @NonNull MiGymPrimaryButton addBarCodeButton, @NonNull EditText barCodeText,
      @NonNull EditText barCodeTextName, @NonNull RelativeLayout barcodeTopLayout,
      @NonNull TextView createBarCodeInstructions,
      @NonNull BannerAlertNetworkOfflineBinding createBarCodePageNetworkOfflineAlert,
      @NonNull LinearLayout mainLayoutview, @NonNull ScrollView scrollView1,
      @NonNull TextView textViewBarcodeTitle, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.addBarCodeButton = addBarCodeButton;
    this.barCodeText = barCodeText;
    this.barCodeTextName = barCodeTextName;
    this.barcodeTopLayout = barcodeTopLayout;
    this.createBarCodeInstructions = createBarCodeInstructions;
    this.createBarCodePageNetworkOfflineAlert = createBarCodePageNetworkOfflineAlert;
    this.mainLayoutview = mainLayoutview;
    this.scrollView1 = scrollView1;
    this.textViewBarcodeTitle = textViewBarcodeTitle;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarCodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. Passing parent
   * with attach false lets the inflater size the root from the parent's layout params before the
   * explicit add.
   */
  @NonNull
  public static ActivityBarCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bar_code_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarCodeCreateBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its ID for the error message.
    int id;
    missingId: {
      // Lookups follow the field order, so when several views are missing the error reports the
      // earliest, with the button checked first.
      id = R.id.add_bar_code_button;
      MiGymPrimaryButton addBarCodeButton = (MiGymPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (addBarCodeButton == null) {
        break missingId;
      }

      id = R.id.bar_code_text;
      EditText barCodeText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (barCodeText == null) {
        break missingId;
      }

      id = R.id.bar_code_text_name;
      EditText barCodeTextName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (barCodeTextName == null) {
        break missingId;
      }

      id = R.id.barcode_top_layout;
      RelativeLayout barcodeTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodeTopLayout == null) {
        break missingId;
      }

      id = R.id.create_bar_code_instructions;
      TextView createBarCodeInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createBarCodeInstructions == null) {
        break missingId;
      }

      id = R.id.create_bar_code_page_network_offline_alert;
      View createBarCodePageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (createBarCodePageNetworkOfflineAlert == null) {
        break missingId;
      }
      // Built only once the banner view is known to exist; what it checks inside is left to
      // BannerAlertNetworkOfflineBinding.bind.
      BannerAlertNetworkOfflineBinding binding_createBarCodePageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(createBarCodePageNetworkOfflineAlert);

      // Taken from the root without a lookup, so it sits between checks yet cannot trigger the
      // missing-ID path.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.scrollView1;
      ScrollView scrollView1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.text_view_barcode_title;
      TextView textViewBarcodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Reached only when every lookup succeeded; rootView is cast again for the root field.
      return new ActivityBarCodeCreateBinding((LinearLayout) rootView, addBarCodeButton, barCodeText,
          barCodeTextName, barcodeTopLayout, createBarCodeInstructions,
          binding_createBarCodePageNetworkOfflineAlert, mainLayoutview, scrollView1,
          textViewBarcodeTitle, binding_toolbarView);
    }
    // Only a break reaches here, so id is the failed ID: if scrollView1 is absent, the six earlier
    // lookups passed and the message gives that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
