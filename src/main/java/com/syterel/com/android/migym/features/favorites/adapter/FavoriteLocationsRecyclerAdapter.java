/*
 * Shows each gym as a row with its name, address and optional distance, and lets the user toggle
 * it as a favorite by tapping the row. onBindViewHolder fills the row, stores the gym in its
 * holder and attaches a click listener. Each tap flips membership in totalSelectedLocations,
 * restyles the row, tells locationsListener, and reports the new count to the optional title
 * listener. The colors are read once in the constructor and reused for the life of the adapter.
 * The selected list is kept by reference, so when a non-null list is passed in, taps change the
 * caller's list too.
 */
package com.syterel.com.android.migym.features.favorites.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteLocationsListener;
import com.syterel.com.android.migym.features.favorites.interfaces.FavoriteTitleUpdateListener;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemFavoriteLocationsBinding;

import java.util.ArrayList;
import java.util.List;

public class FavoriteLocationsRecyclerAdapter extends RecyclerView.Adapter<FavoriteLocationsRecyclerAdapter.MyViewHolder> {

    private FavoriteLocationsListener locationsListener;
    private List<Gym> allLocations;
    /**
     * Holds the favorites by reference; membership is tested with List.contains, so it relies on
     * Gym equality.
     */
    private List<Gym> totalSelectedLocations;
    /**
     * Only the country part of the locale is kept, and getDistanceText matches it against
     * Utilities.getLocalCodeArray().
     */
    private final String locale;
    public FavoriteLocationsRecyclerAdapter(Context context, List<Gym> allLocations, List<Gym> totalSelectedLocations, FavoriteLocationsListener locationsListener) {
        this.allLocations = allLocations;
        locale = LocaleUtil.getLocale(context).getCountry();
        // A null list becomes an empty one, so the click handler can always add to it.
        this.totalSelectedLocations = totalSelectedLocations == null ? new ArrayList<>(): totalSelectedLocations;
        // The scheme colors are read once here, before any holder exists, because the MyViewHolder
        // constructor reads textColor and iconColor.
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewIconColor = ListItemColorScheme.getSelectedViewIconColor();
        this.locationsListener = locationsListener;
    }

    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewIconColor;
    /**
     * Optional: the click handler checks it for null before use.
     */
    private FavoriteTitleUpdateListener favoriteTitleUpdateListener;

    /**
     * Swaps the list that getItemCount and onBindViewHolder read; no notify call is made here.
     */
    public void addLocationsList(List<Gym> list) {
        allLocations = list;
    }

    /**
     * Null again becomes an empty list, as in the constructor.
     */
    public void addTotalSelectedLocations(List<Gym> gymFavoriteList) {
        totalSelectedLocations = gymFavoriteList == null ?  new ArrayList<>() : gymFavoriteList;
    }

    private boolean isSelectedLocation(Gym gymData) {
        return FavoriteController.isGymContainsInSelectedList(gymData, totalSelectedLocations);
    }

    @Override
    public int getItemCount() {
        return allLocations.size();
    }

    public void setFavoriteLocationsListener(FavoriteLocationsListener favoriteLocationsListener) {
        locationsListener = favoriteLocationsListener;
    }

    public void setFavoriteTitleUpdateListener(FavoriteTitleUpdateListener comp) {
        favoriteTitleUpdateListener = comp;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        Gym gymData = allLocations.get(position);

        // A null or empty short name falls back to the full name, e.g. short name "" with name
        // "Downtown" shows "Downtown".
        String locationNameString = (gymData.getShortName() == null || gymData.getShortName().isEmpty())
                ? gymData.getName() : gymData.getShortName();
        holder.getBinding().favoriteLocationsItemName.setText(locationNameString);
        holder.getBinding().favoriteLocationsItemAddress.setText(gymData.getAddress());
        // A distance of exactly 0 hides the label; INVISIBLE keeps its space, so the row height
        // does not change.
        if (gymData.getDistance() != 0) {
            holder.getBinding().favoriteLocationsItemDistance.setVisibility(View.VISIBLE);
            holder.getBinding().favoriteLocationsItemDistance.setText(getDistanceText(gymData.getDistance()));
        } else {
            holder.getBinding().favoriteLocationsItemDistance.setVisibility(View.INVISIBLE);
        }
        // The click listener reads the gym from the holder, so a recycled holder acts on the gym
        // it was last bound to.
        holder.setCurrentGym(gymData);
        // Styling is reapplied on every bind because a recycled row may still carry the previous
        // gym's selected look.
        setupRowViewBackground(isSelectedLocation(gymData), holder.getBinding().mainLayoutview, holder);
        setupRowClickListener(holder);
    }

