/*
 * Binds a list of class strings to favorite rows and lets the user star or unstar each one. Each
 * string is split at its first newline into a category title and an optional subcategory, and
 * null, empty, "Others" or "Null" parts are shown as the unknown-activity label. Selection state
 * lives in totalSelectedClasses, a list the adapter edits in place and may share with the caller
 * who passed it in. A row click flips that row's state, recolors the row, updates the list, then
 * calls the classes listener and, if one is set, reports the new selected count to the title
 * listener.
 */
package com.syterel.com.android.migym.features.favorites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteClassesListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteClassesItemRowBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class FavoriteClassesRecyclerAdapter extends RecyclerView.Adapter<FavoriteClassesRecyclerAdapter.MyViewHolder> {

    private final static String EMPTY_STRING = "";
    private final String unknownActivityLabel;
    /**
     * Holds the raw row strings of starred classes, newline and subcategory included; the
     * reference passed in is kept as is, with null replaced by an empty list, so clicks also
     * change the caller's list.
     */
    private List<String> totalSelectedClasses;
    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it directly; its entries may
     * be null.
     */
    private List<String> allClasses;
    /**
     * Called on every row click without a null check, so it has to be set before the first click.
     */
    private FavoriteClassesListener classesListener;

    /**
     * Optional; when null, clicks skip the count report.
     */
    private FavoriteTitleUpdateListener favoriteTitleUpdateListener;

    //Color scheme fields
    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewIconColor;

    public FavoriteClassesRecyclerAdapter(List<String> allClasses,
                                          List<String> totalSelectedClasses,
                                          FavoriteClassesListener listener,
                                          String unknownActivity) {
        this.allClasses = allClasses;
        this.totalSelectedClasses = totalSelectedClasses == null ? new ArrayList<>() : totalSelectedClasses;
        // Colors are read once here, so a later change in ListItemColorScheme does not reach an
        // adapter that already exists.
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewIconColor= ListItemColorScheme.getSelectedViewIconColor();
        this.unknownActivityLabel = unknownActivity;
        classesListener = listener;
    }

    /**
     * Swaps the source list without notifying RecyclerView; the caller has to trigger a refresh
     * for the rows to change.
     */
    public void addClassesList(List<String> classesList) {
        this.allClasses = classesList;
    }

    /**
     * Null becomes an empty list so that contains, add and remove always have a list to work on;
     * as with addClassesList, no refresh is triggered.
     */
    public void addTotalSelectedClasses(List<String> selectedClassesList) {
        this.totalSelectedClasses = selectedClassesList == null ? new ArrayList<>() : selectedClassesList;
    }

    @Override
    public int getItemCount() {
        return allClasses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {

        holder.binding.categoryName.setTextColor(textColor);
        holder.binding.subcategoryName.setTextColor(textColor);
        holder.binding.favoriteLocationsStarImage.setColorFilter(iconColor);

        // A null entry becomes "", which then shows the unknown label and is keyed as "" in the
        // selection list.
        String classString = getCurrentRowString(allClasses.get(position));
        String name = getCategoryName(classString);
        String subCategoryName = getSubCategoryName(classString);
        // True only when text follows the first newline: "Yoga\nHatha" gives true, while "Yoga\n"
        // gives false and hides the subtitle.
        boolean hasSubCategory = classString.contains("\n")
                && !classString.substring(classString.indexOf("\n") + 1).isEmpty();

        holder.binding.categoryName.setText(name);
        // The subtitle is also hidden when it reads the same as the title, e.g. "Others\nNull"
        // maps both parts to the unknown label.
        if (hasSubCategory && !name.equals(subCategoryName)) {
            holder.binding.subcategoryName.setVisibility(View.VISIBLE);
            holder.binding.subcategoryName.setText(subCategoryName);
        } else {
            holder.binding.subcategoryName.setVisibility(View.GONE);
        }

        // The whole raw string, not the display name, is the selection key; the click listener
        // reads it at click time, so a recycled holder acts on its latest row.
        holder.currentString = classString;
        setupRowClickListener(holder);
        setupRowViewBackground(isRowAlreadySelected(classString), holder.binding.mainLayoutview, holder);
    }

    public void setFavoriteTitleUpdateListener(FavoriteTitleUpdateListener listener) {
        this.favoriteTitleUpdateListener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final FavoriteClassesItemRowBinding binding = FavoriteClassesItemRowBinding.inflate(layoutInflater, parent, false);
        return new MyViewHolder(binding);
    }

    /**
     * Static because it needs nothing from the adapter; currentString is rewritten on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final FavoriteClassesItemRowBinding binding;
        private String currentString;


        public MyViewHolder(FavoriteClassesItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private void setupRowClickListener(MyViewHolder holder) {
        // Installed on every bind, replacing the previous listener on the same view.
        holder.binding.mainLayoutview.setOnClickListener(view -> {

            String className = holder.currentString;
            // The new state is the inverse of current membership, worked out before the list is
            // changed.
            boolean isSelectedView = !isRowAlreadySelected(className);

            setupRowViewBackground(isSelectedView, holder.binding.mainLayoutview, holder);

            addOrRemoveClassesToSelectedList(isSelectedView, className);

            classesListener.favoriteClassSelected(isSelectedView, className);

            if (favoriteTitleUpdateListener != null) {
                // Read after addOrRemoveClassesToSelectedList, so the count already includes this
                // click.
                favoriteTitleUpdateListener.selectedFavoriteListCount(totalSelectedClasses.size());
            }
        });
    }

    /**
     * Adding is skipped when the string is already present; List.remove drops only the first equal
     * entry.
     */
    private void addOrRemoveClassesToSelectedList(boolean isSelectedView, String className) {
        if (isSelectedView) {
            if (!totalSelectedClasses.contains(className)) {
                totalSelectedClasses.add(className);
            }
        } else {
            totalSelectedClasses.remove(className);
        }
    }

    private boolean isRowAlreadySelected(String className) {
        return totalSelectedClasses.contains(className);
    }

    private void setupRowViewBackground(boolean isSelectedView, View mainLayoutView, MyViewHolder holder) {
        if (isSelectedView) {
            setupSelectedRowViewBackground(mainLayoutView, holder);
        } else {
            setupUnSelectedRowViewBackground(mainLayoutView, holder);
        }
    }

    /**
     * Filled star plus the selected colors; both text views are recolored even when the subtitle
     * is hidden.
     */
    private void setupSelectedRowViewBackground(View mainLayoutView, MyViewHolder holder) {
        holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_filled);
        mainLayoutView.setBackgroundColor(selectedViewBackgroundColor);
        holder.binding.favoriteLocationsStarImage.setColorFilter(selectedViewIconColor);
        holder.binding.categoryName.setTextColor(selectedViewTextColor);
        holder.binding.subcategoryName.setTextColor(selectedViewTextColor);
    }

    private void setupUnSelectedRowViewBackground(View mainLayoutView, MyViewHolder holder) {
        mainLayoutView.setBackgroundColor(backgroundColor);
        holder.binding.favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_unfilled_depressed);
        holder.binding.favoriteLocationsStarImage.setColorFilter(iconColor);
        holder.binding.categoryName.setTextColor(textColor);
        holder.binding.subcategoryName.setTextColor(textColor);
    }

    private String getCurrentRowString(String classString) {
        return classString == null ? EMPTY_STRING : classString;
    }

    // Category and subcategory are separated by a newline in the row string
    private String getCategoryName(String category) {
        if (category.contains("\n")) {
            category = category.substring(0, category.indexOf("\n"));
        }
        // Only the part before the first newline is tested; "Others", "Null" (any case) or empty
        // gives the label, e.g. "null\nSpin" shows the label above "Spin".
        return category.equalsIgnoreCase("Others") || category.equalsIgnoreCase("Null") || category.isEmpty() ? unknownActivityLabel : category;
    }

    private String getSubCategoryName(String category) {
        String subCategory = EMPTY_STRING;
        // Everything after the first newline, later newlines included; with no newline the result
        // is empty, so the unknown label, which onBindViewHolder then hides.
        if (category.contains("\n")) {
            subCategory = category.substring(category.indexOf("\n") + 1);
        }
        return subCategory.equalsIgnoreCase("Others") || subCategory.equalsIgnoreCase("Null") || subCategory.isEmpty() ? unknownActivityLabel : subCategory;
    }

    /**
     * Replaces the listener that later clicks call.
     */
    public void setListener(FavoriteClassesListener listener) {
        this.classesListener = listener;
    }
}
