/*
 * Builds the rows of a gym picker spinner from a list of Gym entities, using one row layout for
 * both the closed spinner and its drop-down. getView and getDropDownView both delegate to
 * getCustomView. It inflates the row binding once per recycled view, caches the widgets in a
 * ViewDataHolder stored as the view's tag, and then fills in a location label followed by the gym
 * name.
 */
package com.syterel.com.android.migym.features.tryus.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemTryUsSpinnerBinding;

import java.util.List;

public class TryUsSpinnerAdapter extends ArrayAdapter<Gym> {
    private final Context context;
    private final List<Gym> gymList;

    public TryUsSpinnerAdapter(@NonNull Context context, int resourceId, @NonNull List<Gym> objects) {
        super(context, resourceId, objects);
        this.context = context;
        // The same list handed to super is kept here, and getCount and getItem read it directly,
        // so later changes to that list show up in the count and the rows.
        this.gymList = objects;
    }

    @Override
    public int getCount() {
        return gymList.size();
    }

    @Override
    public Gym getItem(int position) {
        return gymList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getCustomView(final int position, View convertView) {
        Gym currentGym = getItem(position);
        ViewDataHolder viewDataHolder;
        if (convertView == null) {
            viewDataHolder = new ViewDataHolder();
            // The cast requires the adapter to be built with an Activity context; any other
            // Context throws ClassCastException here.
            ListItemTryUsSpinnerBinding binding = ListItemTryUsSpinnerBinding.inflate(((Activity) context).getLayoutInflater());
            convertView = binding.getRoot();
            ViewDataHolder.setGymName(viewDataHolder, binding.spinnerTextViewGymName);
            ViewDataHolder.setLocationIcon(viewDataHolder, binding.tryUsSpinnerLocationIcon);
            // The tint is applied only when a row is first inflated; recycled rows keep the filter
            // already set on their icon.
            ViewDataHolder.getLocationIcon(viewDataHolder).setColorFilter(MiGymColorUtil.getIconColor());
            convertView.setTag(viewDataHolder);
        } else {
            viewDataHolder = (ViewDataHolder) convertView.getTag();
        }
        String message;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = "<b>" + currentGym.getName() + "</b>";
            // Appending "" turns the Spanned into a plain String, so the bold tags are parsed away
            // and only the name text is kept.
            message = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY) + "";
        } else {
            message = "<b>" + currentGym.getName() + "</b>";
            message = Html.fromHtml(message) + "";
        }
        String textMessage = context.getResources().getString(R.string.try_us_location_spinner);
        // The resource label comes first, so for a gym named "Central" the row shows the label
        // text followed directly by "Central".
        message = textMessage + message;
        ViewDataHolder.getGymName(viewDataHolder).setText(message);
        // Storing the Gym on the TextView lets code holding the row view recover the gym without
        // knowing its position.
        ViewDataHolder.getGymName(viewDataHolder).setTag(currentGym);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView);
    }

    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView);
    }

    /**
     * Holds the row's widgets so recycled views skip the binding lookups; its fields are reached
     * only through the static accessors below.
     */
    public static class ViewDataHolder {
        private TextView gymName;
        private ImageView locationIcon;

        static TextView getGymName(ViewDataHolder viewDataHolder) {
            return viewDataHolder.gymName;
        }

        static void setGymName(ViewDataHolder viewDataHolder, TextView gymName) {
            viewDataHolder.gymName = gymName;
        }

        static ImageView getLocationIcon(ViewDataHolder viewDataHolder) {
            return viewDataHolder.locationIcon;
        }

        static void setLocationIcon(ViewDataHolder viewDataHolder, ImageView locationIcon) {
            viewDataHolder.locationIcon = locationIcon;
        }
    }
}
