/*
 * Shows a list of screen names as selectable rows and marks the row equal to the current selection
 * with a visible check icon and the selected colors. onCreateViewHolder inflates a row binding,
 * and the view holder applies the default icon and text colors once. onBindViewHolder then sets
 * the name, repaints the row by comparing it with selectedDefaultScreen, and attaches a click
 * handler. A click stores the tapped name as the new selection and hands it to the hosting
 * activity, which must implement RecyclerViewItemListener.
 */
package com.syterel.com.android.migym.features.settings.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.RecyclerViewItemListener;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.databinding.ListItemDefaultScreensBinding;

import java.util.List;

public class DefaultScreenRecyclerAdapter extends RecyclerView.Adapter<DefaultScreenRecyclerAdapter.MyViewHolder> {

	/**
	 * The hosting activity, cast in the constructor; it receives each tapped screen name.
	 */
	private final RecyclerViewItemListener recyclerViewItemListener;
	/**
	 * The constructor replaces this value with the list scheme's background color, so rows always
	 * use the list scheme.
	 */
	private int backgroundColor = MiGymColorUtil.getBackgroundColor();
	private final List<String> availableDefaultScreens;
	private final int textColor;
	private final int accessoryColor ;
	private final int selectedViewBackgroundColor;
	private final int selectedViewTextColor;
	private final int selectedViewAccessoryColor;
	/**
	 * Name of the row drawn as selected. It is compared with equals, so a null or unmatched value
	 * leaves every row unselected.
	 */
	private String selectedDefaultScreen;

	public DefaultScreenRecyclerAdapter(Activity mActivity, List<String> mDefaultScreens, String mSelectedDefaultScreen){
		// Throws ClassCastException if the activity does not implement RecyclerViewItemListener.
		recyclerViewItemListener = (RecyclerViewItemListener) mActivity;
		this.selectedDefaultScreen = mSelectedDefaultScreen;
		// The list is kept as passed, so getItemCount and binding read its current contents.
		this.availableDefaultScreens = mDefaultScreens;

		this.backgroundColor = ListItemColorScheme.getBackgroundColor();
		this.textColor = ListItemColorScheme.getTextColor();
		this.accessoryColor = ListItemColorScheme.getAccessoryColor();

		this.selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
		this.selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
		this.selectedViewAccessoryColor = ListItemColorScheme.getSelectedViewAccessoryColor();
	}

	@Override
	public int getItemCount() {
		return availableDefaultScreens.size();
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
		String defaultScreen = availableDefaultScreens.get(position);
		holder.binding.textViewItemName.setText(defaultScreen);
		setupRowViewBackground(holder, defaultScreen);
		setupRowClickListener(holder, defaultScreen);
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ListItemDefaultScreensBinding listItemDefaultScreensBinding = ListItemDefaultScreensBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MyViewHolder(listItemDefaultScreensBinding);
	}

    /**
     * Calls equals on the row's name, so each name in the list must be non-null.
     */
    private boolean isRowSelected(String iRowDefaultScreen, String selectedDefaultScreens){
		return iRowDefaultScreen.equals(selectedDefaultScreens);
	}

	private void setupRowClickListener(MyViewHolder holder, String defaultScreen){
		// The click only updates the field and notifies the listener; rows show the new highlight
		// only when they are next bound.
		holder.binding.mainLayoutview.setOnClickListener(view -> {
			selectedDefaultScreen = defaultScreen;
			recyclerViewItemListener.onRecyclerViewItemSelected(defaultScreen);
		});
	}

	private void setupRowViewBackground(MyViewHolder holder, String defaultScreen){
		// Both branches set the icon visibility, background and text color, so a recycled holder
		// never keeps another row's look. For example, with selection "Home" only the "Home" row
		// shows the check; the icon's color filter changes only when it is shown.
		if (isRowSelected(defaultScreen, selectedDefaultScreen )) {
			holder.binding.imageViewCheckIcon.setVisibility(View.VISIBLE);
			holder.binding.mainLayoutview.setBackgroundColor(selectedViewBackgroundColor);
			holder.binding.textViewItemName.setTextColor(selectedViewTextColor);
			holder.binding.imageViewCheckIcon.setColorFilter(selectedViewAccessoryColor);
		}else {
			holder.binding.imageViewCheckIcon.setVisibility(View.INVISIBLE);
			holder.binding.mainLayoutview.setBackgroundColor(backgroundColor);
			holder.binding.textViewItemName.setTextColor(textColor);
		}
	}

	/**
	 * An inner class so it can read the adapter's accessoryColor and textColor; onBindViewHolder
	 * overrides these defaults for each row.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		private final ListItemDefaultScreensBinding binding;

		public MyViewHolder(ListItemDefaultScreensBinding listItemDefaultScreensBinding) {
			super(listItemDefaultScreensBinding.getRoot());
			binding = listItemDefaultScreensBinding;
			binding.imageViewCheckIcon.setColorFilter(accessoryColor);
			binding.textViewItemName.setTextColor(textColor);
		}
	}
}
