/*
 * Gives typed access to the views of the contact_us_activity layout, so callers do not repeat
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names that ID's resource. Three children are roots
 * of included layouts, and each is wrapped by its own binding class's bind, so a view missing
 * inside one of them fails there instead. The private constructor is reached only from bind, so a
 * returned instance has every field filled.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.android.migym.util.custom.views.CustomScrollView;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view plus the root, all resolved once at construction, so
 * views later swapped out of the tree are not reflected in these fields.
 */
public final class ContactUsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTextOverlay;

  @NonNull
  public final RelativeLayout contactEmailLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final ProgressBar contactMapViewProgress;

  @NonNull
  public final TextView contactSectionHeader;

  @NonNull
  public final RelativeLayout contactTelephoneLayout;

  /**
   * A nested binding rather than a view: its own fields reach the banner's children, and its
   * getRoot gives the view found under contact_us_activity_network_offline_alert.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding contactUsActivityNetworkOfflineAlert;

  @NonNull
  public final CustomScrollView contactUsScroll;

  @NonNull
  public final RelativeLayout contactUsTopRow;

  @NonNull
  public final RelativeLayout contactWebLayout;

  @NonNull
  public final RelativeLayout contactusLayout;

  @NonNull
  public final ImageView desktopIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailSectionHeader;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final TextView followText;

  /**
   * Also a nested binding, built from the view found under google_map_layout.
   */
  @NonNull
  public final ActivityMapsWithScrollFixBinding googleMapLayout;

  @NonNull
  public final TextView gymName;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView hoursIcon;

  @NonNull
  public final RelativeLayout hoursLayout;

  @NonNull
  public final TextView hoursSectionHeader;

  @NonNull
  public final RelativeLayout iconRow;

  @NonNull
  public final ImageView instagramImage;

  @NonNull
  public final ImageView locationIcon;

  /**
   * The same object as rootView and getRoot(): bind assigns it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final LinearLayout phoneNumberMainLayout;

  @NonNull
  public final TextView phoneSectionHeader;

  /**
   * Nested binding wrapping the view found under toolbar_view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final ImageView twitterImage;

  @NonNull
  public final TextView webSectionHeader;

  @NonNull
  public final TextView website;

  @NonNull
  public final ImageView youtubeImage;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments as given
   * and does no checks of its own, relying on bind having already rejected any missing view.
   */
  private ContactUsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout addressLayout, @NonNull TextView addressTextOverlay,
      @NonNull RelativeLayout contactEmailLayout, @NonNull LinearLayout contactLayout,
      @NonNull ProgressBar contactMapViewProgress, @NonNull TextView contactSectionHeader,
      @NonNull RelativeLayout contactTelephoneLayout,
      @NonNull BannerAlertNetworkOfflineBinding contactUsActivityNetworkOfflineAlert,
      @NonNull CustomScrollView contactUsScroll, @NonNull RelativeLayout contactUsTopRow,
      @NonNull RelativeLayout contactWebLayout, @NonNull RelativeLayout contactusLayout,
      @NonNull ImageView desktopIcon, @NonNull ImageView emailIcon,
      @NonNull TextView emailSectionHeader, @NonNull TextView emailText,
      @NonNull ImageView facebookImage, @NonNull TextView followText,
      @NonNull ActivityMapsWithScrollFixBinding googleMapLayout, @NonNull TextView gymName,
      @NonNull TextView hours, @NonNull ImageView hoursIcon, @NonNull RelativeLayout hoursLayout,
      @NonNull TextView hoursSectionHeader, @NonNull RelativeLayout iconRow,
      @NonNull ImageView instagramImage, @NonNull ImageView locationIcon,
      @NonNull LinearLayout mainLayoutview, @NonNull RelativeLayout mapLayout,
      @NonNull ImageView phoneIcon, @NonNull LinearLayout phoneNumberMainLayout,
      @NonNull TextView phoneSectionHeader, @NonNull ToolbarBinding toolbarView,
      @NonNull ImageView twitterImage, @NonNull TextView webSectionHeader,
      @NonNull TextView website, @NonNull ImageView youtubeImage) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.addressTextOverlay = addressTextOverlay;
    this.contactEmailLayout = contactEmailLayout;
    this.contactLayout = contactLayout;
    this.contactMapViewProgress = contactMapViewProgress;
    this.contactSectionHeader = contactSectionHeader;
    this.contactTelephoneLayout = contactTelephoneLayout;
    this.contactUsActivityNetworkOfflineAlert = contactUsActivityNetworkOfflineAlert;
    this.contactUsScroll = contactUsScroll;
    this.contactUsTopRow = contactUsTopRow;
    this.contactWebLayout = contactWebLayout;
    this.contactusLayout = contactusLayout;
    this.desktopIcon = desktopIcon;
    this.emailIcon = emailIcon;
    this.emailSectionHeader = emailSectionHeader;
    this.emailText = emailText;
    this.facebookImage = facebookImage;
    this.followText = followText;
    this.googleMapLayout = googleMapLayout;
    this.gymName = gymName;
    this.hours = hours;
    this.hoursIcon = hoursIcon;
    this.hoursLayout = hoursLayout;
    this.hoursSectionHeader = hoursSectionHeader;
    this.iconRow = iconRow;
    this.instagramImage = instagramImage;
    this.locationIcon = locationIcon;
    this.mainLayoutview = mainLayoutview;
    this.mapLayout = mapLayout;
    this.phoneIcon = phoneIcon;
    this.phoneNumberMainLayout = phoneNumberMainLayout;
    this.phoneSectionHeader = phoneSectionHeader;
    this.toolbarView = toolbarView;
    this.twitterImage = twitterImage;
    this.webSectionHeader = webSectionHeader;
    this.website = website;
    this.youtubeImage = youtubeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent and is
    // attached nowhere; the caller must place getRoot() in a view tree itself, for example as
    // activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent; the parent is still passed so that the root's layout attributes are turned into
    // params suited to that parent.
    View root = inflater.inflate(R.layout.contact_us_activity, parent, false);
    // Attaching here instead of in the inflater keeps the returned view the bound root; with
    // attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw below, and
    // success returns from inside, so the code after the block runs only on failure. Lookups run
    // in this fixed order, so when several views are missing only the earliest one, starting with
    // address, is reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below the root and returns null when no view there has this ID.
      // The result is cast to the declared type, so a view of another type under this ID fails
      // with a ClassCastException rather than a null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_text_overlay;
      TextView addressTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (addressTextOverlay == null) {
        break missingId;
      }

      id = R.id.contact_email_layout;
      RelativeLayout contactEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailLayout == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_map_view_progress;
      ProgressBar contactMapViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (contactMapViewProgress == null) {
        break missingId;
      }

      id = R.id.contact_section_header;
      TextView contactSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactSectionHeader == null) {
        break missingId;
      }

      id = R.id.contact_telephone_layout;
      RelativeLayout contactTelephoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactTelephoneLayout == null) {
        break missingId;
      }

      id = R.id.contact_us_activity_network_offline_alert;
      // Fetched as a plain View because it is the root of an included layout.
      // BannerAlertNetworkOfflineBinding.bind then resolves that layout's children and throws its
      // own missing-ID exception if one of them is absent.
      View contactUsActivityNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (contactUsActivityNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_contactUsActivityNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(contactUsActivityNetworkOfflineAlert);

      id = R.id.contactUs_scroll;
      CustomScrollView contactUsScroll = ViewBindings.findChildViewById(rootView, id);
      if (contactUsScroll == null) {
        break missingId;
      }

      id = R.id.contactUsTopRow;
      RelativeLayout contactUsTopRow = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTopRow == null) {
        break missingId;
      }

      id = R.id.contact_web_layout;
      RelativeLayout contactWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactWebLayout == null) {
        break missingId;
      }

      id = R.id.contactus_layout;
      RelativeLayout contactusLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactusLayout == null) {
        break missingId;
      }

      id = R.id.desktop_icon;
      ImageView desktopIcon = ViewBindings.findChildViewById(rootView, id);
      if (desktopIcon == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_section_header;
      TextView emailSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSectionHeader == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.facebook_image;
      ImageView facebookImage = ViewBindings.findChildViewById(rootView, id);
      if (facebookImage == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.google_map_layout;
      // Same include pattern as the offline banner: found as a View, then wrapped by
      // ActivityMapsWithScrollFixBinding.bind.
      View googleMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleMapLayout == null) {
        break missingId;
      }
      ActivityMapsWithScrollFixBinding binding_googleMapLayout = ActivityMapsWithScrollFixBinding.bind(googleMapLayout);

      id = R.id.gym_name;
      TextView gymName = ViewBindings.findChildViewById(rootView, id);
      if (gymName == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_icon;
      ImageView hoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (hoursIcon == null) {
        break missingId;
      }

      id = R.id.hours_layout;
      RelativeLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.hours_section_header;
      TextView hoursSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (hoursSectionHeader == null) {
        break missingId;
      }

      id = R.id.icon_row;
      RelativeLayout iconRow = ViewBindings.findChildViewById(rootView, id);
      if (iconRow == null) {
        break missingId;
      }

      id = R.id.instagram_image;
      ImageView instagramImage = ViewBindings.findChildViewById(rootView, id);
      if (instagramImage == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // No lookup and no null check here: mainLayoutview is the root itself, taken by cast because
      // findChildViewById searches below the root, not the root. A root that is not a LinearLayout
      // fails at this point with a ClassCastException.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.mapLayout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_main_layout;
      LinearLayout phoneNumberMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMainLayout == null) {
        break missingId;
      }

      id = R.id.phone_section_header;
      TextView phoneSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneSectionHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      // Toolbar include, handled like the other two: a found View is passed to
      // ToolbarBinding.bind.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.twitter_image;
      ImageView twitterImage = ViewBindings.findChildViewById(rootView, id);
      if (twitterImage == null) {
        break missingId;
      }

      id = R.id.web_section_header;
      TextView webSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (webSectionHeader == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.youtube_image;
      ImageView youtubeImage = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImage == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments are positional, so any view
      // added to this class must go in at the same place here as in the constructor's parameter
      // list.
      return new ContactUsActivityBinding((LinearLayout) rootView, address, addressLayout,
          addressTextOverlay, contactEmailLayout, contactLayout, contactMapViewProgress,
          contactSectionHeader, contactTelephoneLayout, binding_contactUsActivityNetworkOfflineAlert,
          contactUsScroll, contactUsTopRow, contactWebLayout, contactusLayout, desktopIcon,
          emailIcon, emailSectionHeader, emailText, facebookImage, followText,
          binding_googleMapLayout, gymName, hours, hoursIcon, hoursLayout, hoursSectionHeader,
          iconRow, instagramImage, locationIcon, mainLayoutview, mapLayout, phoneIcon,
          phoneNumberMainLayout, phoneSectionHeader, binding_toolbarView, twitterImage,
          webSectionHeader, website, youtubeImage);
    }
    // Turns the ID left in id into its full resource name for the message, resolved through the
    // root's resources. For example, if hours_icon were absent, id would still hold
    // R.id.hours_icon after the break, and the message would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads, so a layout without a required view crashes at binding time instead of on
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
