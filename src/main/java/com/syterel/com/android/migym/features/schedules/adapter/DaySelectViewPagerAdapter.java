/*
 * Builds one DaySelectFragment per calendar week from a start date to an end date and serves them
 * to a ViewPager. The constructor turns each event's start date into a "yyyyMMdd" key, then
 * creates the week fragments in order and hands every fragment the same key set. Fragments call
 * back through DaySelectInterface when a day label is picked. The adapter restyles the previously
 * picked label, keeps the new one and forwards the date or week index to the
 * DaySelectPagerInterface listener. setDaySelectListener must be called before any fragment calls
 * back, because both callbacks use the listener directly.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.fragment.DaySelectFragment;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DaySelectViewPagerAdapter extends FragmentStatePagerAdapter  implements DaySelectFragment.DaySelectInterface {

    /**
     * Seconds in one day; the date difference is in milliseconds, so it is divided by 1000 before
     * this.
     */
    private static final int SECONDS_PER_DAY = 60 * 60 * 24;
    private static final int DAYS_PER_WEEK = 7;

    private List<DaySelectFragment> fragments;
    private TextView selectedLabel;
    private DaySelectPagerInterface listener;

    public DaySelectViewPagerAdapter(FragmentManager fm, Date startingDate, Date endingDate, List<Event> events) {
        super(fm);

        // Event days are keyed by their whole date ("yyyyMMdd"), so an event on the 5th marks
        // only the 5th of its own month.
        Set<String> eventDates = new HashSet<>();
        DateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");

        // A null or empty event list leaves the set empty, so no day is marked.
        if(events != null && !events.isEmpty()){
            for(int i=0;i<events.size();i++){
                eventDates.add(dayFormat.format(DateTimeUtil.getDateFromDateString(events.get(i).getStartDate())));
            }
        }
        generateDaySelectFragmentsForDateRange(startingDate, endingDate, eventDates);
    }

    private void generateDaySelectFragmentsForDateRange(Date startingDate, Date endingDate, Set<String> eventDates){
        Calendar calendar = Calendar.getInstance();
        // Whole days in the range, rounded up: a 36-hour span gives 1.5, which becomes 2.
        double days = Math.ceil((double) (endingDate.getTime() - startingDate.getTime()) / 1000 / SECONDS_PER_DAY);
        calendar.setTime(startingDate);
        // Days left in the first week, counting the start day; DAY_OF_WEEK runs from Sunday=1 to
        // Saturday=7, so a Wednesday (4) start gives 7 - 3 = 4 (Wednesday to Saturday).
        double daysInWeek = DAYS_PER_WEEK - (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        // The remaining days are split into 7-day weeks, rounded up, plus the first week. With a
        // Wednesday start and 10 days, (10 - 4) / 7 rounds up to 1, giving 2 weeks. With 2 days,
        // (2 - 4) / 7 rounds up to 0, giving 1 week.
        int weeks = (int) Math.ceil((double) (days - daysInWeek) / DAYS_PER_WEEK) + 1;
        fragments = new ArrayList(weeks);
        // Zero-based weekday of the start date (Sunday=0). It is reused for every week to step
        // back to that week's Sunday.
        final int todayValue = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        boolean isLastWeek;
        DaySelectFragment.DayRelation dayRelation;

        Date seedDate;
        for (int weekNumber = 0; weekNumber < weeks; weekNumber++) {
            isLastWeek = weekNumber == (weeks - 1);

            // If there is only one week, this branch wins, so that week is STARTING_DATE, not
            // ENDING_DATE.
            if (weekNumber == 0) {
                dayRelation = DaySelectFragment.DayRelation.STARTING_DATE;
                seedDate = startingDate;
            } else if (isLastWeek) {
                dayRelation = DaySelectFragment.DayRelation.ENDING_DATE;
                seedDate = endingDate;
            } else {
                // Middle weeks are the start date plus whole weeks, so they fall on the start's
                // weekday. The calendar is reset here because isTodayIncludedInCurrentWeek moves
                // it.
                calendar.setTime(startingDate);
                calendar.add(Calendar.WEEK_OF_YEAR, weekNumber);
                seedDate = calendar.getTime();
                dayRelation = DaySelectFragment.DayRelation.NO_START_NO_END;
            }

            DaySelectFragment fragment = DaySelectFragment.newInstance(seedDate,
                dayRelation,
                this,
                eventDates,
                isTodayIncludedInCurrentWeek(seedDate, calendar, todayValue));
            fragments.add(fragment);
        }
    }

    /**
     * Matches the formatted year and abbreviated month text of both dates.
     */
    private boolean isSeedDateInCurrentMonthAndYear(Date seedDate, Date currentDate) {
        boolean isInCurrentYear = android.text.format.DateFormat.format("yyyy", currentDate).equals(android.text.format.DateFormat.format("yyyy", seedDate));
        boolean isInCurrentMonth = android.text.format.DateFormat.format("MMM", currentDate).equals(android.text.format.DateFormat.format("MMM", seedDate));
        return isInCurrentYear && isInCurrentMonth;
    }

    /**
     * Matches day-of-month only; month and year are checked earlier by the caller against the seed
     * date.
     */
    private boolean isToday(Date currentDate, Date seedDate) {
        return android.text.format.DateFormat.format("dd", currentDate).equals(android.text.format.DateFormat.format("dd", seedDate));
    }


    /**
     * Returns false unless the seed date is in the current month and year. It then steps back
     * todayValue + 1 days and checks seven following days against today. Example: todayValue 3 and
     * a Wednesday 10th seed go back to Saturday the 6th, then check Sunday the 7th through
     * Saturday the 13th.
     */
    private boolean isTodayIncludedInCurrentWeek(Date seedDate, Calendar calendar, int todayValue) {
        final Date currentDate = new Date();
        final boolean isSeedDateInCurrentMonthAndYear = isSeedDateInCurrentMonthAndYear(seedDate, currentDate);

        if (!isSeedDateInCurrentMonthAndYear) {
            return false;
        }

        calendar.setTime(seedDate);
        calendar.add(Calendar.DATE, -1 * (todayValue + 1));
        for (int daysUntilNextWeek = 0; daysUntilNextWeek < DAYS_PER_WEEK; ++daysUntilNextWeek) {
            //noinspection WrongConstant
            calendar.add(Calendar.DATE, 1);
            final boolean isToday = isToday(calendar.getTime(), currentDate);

            if (isToday) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void didSelectLabelForDate(TextView label, Date date) {
        // The old label is restyled before it is replaced, so only one label looks selected.
        DaySelectFragment.styleDeselectedLabel(selectedLabel);
        selectedLabel = label;
        listener.didSelectDate(date);
    }

    @Override
    public void firstSelectedLabelForDate(TextView label) {
        // Stores the first label without restyling anything and reports which week holds today.
        selectedLabel = label;

        int currentWeek = getIndexForCurrentWeek();

        listener.didLocateCurrentWeekIndex(currentWeek);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public int getIndexForCurrentWeek(){

        // Returns the first fragment that reports the current week, or 0 when none does.
        for(int i =0;i<fragments.size();i++){
            if(fragments.get(i).isCurrentWeek()){
                return i;
            }
        }
        return 0;

    }

    public interface DaySelectPagerInterface {
        void didSelectDate(Date date);

        void didLocateCurrentWeekIndex(int index);
    }

    public void setDaySelectListener(DaySelectPagerInterface listener) {
        this.listener = listener;
    }
}
