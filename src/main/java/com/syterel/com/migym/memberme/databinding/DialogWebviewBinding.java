/*
 * Binds the dialog_webview layout: a WebView, a ProgressBar, two container layouts, and cancel and
 * done buttons typed as MiGymSecondaryButton and MiGymPrimaryButton. Either inflate overload
 * creates the tree and passes its root to bind, which checks six IDs in turn and throws a
 * NullPointerException naming the first one that has no view. The private constructor is reached
 * only from bind, so every field of a returned instance refers to a found view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own button class, so a plain Button under this ID in the layout fails with
   * a ClassCastException in bind; the same holds for the done button.
   */
  @NonNull
  public final MiGymSecondaryButton btnTileDialogWebCancel;

  @NonNull
  public final MiGymPrimaryButton btnTileDialogWebDone;

  @NonNull
  public final LinearLayout layoutReserveWebBottom;

  @NonNull
  public final ProgressBar progressTileDialogWeb;

  @NonNull
  public final RelativeLayout reserveWebTopLayout;

  @NonNull
  public final WebView webViewTileDialog;

  private DialogWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull MiGymSecondaryButton btnTileDialogWebCancel,
      @NonNull MiGymPrimaryButton btnTileDialogWebDone,
      @NonNull LinearLayout layoutReserveWebBottom, @NonNull ProgressBar progressTileDialogWeb,
      @NonNull RelativeLayout reserveWebTopLayout, @NonNull WebView webViewTileDialog) {
    this.rootView = rootView;
    this.btnTileDialogWebCancel = btnTileDialogWebCancel;
    this.btnTileDialogWebDone = btnTileDialogWebDone;
    this.layoutReserveWebBottom = layoutReserveWebBottom;
    this.progressTileDialogWeb = progressTileDialogWeb;
    this.reserveWebTopLayout = reserveWebTopLayout;
    this.webViewTileDialog = webViewTileDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attachment, when asked for, is done
    // below with addView.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: a null lookup breaks to the throw below, while finding
    // all six views returns from inside, so the throw runs only on failure.
    missingId: {
      id = R.id.btn_tile_dialog_web_cancel;
      MiGymSecondaryButton btnTileDialogWebCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTileDialogWebCancel == null) {
        break missingId;
      }

      id = R.id.btn_tile_dialog_web_done;
      MiGymPrimaryButton btnTileDialogWebDone = ViewBindings.findChildViewById(rootView, id);
      if (btnTileDialogWebDone == null) {
        break missingId;
      }

      id = R.id.layout_reserve_web_bottom;
      LinearLayout layoutReserveWebBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutReserveWebBottom == null) {
        break missingId;
      }

      id = R.id.progress_tile_dialog_web;
      ProgressBar progressTileDialogWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressTileDialogWeb == null) {
        break missingId;
      }

      id = R.id.reserve_web_top_layout;
      RelativeLayout reserveWebTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveWebTopLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all six views were found.
      id = R.id.webView_tile_dialog;
      WebView webViewTileDialog = ViewBindings.findChildViewById(rootView, id);
      if (webViewTileDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for the private field, so a layout with another root type
      // throws a ClassCastException here.
      return new DialogWebviewBinding((LinearLayout) rootView, btnTileDialogWebCancel,
          btnTileDialogWebDone, layoutReserveWebBottom, progressTileDialogWeb, reserveWebTopLayout,
          webViewTileDialog);
    }
    // For example, if the progress bar were missing, the two buttons and the bottom layout would
    // resolve, id would then hold R.id.progress_tile_dialog_web, and the message would end with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so both inflate overloads and bind always return a fully
    // bound instance or fail right here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
