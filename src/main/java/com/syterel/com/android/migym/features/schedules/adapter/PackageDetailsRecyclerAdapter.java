/*
 * Lists purchased packages. Each row shows a package name and a remaining-count label, and a tap
 * reports the row's adapter position to a RecyclerViewItemSelectedListener. Row colors are read
 * from ListItemColorScheme in the constructor and applied once, when each view holder is created,
 * not on every bind. A null package list is shown as an empty list.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.schedules.model.PurchaseModel;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.listener.RecyclerViewItemSelectedListener;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemPackageDetailsBinding;

import java.util.List;

public class PackageDetailsRecyclerAdapter extends RecyclerView.Adapter<PackageDetailsRecyclerAdapter.MyViewHolder> {

    private final Context context;
    private final List<PurchaseModel> packageDetailList;
    final RecyclerViewItemSelectedListener mRecyclerViewItemSelectedListener;

    private final int backgroundColor;
    private final int textColor;
    private final int accessoryColor;

    public PackageDetailsRecyclerAdapter(Context context, List<PurchaseModel> packageDetailList, RecyclerViewItemSelectedListener mRecyclerViewItemSelectedListener) {
        this.context = context;
        this.packageDetailList = packageDetailList;
        this.mRecyclerViewItemSelectedListener = mRecyclerViewItemSelectedListener;

        this.backgroundColor = ListItemColorScheme.getBackgroundColor();
        this.textColor = ListItemColorScheme.getTextColor();
        this.accessoryColor = ListItemColorScheme.getAccessoryColor();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return ((packageDetailList == null) ? 0 : packageDetailList.size());
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final PurchaseModel packageDetail = packageDetailList.get(position);

        holder.binding.packageName.setText(packageDetail.getItemName());
        // The name view is tagged with the item id, and the count view further down is tagged with
        // the item name.
        holder.binding.packageName.setTag(packageDetail.getItemId());

        // An unparseable count string is logged and treated as 0, so it does not take the
        // unlimited branch.
        int packageCount = 0;
        try {
            packageCount = Integer.parseInt(packageDetail.getItemCount());
        }catch (Exception e){
            FirebaseController.recordException(e);
        }

        // A negative count or an unlimited package shows the unlimited text. Otherwise the raw
        // count string is shown inside parentheses, two spaces and the remaining text: "5" gives
        // "(5  " + remaining text + ")".
        String remainingCount = (packageCount < 0) ?  context.getString(R.string.unlimited_package_text) : ((packageDetail.isUnlimited()) ?  context.getString(R.string.unlimited_package_text):"(" + packageDetail.getItemCount() + "  " + context.getString(R.string.packages_remaining_text) + ")");

        holder.binding.count.setText(remainingCount);
        holder.binding.count.setTag(packageDetail.getItemName());

        // The position is read when the tap happens, so it follows later moves; it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.binding.packageDetailsMainLayout.setOnClickListener(view -> mRecyclerViewItemSelectedListener.onItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        final ListItemPackageDetailsBinding packageDetailsBinding = ListItemPackageDetailsBinding.inflate(inf, parent, false);

        return new MyViewHolder(packageDetailsBinding);
    }

    /**
     * An inner class, so it can read the adapter's color fields when it styles each new row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        final ListItemPackageDetailsBinding binding;

        public MyViewHolder(ListItemPackageDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.packageName.setTextColor(textColor);
            binding.count.setTextColor(textColor);

            binding.packageDetailsMainLayout.setBackgroundColor(backgroundColor);

            binding.packageRightIcon.setColorFilter(accessoryColor);
        }
    }
}
