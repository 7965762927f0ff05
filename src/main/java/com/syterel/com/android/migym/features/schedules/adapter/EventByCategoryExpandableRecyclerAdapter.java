/*
 * Shows events grouped under expandable headers. Each group is an ExpandableEventHeaderModel whose
 * items are Event objects. The constructor reads colors, the button style and four button
 * backgrounds once and passes them into every view holder it creates. So rows use the color scheme
 * that was active when the adapter was built. Group rows get a header holder styled with the
 * header colors. Child rows are bound by passing the event and gym config to
 * EventsRecyclerViewDataHolder.setupEventListRow. The context is held weakly, so a child holder
 * can receive null if the context has been collected.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.viewholder.EventsRecyclerViewDataHolder;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderViewHolder;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.recyclerview.ExpandableRecyclerViewAdapter;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;
import com.syterel.com.migym.memberme.databinding.ScheduleListItemByInstructorParentBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class EventByCategoryExpandableRecyclerAdapter extends ExpandableRecyclerViewAdapter<ExpandableEventHeaderViewHolder, EventsRecyclerViewDataHolder>  {



    /*
        List Item Color Scheme
     */
    private final int backgroundColor;
    /**
     * Static, so it is shared by every instance; each construction overwrites it with its own
     * config value.
     */
    private static int buttonStyle;
    private final int textColor;
    private final int textColorWithAlpha;
    private final int iconTintColor;
    private final int tertiaryColor;
    private final int updatedTextColor;

    /*
        List Header Color Scheme
     */

    private final int listHeaderBackgroundColor;
    private final int listHeaderTextColor;
    private final int listHeaderAccessoryColor;

    private final GymConfig gymConfig;

    /**
     * Built once in the constructor, and these same drawable objects are passed to every child
     * holder.
     */
    private final GradientDrawable bookItButtonGradientDrawableBackground;
    private final GradientDrawable waitListedButtonGradientDrawableBackground;
    private final GradientDrawable fullyBookedButtonGradientDrawableBackground;
    private final GradientDrawable bookedButtonGradientDrawableBackground;
    /**
     * Weak, so the adapter does not keep the context alive; get() returns null once it is
     * collected.
     */
    private final WeakReference<Context> mContext;

    public EventByCategoryExpandableRecyclerAdapter(List<? extends ExpandableGroup> groups, Context context) {
        super(groups);
        this.mContext = new WeakReference<>(context);
        gymConfig = GymConfig.getInstance();

        /*
            Initialize List Item Colors
         */
        this.backgroundColor = ListItemColorScheme.getBackgroundColor();
        this.textColor = ListItemColorScheme.getTextColor();
        // The list text color with its alpha set to 0.6.
        this.textColorWithAlpha = MiGymColorUtil.setAlphaToColor(textColor, .6f);
        iconTintColor = ListItemColorScheme.getIconColor();

        /*
          Initialize colors for Styling Dynamic UI elements
       */

        final int secondary = MiGymColorUtil.getSecondaryColor();
        tertiaryColor = MiGymColorUtil.getTertiaryColor();
        final int brandColor = MiGymColorUtil.brandColor();
        updatedTextColor = MiGymColorUtil.getUpdatedTextColor();

        // The button style is read from the gym config once and used for every child row.
        buttonStyle = ScheduleUtil.getButtonStyleFromConfig(gymConfig);
        /*
            Initialize List Header Colors
         */
        listHeaderBackgroundColor = HeaderSectionColorScheme.getBackgroundColor();
        listHeaderTextColor = HeaderSectionColorScheme.getTextColor();
        listHeaderAccessoryColor = HeaderSectionColorScheme.getAccessoryColor();

        // Book-it and fully-booked use the text color, waitlisted uses brand and secondary, and
        // booked uses text and tertiary.
        bookItButtonGradientDrawableBackground = ScheduleUtil.getBookItButtonBackground(textColor);
        waitListedButtonGradientDrawableBackground = ScheduleUtil.getWaitListedButtonBackground(brandColor,secondary);
        fullyBookedButtonGradientDrawableBackground = ScheduleUtil.getFullyBookedButtonBackground(textColor);
        bookedButtonGradientDrawableBackground = ScheduleUtil.getBookedButtonBackground(textColor,tertiaryColor);
    }



    @Override
    public void onBindChildViewHolder(EventsRecyclerViewDataHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {

        EventsRecyclerViewDataHolder dataHolder = holder;

        // Each group must be an ExpandableEventHeaderModel whose items are Events; any other type
        // throws ClassCastException here.
        ExpandableEventHeaderModel header = (ExpandableEventHeaderModel) group;
        final Event event = (Event)header.getItems().get(childIndex);

        // The third argument is the slot the by-date adapter fills with shouldDisplayLocations;
        // here it is always false. The last flag is true, where the by-date adapter passes false.
        dataHolder.setupEventListRow(event,gymConfig,false,buttonStyle,true);

    }

    @Override
    public ExpandableEventHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ScheduleListItemByInstructorParentBinding headerViewHolderBinding = ScheduleListItemByInstructorParentBinding.inflate(inf, parent, false);

        // Header holders get only the header colors; list-item colors go to the child holders.
        ExpandableEventHeaderViewHolder expandableEventHeaderViewHolder = new ExpandableEventHeaderViewHolder(headerViewHolderBinding,listHeaderBackgroundColor,listHeaderTextColor,listHeaderAccessoryColor);
        return expandableEventHeaderViewHolder;
    }

    @Override
    public EventsRecyclerViewDataHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ScheduleByInstructorListItemBinding scheduleByInstructorListItemBinding = ScheduleByInstructorListItemBinding.inflate(inf, parent, false);
        // mContext.get() can be null here if the context has already been collected.
        return new EventsRecyclerViewDataHolder(scheduleByInstructorListItemBinding,textColor,updatedTextColor,iconTintColor,textColorWithAlpha,backgroundColor,tertiaryColor,mContext.get(),bookItButtonGradientDrawableBackground,waitListedButtonGradientDrawableBackground,fullyBookedButtonGradientDrawableBackground,bookedButtonGradientDrawableBackground);
    }

    @Override
    public void onBindGroupViewHolder(ExpandableEventHeaderViewHolder holder, int flatPosition,
                                      ExpandableGroup group) {
        // The group itself is passed, so the header text comes from whatever the group holds.
        holder.setHeaderText(group);

    }
}
