/*
 * Binds instructor names to favorite rows with one label each and lets the user star or unstar
 * them. Null, empty, "Others" or "Null" names (any case) are shown as unknownInstructorText, and
 * that shown text is also the key stored in totalSelectedInstructors, a list edited in place that
 * may be the caller's own. A row click flips membership, recolors the row, calls the instructor
 * listener with the shown name and, when a title listener is set, reports the new selected count.
 */
package com.syterel.com.android.migym.features.favorites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteInstructorsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemFavoriteInstructorBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FavoriteInstructorRecyclerAdapter extends RecyclerView.Adapter<FavoriteInstructorRecyclerAdapter.MyViewHolder> {

    private final String unknownInstructorText;
    /**
     * Stores display names, not raw entries: every null, empty, "Others" or "Null" instructor maps
     * to the same text, so starring one such row stars all of them.
     */
    private List<String> totalSelectedInstructors;
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly.
     */
    private List<String> allInstructorsList;
    /**
     * Called on every row click without a null check, so it has to be set before the first click.
     */
    private FavoriteInstructorsListener instructorListener;

    private FavoriteTitleUpdateListener favoriteTitleUpdateListener;

    //Color scheme fields
    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewIconColor;

    public FavoriteInstructorRecyclerAdapter(List<String> instructorsList, List<String> selectedInstructorList, FavoriteInstructorsListener listener, String unknownInstructorText) {
        this.allInstructorsList = instructorsList;
        this.totalSelectedInstructors = selectedInstructorList == null ? new ArrayList<>() : selectedInstructorList;
        // Colors are copied into final fields once, so later scheme changes don't reach this
        // adapter.
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewIconColor= ListItemColorScheme.getSelectedViewIconColor();
        instructorListener = listener;
        this.unknownInstructorText = unknownInstructorText;
    }

    public void addInstructorsList(List<String> instructorsList) {
        allInstructorsList = instructorsList;
    }

    /**
     * Keeps the given reference, with null replaced by an empty list; no refresh is triggered.
     */
    public void addTotalSelectedUsers(List<String> instructorsList) {
        this.totalSelectedInstructors = instructorsList == null ? new ArrayList<>() : instructorsList;
    }

    @Override
    public int getItemCount() {
        return allInstructorsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {

        String instructorName = getInstructorName(allInstructorsList.get(position));
        // Set before currentString is assigned, which works because the lambda reads the field
        // only when the row is clicked.
        setupRowClickListener(holder);
        holder.binding.listItemSingleLabel.setText(instructorName);
        // The display name, not the raw entry, becomes the selection key passed to the list and
        // listener.
        holder.currentString = instructorName;

        setupRowViewBackground(isRowAlreadySelected(instructorName), holder.binding.mainLayoutview, holder);

    }

    public void setFavoriteTitleUpdateListener(FavoriteTitleUpdateListener listener) {
        this.favoriteTitleUpdateListener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final ListItemFavoriteInstructorBinding binding = ListItemFavoriteInstructorBinding.inflate(layoutInflater, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Not static, because its constructor reads the adapter's iconColor and textColor to give each
     * new row the unselected look before its first bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemFavoriteInstructorBinding binding;
        private String currentString;

        public MyViewHolder(ListItemFavoriteInstructorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.favoriteLocationsStarImage.setColorFilter(iconColor);
            binding.listItemSingleLabel.setTextColor(textColor);
        }
    }

    private void setupRowClickListener(MyViewHolder holder) {
        // Installed on every bind, replacing the previous listener on the same view.
        holder.binding.mainLayoutview.setOnClickListener(view -> {

            String className = holder.currentString;
            // The inverse of current membership, worked out before the list is changed.
            boolean isSelectedView = !isRowAlreadySelected(className);

            setupRowViewBackground(isSelectedView, holder.binding.mainLayoutview, holder);

            addOrRemoveClassesToSelectedList(isSelectedView, className);

            instructorListener.favoriteInstructorSelected(isSelectedView, className);

            if (favoriteTitleUpdateListener != null) {
                // Read after the list update, so the count already includes this click.
                favoriteTitleUpdateListener.selectedFavoriteListCount(totalSelectedInstructors.size());
            }
        });
    }

    /**
     * Adds only if absent, so repeated selection never duplicates a name; List.remove drops the
     * first equal entry.
     */
    private void addOrRemoveClassesToSelectedList(boolean isSelectedView, String className) {
        if (isSelectedView) {
            if (!totalSelectedInstructors.contains(className)) {
                totalSelectedInstructors.add(className);
            }
        } else {
            totalSelectedInstructors.remove(className);
        }
    }

    private boolean isRowAlreadySelected(String className) {
        return totalSelectedInstructors.contains(className);
    }

    private void setupRowViewBackground(boolean isSelectedView, View mainLayoutView, MyViewHolder holder) {
        if (isSelectedView) {
            setupSelectedRowViewBackground(mainLayoutView, holder);
        } else {
            setupUnSelectedRowViewBackground(mainLayoutView, holder);
        }
    }

    /**
     * Filled star with the selected background, icon and text colors.
     */
    private void setupSelectedRowViewBackground(View mainLayoutView, MyViewHolder holder) {
        holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_filled);
        mainLayoutView.setBackgroundColor(selectedViewBackgroundColor);
        holder.binding.favoriteLocationsStarImage.setColorFilter(selectedViewIconColor);
        holder.binding.listItemSingleLabel.setTextColor(selectedViewTextColor);
    }

    /**
     * Unfilled star with the base colors that the holder constructor also applies.
     */
    private void setupUnSelectedRowViewBackground(View mainLayoutView, MyViewHolder holder) {
        mainLayoutView.setBackgroundColor(backgroundColor);
        holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_unfilled_depressed);
        holder.binding.favoriteLocationsStarImage.setColorFilter(iconColor);
        holder.binding.listItemSingleLabel.setTextColor(textColor);
    }

    private String getInstructorName(String instructor) {
        // Null is checked first so equalsIgnoreCase is never called on null; e.g. "NULL" and ""
        // both give unknownInstructorText.
        return instructor == null || instructor.equalsIgnoreCase("Others") || instructor.equalsIgnoreCase("Null") || instructor.isEmpty() ? unknownInstructorText : instructor;
    }

    /**
     * Replaces the listener that later clicks call.
     */
    public void setListener(FavoriteInstructorsListener listener) {
        this.instructorListener = listener;
    }
}
