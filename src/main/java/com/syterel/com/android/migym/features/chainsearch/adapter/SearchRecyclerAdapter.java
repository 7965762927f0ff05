/*
 * Shows a list of chain gyms in a RecyclerView, one row per Gym in the list given to the
 * constructor or later to addChainGyms. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills it with the gym's name, a joined address line and its distance with a
 * unit label. A click on a row passes the holder's position to the supplied listener. The unit
 * depends on the current chain name from GymConfig and on the country of the locale read through
 * the weakly held Context.
 */
package com.syterel.com.android.migym.features.chainsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.listener.RecyclerViewItemSelectedListener;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.migym.memberme.databinding.ListItemSearchBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchRecyclerAdapter extends RecyclerView.Adapter<SearchRecyclerAdapter.MyViewHolder> {

    /**
     * Backing list for getItemCount and onBindViewHolder; addChainGyms swaps in a new list.
     */
    private List<Gym> gymList;
    private final RecyclerViewItemSelectedListener recyclerViewItemSelectedListener;
    /**
     * Held weakly so the adapter does not keep the Context alive; it is read only to look up the
     * locale when a row is bound.
     */
    private final WeakReference<Context> context;

    /**
     * constructor for SearchRecyclerAdapter
     * @param context context
     * @param gymList gym list
     * @param recyclerViewItemSelectedListener recycler view item selected listener
     */
    public SearchRecyclerAdapter(Context context,List<Gym> gymList, RecyclerViewItemSelectedListener recyclerViewItemSelectedListener) {
        this.context = new WeakReference<>(context);
        this.gymList = gymList;
        this.recyclerViewItemSelectedListener = recyclerViewItemSelectedListener;
    }

    /**
     * holds the views of one chain gym row
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemSearchBinding binding;

        public MyViewHolder(ListItemSearchBinding v) {
            super(v.getRoot());
            binding = v;
        }

    }

    /**
     * Replaces the list reference, so later counts and binds read from the new list.
     */
    public void addChainGyms(List <Gym> chainGyms){
        this.gymList = chainGyms;
    }
    @Override
    public int getItemCount() {
        return gymList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Gym gym = gymList.get(position);
        holder.binding.address.setText(gym.getName());
        // Joins address, city and state with commas, for example "12 Main St, Springfield, IL"; a
        // null part shows as the text null.
        String addressLine = gym.getAddress()+", " + gym.getCity() + ", " + gym.getState();
        holder.binding.cityState.setText(addressLine);
        // Stores the gym id and chain name on the row's views as tags, so they can be read back
        // from the views.
        holder.binding.address.setTag(gym.getId());
        holder.binding.cityState.setTag(gym.getChainName());
        String currentChainName = GymConfig.getInstance().getCurrentChainName();
        String distanceLabel;
        // A matching chain name, compared ignoring case, always gets km without looking at the
        // locale.
        if(currentChainName != null && currentChainName.equalsIgnoreCase("City_Of_Edmonton")){
            distanceLabel = "km";
        }else{
            // If the locale's country code is in the list from Utilities.getLocalCodeArray,
            // distances are labelled in miles; any other country gets km.
            if(Utilities.getLocalCodeArray().contains(LocaleUtil.getLocale(context.get()).getCountry()))
                distanceLabel = "mi";
            else
                distanceLabel = "km";
        }


        // Rounds to two decimals and puts the unit on its own line, for example a distance of
        // 3.14159 in km gives "3.14 \n km".
        String text = String.format("%.2f", gym.getDistance()) +  " \n "+ distanceLabel ;
        holder.binding.distance.setText(text);
        // Reads the holder's position when the click happens rather than using the bound position,
        // so the listener gets the row's current index.
        holder.binding.mainLayoutview.setOnClickListener(v-> recyclerViewItemSelectedListener.onItemSelected(holder.getAdapterPosition()));
    }

    @NonNull
    @Override
    public SearchRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ListItemSearchBinding binding = ListItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }
}
