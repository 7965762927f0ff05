/*
 * Shows time filters as toggleable rows and keeps the user's choice in a list of keys, each the
 * first two characters of a filter string. Binding draws a row as selected when its key is in that
 * list, and a click flips the row's look and adds or removes the key. The selection list passed in
 * or set later is the same object getSelectedTimeFilterList returns, so callers read the choices
 * made so far directly. Colours are read once from ListItemColorScheme when the adapter is built.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemTimeFilterBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TimeFilterRecyclerAdapter extends RecyclerView.Adapter<TimeFilterRecyclerAdapter.MyViewHolder> {

    /**
     * Held weakly and used only to format the displayed time; once cleared, get() yields null for
     * DateTimeUtil.
     */
    private final WeakReference<Context> context;
    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewIconColor;
    private List<String> totalSelectedTimeFilters;
    private List<String> allTimeFilters;
    public TimeFilterRecyclerAdapter(Context context, List<String> allTimeFilters, List<String> totalSelectedTimeFilters) {
        this.context = new WeakReference<>(context);
        this.allTimeFilters = allTimeFilters;
        // A null selection becomes an empty list so contains, add and remove always have a list to
        // work on.
        this.totalSelectedTimeFilters = totalSelectedTimeFilters == null ? new ArrayList<>() : totalSelectedTimeFilters;

        //Set Color Scheme Values
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewIconColor = ListItemColorScheme.getSelectedViewIconColor();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemTimeFilterBinding binding = ListItemTimeFilterBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String timeFilter = allTimeFilters.get(position);
        // The label shows a converted form while currentString keeps the raw filter, which is
        // where selection keys come from.
        String timeToDisplay = DateTimeUtil.getConvertedDisplayTimeForTimeFilter(timeFilter, context.get());
        holder.binding.listItemSingleLabel.setText(timeToDisplay);
        // Stored on the holder so the click listener reads the row the holder shows now, even
        // after it is recycled for another position.
        holder.currentString = timeFilter;
        boolean isAlreadySelected = isRowAlreadySelected(timeFilter);
        // Each bind sets the full selected or unselected look, since a recycled view may still
        // carry the colours of its previous row.
        setupRowViewBackground(isAlreadySelected, holder.binding.mainLayoutview, holder);
        setupRowClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return allTimeFilters.size();
    }

    private void setupRowClickListener(final MyViewHolder holder) {
        holder.binding.mainLayoutview.setOnClickListener(view -> {
            String currentSelectedRow = holder.currentString;
            // Selection comes from the list, not the view, so the toggle stays correct after
            // rebinds.
            boolean isAlreadySelected = isRowAlreadySelected(currentSelectedRow);
            boolean isSelected = !isAlreadySelected;
            setupRowViewBackground(isSelected, holder.binding.mainLayoutview, holder);
            addOrRemoveTimeFiltersToSelectedList(isSelected, currentSelectedRow);
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemTimeFilterBinding binding;
        private String currentString;

        public MyViewHolder(ListItemTimeFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Default unselected colours; setupRowViewBackground overrides them on each bind.
            this.binding.listItemSingleLabel.setTextColor(textColor);
            this.binding.timefilterImage.setColorFilter(iconColor);
        }
    }

    private void setupRowViewBackground(boolean isSelected, View view, MyViewHolder holder) {
        if (isSelected) {
            view.setBackgroundColor(selectedViewBackgroundColor);
            holder.binding.listItemSingleLabel.setTextColor(selectedViewTextColor);
            holder.binding.timefilterImage.setImageResource(R.drawable.schedules_time_filter_item_on);
            holder.binding.timefilterImage.setColorFilter(selectedViewIconColor);

        } else {
            view.setBackgroundColor(backgroundColor);
            holder.binding.listItemSingleLabel.setTextColor(textColor);
            holder.binding.timefilterImage.setImageResource(R.drawable.schedules_time_filter_item_off);
            holder.binding.timefilterImage.setColorFilter(iconColor);
        }
    }

    private boolean isRowAlreadySelected(String listItem) {
        // Only the first two characters are compared, so filters starting with the same two
        // characters share one selection; the filter must be at least two characters long or
        // substring throws.
        return totalSelectedTimeFilters.contains(listItem.substring(0, 2));
    }

    public List<String> getSelectedTimeFilterList() {
        return totalSelectedTimeFilters;
    }

    public void addTimeFilterList(List<String> allTimeFilters) {
        this.allTimeFilters = allTimeFilters;
    }

    public void addTotalSelectedTimeFilters(List<String> inputList) {
        // The caller's list is kept by reference, so later clicks change it in place.
        this.totalSelectedTimeFilters = inputList == null ? new ArrayList<>() : inputList;
    }

    private void addOrRemoveTimeFiltersToSelectedList(boolean isSelected, String listItem) {
        if (isSelected) {
            // The contains check keeps keys unique: selecting two filters with the same leading
            // pair adds that key once.
            if (!totalSelectedTimeFilters.contains(listItem.substring(0, 2))) totalSelectedTimeFilters.add(listItem.substring(0, 2));
        } else {
            // remove(Object) drops one occurrence; removing an absent key changes nothing.
            totalSelectedTimeFilters.remove(listItem.substring(0, 2));
        }
    }
}
