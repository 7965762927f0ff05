/*
 * Shows a list of gyms as rows and can switch each row's delete icon on or off. The adapter keeps
 * its own copy of the list and hands it to the swipe-to-delete base class. Each row shows the gym
 * name and a joined address line. Taps on the row text or the delete icon go to the base class
 * callbacks, using the row's current adapter position.
 */
package com.syterel.com.android.migym.features.myclubs.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.swipe.to.delete.recyclerview.SwipeToDeleteRecyclerviewAdapter;
import com.syterel.com.migym.memberme.databinding.ListItemViewMyClubsBinding;

import java.util.ArrayList;
import java.util.List;

public class MyClubsRecyclerAdapter extends SwipeToDeleteRecyclerviewAdapter {

    /**
     * Decides whether rows bound from now on show the delete icon. Only the constructor and
     * setIsEdit change it.
     */
    private boolean isEdit;

    public MyClubsRecyclerAdapter(List<Gym> myClubsList, boolean isEdit, Activity activity) {
        // The base class is given a new ArrayList, so later changes to the adapter's list do not
        // touch the caller's list.
        super(activity, new ArrayList<>(myClubsList));
        this.isEdit = isEdit;
    }

    /***
     * Add/Load More Clubs
     */
    public void addClubs(List<Gym> myClubsList) {
        addListItems(new ArrayList<>(myClubsList));
    }

    @Override
    public void onAdapterBindViewHolder(SwipeToDeleteRecyclerviewAdapter.MyViewHolder holder, final int position) {
        Gym club = (Gym) getItemAtPosition(position);

        // Despite its name, this variable holds the gym name, which becomes the first line of the
        // row.
        String address = club.getName();
        // Joins street, city and state with ", ", for example "1 Main St, Springfield, IL".
        String cityState = club.getAddress() + ", " + club.getCity() + ", " + club.getState();

        // QA gyms get a visible prefix, so "Downtown" is shown as "(QA) Downtown".
        if (club.getIsQA()) {
            address = "(QA) " + club.getName();
        }

        holder.binding.address.setText(address);
        holder.binding.cityState.setText(cityState);

        // The two views carry extra data as tags: the gym id on the name view and the chain name
        // on the address view.
        holder.binding.address.setTag(club.getId());
        holder.binding.cityState.setTag(club.getChainName());

        if (isEdit) // don't show edit option when particular recycler item is not in edit mode
            holder.binding.imageviewDelete.setVisibility(View.VISIBLE);
        else
            holder.binding.imageviewDelete.setVisibility(View.GONE);

        // getAdapterPosition is read at click time rather than using the bound position. After
        // rows are removed or moved, it still points at the tapped row.
        holder.binding.imageviewDelete.setOnClickListener(view -> recyclerViewEditButtonClicked(holder.getAdapterPosition()));
        holder.binding.address.setOnClickListener(view -> recyclerViewItemSelected(holder.getAdapterPosition()));
        holder.binding.cityState.setOnClickListener(view -> recyclerViewItemSelected(holder.getAdapterPosition()));
    }

    @Override
    public SwipeToDeleteRecyclerviewAdapter.MyViewHolder onAdapterCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ListItemViewMyClubsBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    /**
     * Only the flag changes here. Rows that are already bound keep their icon visibility until
     * they are bound again.
     */
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
