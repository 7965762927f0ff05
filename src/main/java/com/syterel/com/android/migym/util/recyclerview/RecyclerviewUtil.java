/*
 * Prepares RecyclerViews with an optional divider, a fixed size and the start-snapping layout
 * manager, and scrolls an event-by-date list to the entry for a chosen date. The scroll method
 * searches the adapter for a target position and stores the chosen date in ScheduleController. It
 * then either jumps with an offset, smooth scrolls directly, or jumps and then smooth scrolls
 * after a short delay. Views scrolled here need a LinearLayoutManager, such as the one
 * initializeRecyclerView installs.
 */
package com.syterel.com.android.migym.util.recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.adapter.EventByDateRecyclerAdapter;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.recyclerview.decoration.RecyclerviewDividerDecoration;
import com.syterel.com.migym.memberme.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecyclerviewUtil {

    private static final String SIMPLE_DATE_FORMAT = "yyyyMMdd";

    /**
     * Throwing here stops instances from being created, even through reflection.
     */
    private RecyclerviewUtil() {
        throw new IllegalStateException("Recyclerview Utility class");
    }

    /**
     * Returns the same view it receives so calls can be chained; the divider uses the default
     * dimensions and the list colour scheme.
     */
    public static RecyclerView initializeRecyclerView(RecyclerView aRecyclerView, Context aContext, boolean hasItemDivider) {
        if (hasItemDivider) {
            RecyclerviewDividerDecoration divider =
                    new RecyclerviewDividerDecoration.Builder(aContext)
                            .setHeight(R.dimen.default_divider_height)
                            .setPadding(R.dimen.default_divider_padding)
                            .setColor(ListItemColorScheme.getHorizontalDividerColor())
                            .build();
            aRecyclerView.addItemDecoration(divider);
        }
        aRecyclerView.setHasFixedSize(true);
        // smoothScrollRecyclerViewToDate casts the layout manager to LinearLayoutManager, which
        // this satisfies.
        aRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(aContext));
        return aRecyclerView;
    }

    //finds event to scroll to based on provided date
    public static void smoothScrollRecyclerViewToDate(Date aDate, EventByDateRecyclerAdapter aRecyclerViewAdapter, RecyclerView recyclerView) {
        // Stays 0 when no item matches, so the list then scrolls to the top.
        int position = 0;


        // The yyyyMMdd form compares calendar days only: 09:00 and 18:30 on the same day format to
        // the same string.
        DateFormat simpleDateFormat = new SimpleDateFormat(SIMPLE_DATE_FORMAT);

        String comparableDateConstant = simpleDateFormat.format(aDate);


        Date currentDate = new Date();
        long currentDateMillis = currentDate.getTime();
        int myAdapterCount = aRecyclerViewAdapter.getItemCount();
        for (int i = 0; i < myAdapterCount; i++) {
            Event anEvent = aRecyclerViewAdapter.getItem(i);

            // This test does not depend on i; when the chosen date is today, the first item of any
            // view type that starts after now is picked.
            if (comparableDateConstant.equals(simpleDateFormat.format(currentDate))) {
                // A negative difference means the event starts later than now.
                if (((currentDateMillis - anEvent.getStartDateInMillis())) < 0) {

                    position = i;
                    break;
                }
            } else {
                // view type 0: event row
                if (aRecyclerViewAdapter.getItemViewType(i) == 0) {
                    // For other dates, only event rows are tested. For example, if the 5th is
                    // chosen and has no events but the 7th does, the first event on the 7th is
                    // picked.
                    Date startDate = DateTimeUtil.getDateFromDateString(anEvent.getStartDate());
                    if (comparableDateConstant.equals(simpleDateFormat.format(startDate)) || startDate.after(aDate)) {
                        position = i;
                        break;
                    }
                }

            }

        }
        long currentlyScheduleSetDate = ScheduleController.getCurrentlySelectedScheduleDate();
        // Absolute distance in milliseconds between the new date and the previously selected one.
        long diff = aDate.getTime() - currentlyScheduleSetDate;

        if (diff < 0) {
            diff = diff * -1;

        }

        // Stored before scrolling so the next call measures its distance from this date.
        ScheduleController.setCurrentlySelectedScheduleDate(aDate.getTime());

        // view type 1: header row
        if (aRecyclerViewAdapter.getItemViewType(position) == 1) {
            int headerHeight = aRecyclerViewAdapter.getHeaderViewHeight();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Headers jump straight to the target, placed headerHeight pixels below the start edge
            // instead of snapping.
            linearLayoutManager.scrollToPositionWithOffset(position, headerHeight);
        } else {
            // Any change larger than 2 ms takes this branch; choosing the same instant again gives
            // 0 and falls through to a direct smooth scroll.
            if (diff > 2) {
                // Jumping first keeps the smooth scroll short; the 150 ms delay on the main looper
                // lets the jump's layout run before the scroll snaps the item to the top.
                recyclerView.scrollToPosition(position);
                final int finalPosition = position;
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    recyclerView.smoothScrollToPosition(finalPosition);
                }, 150);

            } else {
                recyclerView.smoothScrollToPosition(position);
            }
        }
    }


}
