/*
 * Shows a flat list of events in which some positions are marked as separators. It implements a
 * sticky-header interface, so each row can show the header for its section. separatorItemList
 * holds indices into eventList, and getItemViewType, getHeaderId and remove all depend on those
 * indices matching the list. add and addSeparatorItem append, remove shifts later separators down,
 * and clear empties both lists. Every position, separator or not, is bound as the same event row.
 * The sticky header is bound from the event at the header's position. Colors and button
 * backgrounds are read once in the constructor.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.schedules.viewholder.EventsRecyclerViewDataHolder;
import com.syterel.com.android.migym.features.schedules.viewholder.EventsRecyclerViewHeaderHolder;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.recyclerview.interfaces.RecyclerviewStickyHeaderInterface;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;
import com.syterel.com.migym.memberme.databinding.ScheduleHeaderItemByDateBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EventByDateRecyclerAdapter extends RecyclerView.Adapter<EventsRecyclerViewDataHolder> implements RecyclerviewStickyHeaderInterface<EventsRecyclerViewHeaderHolder> {

    /**
     * Separator positions report TYPE_SEPARATOR. onCreateViewHolder ignores the view type, so both
     * types get the same row layout.
     */
    public static final int TYPE_SEPARATOR = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * The caller's list is stored as given, so add, remove and clear change that same list.
     */
    private final List<Event> eventList;


    /**
     * Holds indices into eventList. The empty default is replaced only when the constructor
     * receives a non-null list.
     */
    private List<Integer> separatorItemList = new ArrayList<>();

    private final GymConfig gymConfig;

    /**
     * Passed to each row when it is bound. Changing it does not notify the list, so rows already
     * shown keep the old value until they are bound again.
     */
    private boolean shouldDisplayLocations;



    private final GradientDrawable bookItButtonGradientDrawableBackground;
    private final GradientDrawable waitListedButtonGradientDrawableBackground;
    private final GradientDrawable fullyBookedButtonGradientDrawableBackground;
    private final GradientDrawable bookedButtonGradientDrawableBackground;

    /*
        List Header and List Item Colors
     */
    private final int listHeaderBackgroundColor;
    private final int listHeaderTextColor;

    /**
     * Static, so all instances share these colors and each construction overwrites them.
     */
    private static int iconTintColor;
    private static int textColor;
    private static int textColorWithAlpha;
    private static int backgroundColor;
    private static int updatedTextColor;

    /*
            Initialize colors for Styling Dynamic UI elements
     */
    private final int buttonStyle;
    private final int tertiaryColor;
    private final WeakReference<Context> context;

    /*
        Stores the height of the Sticky Header
    */
    private int headerHeight;


    public EventByDateRecyclerAdapter(Context context, List<Event> eventList, List<Integer> separator, boolean shouldDisplayLocations) {
        this.context = new WeakReference<Context>(context);
        this.shouldDisplayLocations = shouldDisplayLocations;
        this.gymConfig = GymConfig.getInstance();

        this.eventList = eventList;
        if (separator != null) {
            this.separatorItemList = separator;
        }

        /*
          List Item Colors
         */
        iconTintColor = ListItemColorScheme.getIconColor();
        textColor = ListItemColorScheme.getTextColor();
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColorWithAlpha = MiGymColorUtil.setAlphaToColor(textColor,.6f);

        /*
          Initialize colors for Styling Dynamic UI elements
       */

        final int secondary = MiGymColorUtil.getSecondaryColor();
        tertiaryColor = MiGymColorUtil.getTertiaryColor();
        final int brandColor = MiGymColorUtil.brandColor();
        updatedTextColor = MiGymColorUtil.getUpdatedTextColor();

        // Here the button style comes from ScheduleController, not from ScheduleUtil as in the
        // by-category adapter.
        buttonStyle = ScheduleController.getButtonStyleFromConfig(gymConfig);
        /*
            Initialize List Header Colors
         */
        listHeaderBackgroundColor = HeaderSectionColorScheme.getBackgroundColor();
        listHeaderTextColor = HeaderSectionColorScheme.getTextColor();

        bookItButtonGradientDrawableBackground = ScheduleUtil.getBookItButtonBackground(textColor);
        waitListedButtonGradientDrawableBackground = ScheduleUtil.getWaitListedButtonBackground(brandColor,secondary);
        fullyBookedButtonGradientDrawableBackground = ScheduleUtil.getFullyBookedButtonBackground(textColor);
        bookedButtonGradientDrawableBackground = ScheduleUtil.getBookedButtonBackground(textColor,tertiaryColor);
    }

    /**
     * Appends the event and redraws the whole list.
     */
    public void add(Event item) {
        eventList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Marks the current last position as a separator, so call it right after add for the event
     * that starts a section. With 3 events it stores 2; on an empty list it stores -1.
     */
    public void addSeparatorItem() {
        separatorItemList.add(getItemCount() - 1);
        notifyDataSetChanged();
    }

    /**
     * Neither list change is followed by a notify call, so the view is not told about it here.
     */
    public void clear() {
        eventList.clear();
        separatorItemList.clear();
    }

    /**
     * Returns the stored list itself.
     */
    public List<Event> getEventList() {
        return eventList;
    }

    @Override
    public long getHeaderId(int position) {
        // Walks back to the nearest separator at or before the position. With separators {0, 4},
        // position 6 gives 4 and position 3 gives 0. If no separator is found, the walk stops at 0
        // and returns 0, even when 0 is not a separator.
        while (!separatorItemList.contains(position)) {
            position--;
            if (position < 0) {
                position = 0;
                break;
            }
        }

        return position;
    }

    /**
     * Stays 0 until onCreateHeaderViewHolder has run at least once.
     */
    public int getHeaderViewHeight() {
        return headerHeight;
    }

    public Event getItem(int position) {
        return eventList.get(position);
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (!separatorItemList.contains(position)) ? TYPE_ITEM : TYPE_SEPARATOR;
    }

    /**
     * indexOf runs before removal. An event not in the list gives -1, and that is passed to
     * notifyItemRemoved. Separator positions after the removed row shift down by one.
     */
    public void remove(Event item) {
        int index = eventList.indexOf(item);
        eventList.remove(item);
        if (index >= 0) {
            // Only separators after the removed index move down. With separators {0, 3, 5},
            // removing index 3 gives {0, 3, 4}, so the separator at 3 now marks the next event.
            for (int i = 0; i < separatorItemList.size(); i++) {
                int separator = separatorItemList.get(i);
                if (separator > index) {
                    separatorItemList.set(i, separator - 1);
                }
            }
        }
        notifyItemRemoved(index);
    }

    /**
     * No notify call here either; the new value is applied on the next bind.
     */
    public void updateShouldDisplayLocations(boolean shouldDisplayLocations) {
        this.shouldDisplayLocations = shouldDisplayLocations;
    }







    @Override
    public void onBindHeaderViewHolder(EventsRecyclerViewHeaderHolder holder, int position) {
        EventsRecyclerViewHeaderHolder headerViewHolder = holder;
        // The position passed in is the header id from getHeaderId, so the header shows the event
        // at that separator.
        final Event event = eventList.get(position);

        headerViewHolder.setHeaderViews(event);
    }

    /*
        onBindViewHolder populates a view into the ViewHolder
    */
    @Override
    public void onBindViewHolder(EventsRecyclerViewDataHolder holder, int position) {
        EventsRecyclerViewDataHolder dataHolder = holder;

        final Event event = eventList.get(position);

        // Every row gets the same view-holder setup, whatever its view type.
        dataHolder.setupEventListRow(event, gymConfig,shouldDisplayLocations,buttonStyle,false);
    }

    /*
          Creates the Sticky Header view holder and stores its height
        */
    @Override
    public EventsRecyclerViewHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ScheduleHeaderItemByDateBinding headerViewHolderBinding = ScheduleHeaderItemByDateBinding.inflate(inf, parent, false);

        EventsRecyclerViewHeaderHolder headerViewHolder = new EventsRecyclerViewHeaderHolder(headerViewHolderBinding, listHeaderBackgroundColor, listHeaderTextColor);
        // Updated each time a header holder is created, from that holder's own measurement.
        headerHeight = headerViewHolder.getHeaderHeight();
        return headerViewHolder;
    }

    /*
            onCreateViewHolder inflates the layout file which will be used for the cell view
       */
    @Override
    public EventsRecyclerViewDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ScheduleByInstructorListItemBinding scheduleByInstructorListItemBinding = ScheduleByInstructorListItemBinding.inflate(inf, parent, false);

        // context.get() can be null here if the context has already been collected.
        return new EventsRecyclerViewDataHolder(scheduleByInstructorListItemBinding,textColor,updatedTextColor,iconTintColor,textColorWithAlpha,backgroundColor,tertiaryColor,context.get(),bookItButtonGradientDrawableBackground,waitListedButtonGradientDrawableBackground,fullyBookedButtonGradientDrawableBackground,bookedButtonGradientDrawableBackground);
    }
}
