/*
 * Bottom-sheet dialog that shows a BottomSheetData as a four-column grid and passes taps to a
 * listener given by the caller. The three-argument constructor stores the context, data and
 * listener. onCreateView inflates the binding. onViewCreated then sets the grid layout and title
 * and, when data is present, attaches a BottomSheetGridAdapter whose clicks pass the package and
 * class names on to the listener.
 */
package com.syterel.com.android.migym.util.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.syterel.com.migym.memberme.databinding.LayoutBottomSheetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    private Context mContext;

    private BottomSheetData bottomSheetDataModels;

    private OnBottomSheetItemSelected itemSelected;

    private LayoutBottomSheetBinding binding;

    /**
     * Leaves the context, data and listener null, so the sheet shows no title and no adapter is
     * attached.
     */
    public BottomSheetFragment() {
    }

    private void initViews() {
        // Lays items out four per row, using the context that was passed to the constructor.
        binding.bottomSheetRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

        if(bottomSheetDataModels != null && bottomSheetDataModels.getTitle() != null) {
            binding.bottomSheetTitleTextView.setText(bottomSheetDataModels.getTitle());
        }

    }

    private void setupViewData() {
        // Each tap goes through to itemSelected, so the listener must be non-null whenever data is
        // given.
        BottomSheetGridAdapter adapter = new BottomSheetGridAdapter(bottomSheetDataModels, (packageName, className) -> {
            itemSelected.onSelectedPackageName(packageName, className);
        });
        binding.bottomSheetRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding is assigned here, before onViewCreated runs, so initViews and setupViewData can
        // reach its views.
        binding = LayoutBottomSheetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        if(bottomSheetDataModels != null) {
            setupViewData();
        }
    }

    public BottomSheetFragment(Context context, BottomSheetData bottomSheetData, OnBottomSheetItemSelected iBottomSheetItemSelected) {
        mContext = context;
        bottomSheetDataModels = bottomSheetData;
        itemSelected = iBottomSheetItemSelected;

    }
}
