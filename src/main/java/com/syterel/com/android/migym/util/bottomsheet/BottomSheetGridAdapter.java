/*
 * RecyclerView adapter that draws each BottomSheetData entry as an icon with a label and reports
 * taps through OnBottomSheetItemSelected. The item count comes from the label list, and each bound
 * row reads the icon, package name and class name at the same index. Those lists must therefore be
 * at least as long as the labels, or binding or clicking throws.
 */
package com.syterel.com.android.migym.util.bottomsheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.databinding.LayoutBottomSheetRowBinding;

public class BottomSheetGridAdapter extends RecyclerView.Adapter<BottomSheetGridAdapter.ViewHolder> {

    private final BottomSheetData mData;

    private final OnBottomSheetItemSelected itemSelected;

    public BottomSheetGridAdapter(BottomSheetData data, OnBottomSheetItemSelected present) {
        mData = data;
        itemSelected = present;
    }


    /**
     * Uses its argument as an index into the item-id list; an index past the end throws
     * IndexOutOfBoundsException.
     */
    public int getItem(int id) {
        return mData.getArrayItemId().get(id);
    }

    @Override
    public int getItemCount() {
        return mData.getArrayLabels().size();
    }


    @Override
    public void onBindViewHolder(BottomSheetGridAdapter.ViewHolder holder, final int position) {
        holder.binding.textViewTitleName.setText(mData.getArrayLabels().get(position));
        holder.binding.layoutContainer.setImageDrawable(mData.getIconsList().get(position));
        // The listener reads holder.getAdapterPosition() at click time instead of the captured
        // position, so a holder that has been shifted or rebound reports its current row.
        holder.binding.textViewTitleName.setOnClickListener(view -> itemSelected.onSelectedPackageName(mData.getPackageNameList().get(holder.getAdapterPosition()),
                                                                                                                                                         mData.getClassNameList().get(holder.getAdapterPosition())) );
        // Tapping the icon fires the same callback as tapping the label.
        holder.binding.layoutContainer.setOnClickListener(view -> itemSelected.onSelectedPackageName(mData.getPackageNameList().get(holder.getAdapterPosition()),
                                                                                                                                                     mData.getClassNameList().get(holder.getAdapterPosition())));
    }


    @Override
    public BottomSheetGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches each row itself.
        return new BottomSheetGridAdapter
                .ViewHolder(LayoutBottomSheetRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's generated binding so onBindViewHolder can reach its views directly.
         */
        private final LayoutBottomSheetRowBinding binding;

        public ViewHolder(LayoutBottomSheetRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
