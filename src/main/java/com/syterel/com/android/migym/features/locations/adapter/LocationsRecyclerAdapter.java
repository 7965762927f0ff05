/*
 * Shows gyms as RecyclerView rows, each with a name, an address line, an optional distance and an
 * icon, and lets one row be marked as selected. The constructor copies the gyms and reads the
 * locale country, the favourite gym ids and the list colors once. onBindViewHolder then fills each
 * row and attaches its click handlers. Selection is held in two places, the one-entry
 * mSelectedGymIdMap and the static previouslySelectedGymResultID, and a row is drawn as selected
 * if either one matches its id. Row clicks update that state, redraw every row and pass the gym to
 * the LocationItemListener, so setListener must be called before the user can click.
 */
package com.syterel.com.android.migym.features.locations.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemLocationsBinding;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationsRecyclerAdapter extends RecyclerView.Adapter<LocationsRecyclerAdapter.MyViewHolder> {
    /**
     * The constructor fills this list with a copy of the caller's list, but addLocations later
     * swaps in the caller's own list object.
     */
    private List<Gym> gyms = new ArrayList<>();
    public final Context context;
    private LocationItemListener listener;
    private final String locale;
    private final List<String> favoriteGymResultIDList;
    private final int backgroundColor;
    private final int textColor;
    private final int dividerColor;
    private final int accessoryColor;
    private final int selectedViewTextColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewAccessoryColor;
    private final int textColorFiftyPercentAlpha;
    private final int selectedViewTextColorFiftyPercentAlpha;
    private final RequestOptions requestOptions;

    //Selected Gym Result ID
    private static String previouslySelectedGymResultID = "-1";

    //Get Selected Gym ID from HashMap with below Key
    private static final String SELECTED_GYM_ID = "Selected Gym Id";

    /**
     * Vibration lengths passed to Utilities.setVibration: the short one for selecting a row, the
     * long one for the GO area.
     */
    private static final long VIBRATION_TIME_SHORT = 50, VIBRATION_TIME_LONG = 250;


    /**
     * Receives row actions: a click on an unselected name/address area, a click on the GO area,
     * and a tap on the icon.
     */
    public interface LocationItemListener {
        void onLocationSelected(Gym gym);

        void onGoButtonClicked(Gym gym);

        void onRequestDirections(Gym gym);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemLocationsBinding binding;

        public MyViewHolder(ListItemLocationsBinding pBinding) {
            super(pBinding.getRoot());
            binding = pBinding;
            // These are only the starting colors; setupRowViewBackground sets them again on every
            // bind, for both the selected and the unselected state.
            binding.viewVerticalLineSeparator.setBackgroundColor(accessoryColor);
            binding.viewBottomLineSeparator.setBackgroundColor(dividerColor);
            binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            binding.textViewLocationName.setTextColor(textColor);
            binding.textViewGymAddress.setTextColor(textColorFiftyPercentAlpha);
            binding.textViewGymDistance.setTextColor(textColorFiftyPercentAlpha);
            //Location "GO" text
            binding.textviewSelectLocation.setTextColor(textColor);
            //Underline of Text
            binding.textviewSelectLocation.setPaintFlags(binding.textviewSelectLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * Has only the SELECTED_GYM_ID key, so it holds at most one gym id, and each put replaces the
     * previous one.
     */
    final Map<String, String> mSelectedGymIdMap = new HashMap<>();

    public LocationsRecyclerAdapter(Context context, List<Gym> gymsList) {
        this.context = context;
        this.gyms.addAll(gymsList);

        //Reset selection
        previouslySelectedGymResultID = "-1";
        // Only the country code is kept, for example "US". It is later looked up in
        // Utilities.getLocalCodeArray() to choose between miles and kilometers.
        locale = LocaleUtil.getLocale(context).getCountry();
        // Favourites are read only once, so changes made after the adapter is built appear only in
        // a new adapter.
        favoriteGymResultIDList = FavoriteController.getFavoriteGymIdListFromPreference(context, new ArrayList<>());

        //Color Initialisation
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        dividerColor = ListItemColorScheme.getHorizontalDividerColor();
        accessoryColor = ListItemColorScheme.getAccessoryColor();

        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewAccessoryColor = ListItemColorScheme.getSelectedViewAccessoryColor();

        // Address and distance text use a half-alpha form of the normal or the selected text
        // color, derived by MiGymColorUtil.
        textColorFiftyPercentAlpha = MiGymColorUtil.setAlphaToColor(textColor,0.5f);
        selectedViewTextColorFiftyPercentAlpha = MiGymColorUtil.setAlphaToColor(selectedViewTextColor,0.5f);

        // The generic pin is shown as a placeholder while a custom icon URL is loading.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.generic_location_pin)
                .fitCenter();
    }

    /**
     * Does not call any notify method, so the caller must trigger a refresh for the new list to be
     * shown.
     */
    public void addLocations(@NonNull List<Gym> gym) {
        this.gyms = gym;
    }

    @Override
    public int getItemCount() {
        return gyms.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not anything taken from the gym, so the same gym gets a
        // different id if it moves.
        return position;
    }

    public void setListener(LocationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Writes both selection stores, so isRowSelected and the previouslySelectedGymResultID check
     * in setupRowViewBackground both match this id.
     */
    public void setSelectedGymId(String gymId) {
        mSelectedGymIdMap.put(SELECTED_GYM_ID, gymId);
        previouslySelectedGymResultID = gymId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return new MyViewHolder(ListItemLocationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Gym gym = gyms.get(position);
        // Listeners are set again on every bind because holders are recycled, and each lambda
        // captures the gym of the current row.
        setRowClickListeners(holder, gym);
        setRowViewData(holder, gym);
    }

    //Check if mSelectedGymIdMap contains the Selected GymResult ID
    //The mSelectedGymIdMap only shows one entry i.e. the Selected Gym
    private boolean isRowSelected(String gymId) {
        // containsValue is enough here because the map holds at most one value.
        return mSelectedGymIdMap.containsValue(gymId);
    }

    private void setRowClickListeners(final MyViewHolder holder, final Gym gym) {
        holder.binding.viewLocationNameAddressContainer.setOnClickListener(view -> {
            boolean rowSelected = isRowSelected(gym.getId());
            // Clicking a row that is already selected only clears the static id; the listener is
            // told only about newly selected rows.
            if (rowSelected) {
                LocationsRecyclerAdapter.previouslySelectedGymResultID = "";
            } else {
                LocationsRecyclerAdapter.previouslySelectedGymResultID = gym.getId();
                setSelectedGymId(gym.getId());
            }
            // Rebinds every row so the row selected before loses its highlight and the clicked row
            // gains it.
            notifyDataSetChanged();
            if (!rowSelected) {
                listener.onLocationSelected(gym);
            }
            Utilities.setVibration(context, VIBRATION_TIME_SHORT);
        });

        holder.binding.linearLayoutSelectLayout.setOnClickListener(view -> {
            listener.onGoButtonClicked(gym);
            Utilities.setVibration(context, VIBRATION_TIME_LONG);
        });

        // This click has no vibration.
        holder.binding.imageViewLocationIcon.setOnClickListener(view -> listener.onRequestDirections(gym));
    }

    private void setRowViewData(MyViewHolder holder, Gym gym) {
        holder.binding.textViewLocationName.setText(gym.getName());
        String city = gym.getCity();
        String state = gym.getState();
        String address;
        // Example: city "Austin" with state "TX" gives "Austin , TX"; with state empty it gives
        // "Austin"; if both are empty the address part is "".
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state)) {
            address = city + " , " + state;
        } else if (!TextUtils.isEmpty(gym.getCity())) {
            address = gym.getCity();
        } else if (!TextUtils.isEmpty(gym.getState())) {
            address = "".concat(gym.getState());
        } else {
            address = "";
        }
        // Street address and city/state are joined with one space, for example "1 Main St Austin ,
        // TX".
        String mLocationDetails = gym.getAddress() + " " + address;
        holder.binding.textViewGymAddress.setText(mLocationDetails);

        //City of Edmonton always shows kilometers; otherwise miles for the listed locale codes
        String chainName = GymConfig.getInstance().getCurrentChainName();
        // A chain-name match, compared without regard to case, decides the unit first; only after
        // that does the locale country code choose between "mi" and "km".
        String distanceUnit = (chainName!= null && chainName.equalsIgnoreCase("City_Of_Edmonton")) ? "km" : (Utilities.getLocalCodeArray().contains(locale)) ? "mi" : "km";

        LogUtil.d("Distance", gym.getDistance()+"");
        // A distance of exactly 0 hides the text. INVISIBLE still keeps the view's space in the
        // row layout.
        if (gym.getDistance() != 0) {
            // Two decimals in the default locale, for example 3.14159 with unit "mi" gives "3.14
            // mi".
            String mGymDistance = String.format("%.2f",gym.getDistance()) + " " + distanceUnit;
            holder.binding.textViewGymDistance.setVisibility(View.VISIBLE);
            holder.binding.textViewGymDistance.setText(mGymDistance);
        } else {
            holder.binding.textViewGymDistance.setVisibility(View.INVISIBLE);
        }
        //Custom Gym Icons
        if (!(gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null"))) {
            // Turns off the accent tint so the loaded custom image keeps its own colors.
            holder.binding.imageViewLocationIcon.setColorFilter(Color.TRANSPARENT);
            ImageLoadingUtil.displayImage(context, gym.getCustomIconUrl(), holder.binding.imageViewLocationIcon, null, requestOptions);
        } else {
            //If the gym is a favourite, show Favourite Gym Location Pin
            if (!favoriteGymResultIDList.isEmpty() && favoriteGymResultIDList.contains(gym.getId())) {
                // Favourite rows get a different pin image, tinted in the same accessory color.
                holder.binding.imageViewLocationIcon.setImageResource(R.drawable.generic_favorite_location_pin);
                holder.binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            } else {
                holder.binding.imageViewLocationIcon.setImageResource(R.drawable.generic_location_pin);
                holder.binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            }
        }
        // Runs last, so the selection colors override the ones set above.
        setupRowViewBackground(holder, gym);
    }

    private void setupRowViewBackground(MyViewHolder holder, Gym gym) {
        //Row is selected if mSelectedGymIdMap contains the current Gym ID
        //or the current Gym ID is the same as previouslySelectedGymResultID
        if (isRowSelected(gym.getId()) || (previouslySelectedGymResultID.equals(gym.getId()))) {
            // Both branches set every styled view because recycled holders may carry the other
            // state's colors.
            holder.binding.linearLayoutSelectLayout.setVisibility(View.VISIBLE);
            holder.binding.viewVerticalLineSeparator.setBackgroundColor(selectedViewAccessoryColor);
            holder.binding.textViewLocationName.setTextColor(selectedViewTextColor);
            //Location "GO" text
            holder.binding.textviewSelectLocation.setTextColor(selectedViewTextColor);
            holder.binding.textViewGymAddress.setTextColor(selectedViewTextColorFiftyPercentAlpha);
            holder.binding.textViewGymDistance.setTextColor(selectedViewTextColorFiftyPercentAlpha);
            //Underline of Text
            holder.binding.textviewSelectLocation.setPaintFlags(holder.binding.textviewSelectLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            //Custom Gym Icons
            if ((gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null"))) {
                // Only the built-in pins are tinted; custom icons keep the transparent filter set
                // in setRowViewData.
                holder.binding.imageViewLocationIcon.setColorFilter(selectedViewAccessoryColor);
            }
            holder.binding.linearLayoutLocationMainLayout.setBackgroundColor(selectedViewBackgroundColor);
        } else {
            // INVISIBLE hides the GO area but keeps its space, so the row layout stays the same
            // size.
            holder.binding.linearLayoutSelectLayout.setVisibility(View.INVISIBLE);
            holder.binding.viewVerticalLineSeparator.setBackgroundColor(accessoryColor);
            holder.binding.textViewLocationName.setTextColor(textColor);
            //Location "GO" text
            holder.binding.textviewSelectLocation.setTextColor(textColor);
            holder.binding.textViewGymAddress.setTextColor(textColorFiftyPercentAlpha);
            holder.binding.textViewGymDistance.setTextColor(textColorFiftyPercentAlpha);
            //Custom Gym Icons
            if ((gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null"))) {
                // Puts back the normal tint that a selected row may have left on a recycled
                // built-in pin.
                holder.binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            }
            holder.binding.linearLayoutLocationMainLayout.setBackgroundColor(backgroundColor);
        }
    }
}
