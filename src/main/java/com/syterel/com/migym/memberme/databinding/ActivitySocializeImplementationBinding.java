/*
 * Holds typed references for the activity_socialize_implementation layout: fourteen views forming
 * seven pairs, each a LinearLayout with its TextView, under a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind looks the views up pair by pair, layout before text, and
 * either returns a holder with every field set or throws naming the first id it could not find.
 * Nothing here sets text or listeners; the class only resolves and keeps the views.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySocializeImplementationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popUpEmailLayout;

  @NonNull
  public final TextView popUpEmailTextview;

  @NonNull
  public final LinearLayout popUpFacebookLayout;

  @NonNull
  public final TextView popUpFacebookTextview;

  @NonNull
  public final LinearLayout popUpForsquareLayout;

  @NonNull
  public final TextView popUpForsquareTextview;

  @NonNull
  public final LinearLayout popUpInstagramLayout;

  @NonNull
  public final TextView popUpInstagramTextview;

  @NonNull
  public final LinearLayout popUpPhoneLayout;

  @NonNull
  public final TextView popUpPhoneTextview;

  @NonNull
  public final LinearLayout popUpSmsLayout;

  @NonNull
  public final TextView popUpSmsTextview;

  @NonNull
  public final LinearLayout popUpTwitterLayout;

  @NonNull
  public final TextView popUpTwitterTextview;

  /**
   * The constructor takes the pairs in the same layout-then-text order that bind uses. All layouts
   * share one type and all texts another, so a swapped argument would compile and silently cross
   * two entries.
   */
  private ActivitySocializeImplementationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popUpEmailLayout, @NonNull TextView popUpEmailTextview,
      @NonNull LinearLayout popUpFacebookLayout, @NonNull TextView popUpFacebookTextview,
      @NonNull LinearLayout popUpForsquareLayout, @NonNull TextView popUpForsquareTextview,
      @NonNull LinearLayout popUpInstagramLayout, @NonNull TextView popUpInstagramTextview,
      @NonNull LinearLayout popUpPhoneLayout, @NonNull TextView popUpPhoneTextview,
      @NonNull LinearLayout popUpSmsLayout, @NonNull TextView popUpSmsTextview,
      @NonNull LinearLayout popUpTwitterLayout, @NonNull TextView popUpTwitterTextview) {
    this.rootView = rootView;
    this.popUpEmailLayout = popUpEmailLayout;
    this.popUpEmailTextview = popUpEmailTextview;
    this.popUpFacebookLayout = popUpFacebookLayout;
    this.popUpFacebookTextview = popUpFacebookTextview;
    this.popUpForsquareLayout = popUpForsquareLayout;
    this.popUpForsquareTextview = popUpForsquareTextview;
    this.popUpInstagramLayout = popUpInstagramLayout;
    this.popUpInstagramTextview = popUpInstagramTextview;
    this.popUpPhoneLayout = popUpPhoneLayout;
    this.popUpPhoneTextview = popUpPhoneTextview;
    this.popUpSmsLayout = popUpSmsLayout;
    this.popUpSmsTextview = popUpSmsTextview;
    this.popUpTwitterLayout = popUpTwitterLayout;
    this.popUpTwitterTextview = popUpTwitterTextview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocializeImplementationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only shapes layout params, then adds the view itself
   * when asked; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivitySocializeImplementationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_socialize_implementation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocializeImplementationBinding bind(@NonNull View rootView) {
    // Holds the id of the first view not found; it is never read on the success path.
    int id;
    missingId: {
      // Lookups stop at the first miss. If only pop_up_sms_textview is absent, the ten email,
      // facebook, forsquare, instagram and phone lookups succeed, the sms layout succeeds, the
      // twelfth check breaks with the sms text id, and the two twitter lookups never run.
      LinearLayout popUpEmailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_email_layout);
      if (popUpEmailLayout == null) {
        id = R.id.pop_up_email_layout;
        break missingId;
      }

      // The cast accepts any TextView subclass, such as a Button or EditText, but throws
      // ClassCastException for other view types instead of reporting a missing id.
      TextView popUpEmailTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_email_textview);
      if (popUpEmailTextview == null) {
        id = R.id.pop_up_email_textview;
        break missingId;
      }

      LinearLayout popUpFacebookLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_facebook_layout);
      if (popUpFacebookLayout == null) {
        id = R.id.pop_up_facebook_layout;
        break missingId;
      }

      TextView popUpFacebookTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_facebook_textview);
      if (popUpFacebookTextview == null) {
        id = R.id.pop_up_facebook_textview;
        break missingId;
      }

      LinearLayout popUpForsquareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_forsquare_layout);
      if (popUpForsquareLayout == null) {
        id = R.id.pop_up_forsquare_layout;
        break missingId;
      }

      TextView popUpForsquareTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_forsquare_textview);
      if (popUpForsquareTextview == null) {
        id = R.id.pop_up_forsquare_textview;
        break missingId;
      }

      LinearLayout popUpInstagramLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_instagram_layout);
      if (popUpInstagramLayout == null) {
        id = R.id.pop_up_instagram_layout;
        break missingId;
      }

      TextView popUpInstagramTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_instagram_textview);
      if (popUpInstagramTextview == null) {
        id = R.id.pop_up_instagram_textview;
        break missingId;
      }

      LinearLayout popUpPhoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_phone_layout);
      if (popUpPhoneLayout == null) {
        id = R.id.pop_up_phone_layout;
        break missingId;
      }

      TextView popUpPhoneTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_phone_textview);
      if (popUpPhoneTextview == null) {
        id = R.id.pop_up_phone_textview;
        break missingId;
      }

      LinearLayout popUpSmsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_sms_layout);
      if (popUpSmsLayout == null) {
        id = R.id.pop_up_sms_layout;
        break missingId;
      }

      TextView popUpSmsTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_sms_textview);
      if (popUpSmsTextview == null) {
        id = R.id.pop_up_sms_textview;
        break missingId;
      }

      LinearLayout popUpTwitterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.pop_up_twitter_layout);
      if (popUpTwitterLayout == null) {
        id = R.id.pop_up_twitter_layout;
        break missingId;
      }

      TextView popUpTwitterTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.pop_up_twitter_textview);
      if (popUpTwitterTextview == null) {
        id = R.id.pop_up_twitter_textview;
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type fails here with
      // ClassCastException after all fourteen lookups have already succeeded.
      return new ActivitySocializeImplementationBinding((LinearLayout) rootView, popUpEmailLayout,
          popUpEmailTextview, popUpFacebookLayout, popUpFacebookTextview, popUpForsquareLayout,
          popUpForsquareTextview, popUpInstagramLayout, popUpInstagramTextview, popUpPhoneLayout,
          popUpPhoneTextview, popUpSmsLayout, popUpSmsTextview, popUpTwitterLayout,
          popUpTwitterTextview);
    }
    // The missing id is turned into its package:type/entry resource name, so the
    // NullPointerException message reads, for example, id/pop_up_sms_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