    /**
     * Picks the unit, then formats to two decimals: 3.456 becomes "3.46" followed by a space and
     * the unit.
     */
    private String getDistanceText(Double distance) {
        String distancePrefix;
        String currentChainName = GymConfig.getInstance().getCurrentChainName();
        // For this one chain name the unit is always km, whatever the device country is.
        if (currentChainName != null && currentChainName.equalsIgnoreCase("City_Of_Edmonton")) {
            distancePrefix = "km";
        } else {
            distancePrefix = Utilities.getLocalCodeArray().contains(locale) ? "mi" : "km";
        }
        return String.format("%.2f", distance) + " " + distancePrefix;
    }

    private void setupRowClickListener(@NonNull final MyViewHolder holder) {
        holder.getBinding().mainLayoutview.setOnClickListener(v -> {
            Gym gymData = holder.getCurrentGym();
            // The new state is worked out before the list changes: a gym already in the list
            // becomes unselected.
            boolean isItemSelected = !isSelectedLocation(gymData);
            setupRowViewBackground(isItemSelected, v, holder);
            // The list is updated before the listeners run, so both see the new membership and
            // count.
            addOrRemoveLocationsToSelectedList(isItemSelected, gymData);
            locationsListener.favoriteLocationSelected(isItemSelected, gymData);
            if(null != favoriteTitleUpdateListener){
                favoriteTitleUpdateListener.selectedFavoriteListCount(totalSelectedLocations.size());
            }
        });
    }

    private void setupRowViewBackground(boolean isSelectedLocation, View view, @NonNull MyViewHolder holder) {
        if (isSelectedLocation) {
            setupSelectedRowViewBackground(view, holder);
        } else {
            setupUnSelectedRowViewBackground(view, holder);
        }
    }

    private void setupSelectedRowViewBackground(View itemView, @NonNull MyViewHolder holder ) {
        holder.getBinding().favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_filled);
        itemView.setBackgroundColor(selectedViewBackgroundColor);
        holder.getBinding().favoriteLocationsStarImage.setColorFilter(selectedViewIconColor);
        holder.getBinding().favoriteLocationsItemAddress.setTextColor(selectedViewTextColor);
        holder.getBinding().favoriteLocationsItemName.setTextColor(selectedViewTextColor);
        holder.getBinding().favoriteLocationsItemDistance.setTextColor(selectedViewTextColor);
    }

    private void setupUnSelectedRowViewBackground(View itemView, @NonNull MyViewHolder holder) {
        itemView.setBackgroundColor(backgroundColor);
        holder.getBinding().favoriteLocationsStarImage.setImageResource(R.drawable.favorite_star_unfilled_depressed);
        holder.getBinding().favoriteLocationsStarImage.setColorFilter(iconColor);
        holder.getBinding().favoriteLocationsItemAddress.setTextColor(textColor);
        holder.getBinding().favoriteLocationsItemName.setTextColor(textColor);
        holder.getBinding().favoriteLocationsItemDistance.setTextColor(textColor);
    }

    private void addOrRemoveLocationsToSelectedList(boolean isItemSelected, Gym gymData) {
        if (isItemSelected) {
            // The second membership check keeps the list free of duplicate entries.
            if (!isSelectedLocation(gymData)) { //to avoid the duplicate entry
                totalSelectedLocations.add(gymData);
            }
        } else {
            // List.remove(Object) removes the first entry equal to gymData; it does nothing if
            // there is no match.
            totalSelectedLocations.remove(gymData);
        }
    }

    /**
     * Inner class, so its constructor can read the adapter's color fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemFavoriteLocationsBinding binding;
        private Gym currentGym;
        public MyViewHolder(ListItemFavoriteLocationsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.favoriteLocationsItemName.setTextColor(textColor);
            itemView.favoriteLocationsItemDistance.setTextColor(textColor);
            itemView.favoriteLocationsItemAddress.setTextColor(textColor);
            // The item image gets its tint only here; the row styling methods later change just
            // the star image.
            itemView.favoriteLocationsItemImage.setColorFilter(iconColor);
            itemView.favoriteLocationsStarImage.setColorFilter(iconColor);
        }
        public void setCurrentGym(Gym gymData) {
            this.currentGym = gymData;
        }
        public Gym getCurrentGym() {
            return currentGym;
        }
        
        public ListItemFavoriteLocationsBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public FavoriteLocationsRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new MyViewHolder(ListItemFavoriteLocationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
