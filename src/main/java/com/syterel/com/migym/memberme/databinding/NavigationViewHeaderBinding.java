/*
 * Binds the navigation_view_header layout: a ConstraintLayout root with a default header, a user
 * header with account image, ring and arrow, a header icon and title, a divider, and an included
 * layout bound by FloatingTitlesLayoutBinding. inflate builds the tree and calls bind, which
 * resolves nine children by id in field order. For the included child, bind delegates to
 * FloatingTitlesLayoutBinding.bind. A missing view ends in a NullPointerException that names it;
 * otherwise one binding holding every view is returned.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class NavigationViewHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat defaultHeader;

  /**
   * Holds the binding of the included layout rather than a raw view, so callers reach its children
   * through this object.
   */
  @NonNull
  public final FloatingTitlesLayoutBinding layoutScrollview;

  /**
   * Kept as a plain View: only its presence under this id is checked, not its class.
   */
  @NonNull
  public final View navHeaderDivider;

  @NonNull
  public final ImageView navigationViewHeaderIcon;

  @NonNull
  public final TextView navigationViewHeaderTitle;

  @NonNull
  public final ImageView userAccountImage;

  @NonNull
  public final AppCompatImageView userAccountImageRing;

  /**
   * Typed as AppCompatImageView, as is userAccountImageRing. The lookup's generic result is cast
   * to this type on assignment, so a view of another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView userAccountRightArrow;

  @NonNull
  public final LinearLayout userHeader;

  private NavigationViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat defaultHeader,
      @NonNull FloatingTitlesLayoutBinding layoutScrollview, @NonNull View navHeaderDivider,
      @NonNull ImageView navigationViewHeaderIcon, @NonNull TextView navigationViewHeaderTitle,
      @NonNull ImageView userAccountImage, @NonNull AppCompatImageView userAccountImageRing,
      @NonNull AppCompatImageView userAccountRightArrow, @NonNull LinearLayout userHeader) {
    this.rootView = rootView;
    this.defaultHeader = defaultHeader;
    this.layoutScrollview = layoutScrollview;
    this.navHeaderDivider = navHeaderDivider;
    this.navigationViewHeaderIcon = navigationViewHeaderIcon;
    this.navigationViewHeaderTitle = navigationViewHeaderTitle;
    this.userAccountImage = userAccountImage;
    this.userAccountImageRing = userAccountImageRing;
    this.userAccountRightArrow = userAccountRightArrow;
    this.userHeader = userHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; addView below attaches it
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewHeaderBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // The nine lookups run in field order. The first null jumps to the throw, leaving later views
    // unchecked and id naming the missing one.
    missingId: {
      id = R.id.default_header;
      LinearLayoutCompat defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }

      id = R.id.layout_scrollview;
      // Found as a plain View because it is just the root of the included layout; the nested bind
      // below supplies its typed children.
      View layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }
      // Any exception from FloatingTitlesLayoutBinding.bind propagates from here before the
      // remaining lookups run, so a problem inside the included layout surfaces first.
      FloatingTitlesLayoutBinding binding_layoutScrollview = FloatingTitlesLayoutBinding.bind(layoutScrollview);

      id = R.id.nav_header_divider;
      View navHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderDivider == null) {
        break missingId;
      }

      id = R.id.navigation_view_header_icon;
      ImageView navigationViewHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewHeaderIcon == null) {
        break missingId;
      }

      id = R.id.navigation_view_header_title;
      TextView navigationViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.user_account_image;
      ImageView userAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (userAccountImage == null) {
        break missingId;
      }

      id = R.id.user_account_image_ring;
      AppCompatImageView userAccountImageRing = ViewBindings.findChildViewById(rootView, id);
      if (userAccountImageRing == null) {
        break missingId;
      }

      id = R.id.user_account_right_arrow;
      AppCompatImageView userAccountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (userAccountRightArrow == null) {
        break missingId;
      }

      id = R.id.user_header;
      LinearLayout userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
      // lookups have succeeded.
      return new NavigationViewHeaderBinding((ConstraintLayout) rootView, defaultHeader,
          binding_layoutScrollview, navHeaderDivider, navigationViewHeaderIcon,
          navigationViewHeaderTitle, userAccountImage, userAccountImageRing, userAccountRightArrow,
          userHeader);
    }
    // Reached only through a break. getResourceName converts the id left by the failed lookup into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
