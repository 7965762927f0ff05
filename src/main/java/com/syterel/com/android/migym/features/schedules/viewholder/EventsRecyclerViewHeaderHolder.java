/*
 * Holds a date header row for the schedule list, showing the event's month-and-date text and its
 * day of week. The row height is measured once at construction so that getHeaderHeight can report
 * it without a layout pass.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.databinding.ScheduleHeaderItemByDateBinding;

public class EventsRecyclerViewHeaderHolder extends RecyclerView.ViewHolder {
    private final ScheduleHeaderItemByDateBinding binding;
    private final int headerHeight;

    public EventsRecyclerViewHeaderHolder(ScheduleHeaderItemByDateBinding binding, int tertiaryColor,
                                          int textColor) {
        super(binding.getRoot());
        this.binding = binding;
        // Passing 0 for both specs measures the header unconstrained, so the height is its natural
        // content height.
        binding.rowHeader.measure(0,0);
        headerHeight = binding.rowHeader.getMeasuredHeight();
        binding.rowHeader.setBackgroundColor(tertiaryColor);
        binding.eventDateHeaderTextView.setTextColor(textColor);
        binding.eventDayOfWeekHeaderTextView.setTextColor(textColor);
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderViews(Event event) {
        // Header rows are made non-interactive on every bind.
        binding.rowHeader.setClickable(false);
        binding.rowHeader.setEnabled(false);
        final String monthDate = DateTimeUtil.getMonthDateFormat(event.getStartDate());
        binding.eventDateHeaderTextView.setText(monthDate);
        binding.eventDayOfWeekHeaderTextView.setText(event.getDayOfWeek());
    }
}
