/*
 * Binds the package details layout to typed fields so callers reach each view without repeated id
 * searches. The inflate overloads build the view tree and pass its root to bind, which is the only
 * way an instance is made. bind runs twelve id lookups in a fixed order. It stops at the first
 * absent view and throws with its resource name, and otherwise builds the binding in one
 * constructor call. The root fills two fields, and the offline alert and toolbar are held as
 * nested bindings.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

/**
 * Package details screen.
 */
public final class FragmentPackageDetailsBinding
    implements
      ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTopDescription;

    /**
     * Not found by id: bind casts the root itself into this field, so it and getRoot() return the
     * same view.
     */
    @NonNull
    public final LinearLayout mainLayoutview;

    @NonNull
    public final TextView packageDetailsHeaderTextView;

    @NonNull
    public final View packageDetailsListDivider;

    /**
     * A nested binding rather than a View, built by BannerAlertNetworkOfflineBinding.bind on the
     * included view; the banner's children are reached through it.
     */
    @NonNull
    public final BannerAlertNetworkOfflineBinding packageDetailsNetworkOfflineAlert;

    @NonNull
    public final RecyclerView packagesRecyclerView;

    @NonNull
    public final TextView packgeDetailsHeader;

    @NonNull
    public final TextView placeholderTextview;

    @NonNull
    public final RelativeLayout screenFrame;

    @NonNull
    public final TextView textEventDurationAndTime;

    @NonNull
    public final TextView textSpotsRemain;

    /**
     * Also a nested binding, made by ToolbarBinding.bind from the view with id toolbar_view.
     */
    @NonNull
    public final ToolbarBinding toolbarView;

    @NonNull
    public final RelativeLayout totalLayout;

    private FragmentPackageDetailsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout layoutTopDescription, @NonNull LinearLayout mainLayoutview,
        @NonNull TextView packageDetailsHeaderTextView, @NonNull View packageDetailsListDivider,
        @NonNull BannerAlertNetworkOfflineBinding packageDetailsNetworkOfflineAlert,
        @NonNull RecyclerView packagesRecyclerView, @NonNull TextView packgeDetailsHeader,
        @NonNull TextView placeholderTextview, @NonNull RelativeLayout screenFrame,
        @NonNull TextView textEventDurationAndTime, @NonNull TextView textSpotsRemain,
        @NonNull ToolbarBinding toolbarView, @NonNull RelativeLayout totalLayout) {
        this.rootView = rootView;
        this.layoutTopDescription = layoutTopDescription;
        this.mainLayoutview = mainLayoutview;
        this.packageDetailsHeaderTextView = packageDetailsHeaderTextView;
        this.packageDetailsListDivider = packageDetailsListDivider;
        this.packageDetailsNetworkOfflineAlert = packageDetailsNetworkOfflineAlert;
        this.packagesRecyclerView = packagesRecyclerView;
        this.packgeDetailsHeader = packgeDetailsHeader;
        this.placeholderTextview = placeholderTextview;
        this.screenFrame = screenFrame;
        this.textEventDurationAndTime = textEventDurationAndTime;
        this.textSpotsRemain = textSpotsRemain;
        this.toolbarView = toolbarView;
        this.totalLayout = totalLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller gets a detached root and must
        // add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView below, so
        // inflate returns the layout root rather than the parent and bind gets the right view.
        View root = inflater.inflate(R.layout.fragment_package_details, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPackageDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Each absent view does break missingId, jumping past the return to the throw. Since
        // lookups stop at the first gap, only one missing id is reported per call.
        missingId: {
            id = R.id.layout_top_description;
            // findChildViewById searches the views below rootView and returns null when none has
            // this id.
            LinearLayout layoutTopDescription = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopDescription == null) {
                break missingId;
            }

            // Taken without a lookup; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout mainLayoutview = (LinearLayout) rootView;

            id = R.id.package_details_header_text_view;
            TextView packageDetailsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsHeaderTextView == null) {
                break missingId;
            }

            id = R.id.package_details_list_divider;
            View packageDetailsListDivider = ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsListDivider == null) {
                break missingId;
            }

            id = R.id.package_details_network_offline_alert;
            View packageDetailsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
            if (packageDetailsNetworkOfflineAlert == null) {
                break missingId;
            }
            // An exception from this nested bind leaves the method directly, not through the
            // missingId path.
            BannerAlertNetworkOfflineBinding binding_packageDetailsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(packageDetailsNetworkOfflineAlert);

            id = R.id.packages_recycler_view;
            RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (packagesRecyclerView == null) {
                break missingId;
            }

            id = R.id.packge_details_header;
            TextView packgeDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (packgeDetailsHeader == null) {
                break missingId;
            }

            id = R.id.placeholder_textview;
            TextView placeholderTextview = ViewBindings.findChildViewById(rootView, id);
            if (placeholderTextview == null) {
                break missingId;
            }

            id = R.id.screenFrame;
            RelativeLayout screenFrame = ViewBindings.findChildViewById(rootView, id);
            if (screenFrame == null) {
                break missingId;
            }

            id = R.id.text_event_duration_and_time;
            TextView textEventDurationAndTime = ViewBindings.findChildViewById(rootView, id);
            if (textEventDurationAndTime == null) {
                break missingId;
            }

            id = R.id.text_spots_remain;
            TextView textSpotsRemain = ViewBindings.findChildViewById(rootView, id);
            if (textSpotsRemain == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before total_layout is checked, so a failure inside the toolbar's bind surfaces
            // ahead of a missing total_layout.
            ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

            id = R.id.total_layout;
            RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            return new FragmentPackageDetailsBinding((LinearLayout) rootView, layoutTopDescription,
                mainLayoutview, packageDetailsHeaderTextView, packageDetailsListDivider,
                binding_packageDetailsNetworkOfflineAlert, packagesRecyclerView, packgeDetailsHeader,
                placeholderTextview, screenFrame, textEventDurationAndTime, textSpotsRemain,
                binding_toolbarView, totalLayout);
        }
        // Reached only through a break. Example: if text_spots_remain is absent, nine lookups
        // succeed and the tenth breaks with id holding its id. getResourceName then gives a name
        // of the form package:id/text_spots_remain for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
