/*
 * Binds the time filter list layout, which has a LinearLayout root, to typed fields for a
 * RecyclerView, its frame and a nested toolbar binding. inflate creates the tree and passes the
 * root to bind. bind looks up three ids in order, throws naming the first absent one, and
 * otherwise builds the binding.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

/**
 * Time filter screen.
 */
public final class FragmentTimeFilterListBinding
    implements
      ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView timeFilterRecyclerView;

    @NonNull
    public final FrameLayout timefilterListviewFrame;

    /**
     * A nested binding built by ToolbarBinding.bind on the view with id toolbar_view, not the View
     * itself.
     */
    @NonNull
    public final ToolbarBinding toolbarView;

    private FragmentTimeFilterListBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView timeFilterRecyclerView, @NonNull FrameLayout timefilterListviewFrame,
        @NonNull ToolbarBinding toolbarView) {
        this.rootView = rootView;
        this.timeFilterRecyclerView = timeFilterRecyclerView;
        this.timefilterListviewFrame = timefilterListviewFrame;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeFilterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeFilterListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets this layout's root; addView below does any attaching and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_time_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeFilterListBinding bind(@NonNull View rootView) {
        // Keeps the failing id after a break so it can be named in the error.
        int id;
        // Each null lookup breaks to the throw; the toolbar bind runs only after the list and
        // frame are found.
        missingId: {
            id = R.id.time_filter_recycler_view;
            RecyclerView timeFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (timeFilterRecyclerView == null) {
                break missingId;
            }

            id = R.id.timefilter_listview_frame;
            FrameLayout timefilterListviewFrame = ViewBindings.findChildViewById(rootView, id);
            if (timefilterListviewFrame == null) {
                break missingId;
            }

            id = R.id.toolbar_view;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Exceptions from the nested bind leave this method directly rather than through the
            // missingId path.
            ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

            return new FragmentTimeFilterListBinding((LinearLayout) rootView,
                timeFilterRecyclerView, timefilterListviewFrame, binding_toolbarView);
        }
        // Example: if timefilter_listview_frame is missing, the recycler lookup passes and the
        // second breaks. The message then names package:id/timefilter_listview_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
