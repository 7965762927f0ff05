package com.syterel.com.android.migym.features.schedules.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentDaySelectBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This shows one Sunday-to-Saturday week around a seed date. The week can be cut off before or
 * after the seed, and today is highlighted when it falls in the week.
 */
public class DaySelectFragment extends Fragment implements View.OnClickListener {

    public enum DayRelation {
        STARTING_DATE,
        ENDING_DATE,
        NO_START_NO_END
    }

    public interface DaySelectInterface {
        void firstSelectedLabelForDate(TextView textView);
        void didSelectLabelForDate(TextView textView, Date date);
    }

    private final static String TAG_DATE_IS_TODAY = "tag_date_is_today";
    private final static String TAG_DATE_IS_NOT_TODAY = "tag_date_is_not_today";

    private boolean isCurrentWeek;
    /**
     * This is static, so it is shared by every instance. The most recent setEventDateSet call
     * applies to all weeks that are built after it. It must be set and non-null before
     * onCreateView.
     */
    private static Set<String> eventDateSet;

    private DayRelation seedRelation;
    private Date seedDate;

    /**
     * These colours are static and are refreshed on each onCreateView. The static
     * styleDeselectedLabel reads them as they were last set.
     */
    private static int highlightColor = -1;
    private static int appTextColor;
    private static int highLightedTextColor;
    private static int appTertiaryColor;

    private FragmentDaySelectBinding binding;
    private DaySelectInterface listener;
    private List<ImageView> eventDotImages;

    private TextView selectedDateLabel;
    private List<Date> dates;
    private List<TextView> dateLabels;
    private List<TextView> dayLabels;
    private List<TextView> monthLabels;

    public DaySelectFragment() {
        // required empty constructor
    }

    /**
     * Returns a new instance of a date select fragment with bound date & use case logic
     *
     * @param seedDate the current date when fragment is initiated
     * @param dayRelation {@link DayRelation}
     * @param listener {@link DaySelectInterface} implemented by container fragment
     * @return a new instance of {@link DaySelectFragment}
     */
    public static DaySelectFragment newInstance(Date seedDate, DayRelation dayRelation, DaySelectInterface listener, Set<String> eventDates, boolean isCurrentWeek) {
        DaySelectFragment dayselectFragment = new DaySelectFragment();
        // The seed and the relation are only stored here. All the view work waits until
        // onCreateView.
        dayselectFragment.setSeedDate(seedDate, dayRelation);
        dayselectFragment.setListener(listener);
        dayselectFragment.setEventDateSet(eventDates);
        dayselectFragment.isCurrentWeek = isCurrentWeek;
        return dayselectFragment;
    }

    public boolean isCurrentWeek() {
        return isCurrentWeek;
    }

    /**
     * Helper method that sets date labels for the week and styles them appropriately
     */
    private void setDaysForWeek() {
        //get index for the given date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(seedDate);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so this gives 0 for Sunday through 6
        // for Saturday. That matches the order of the label lists in setupViews, so a Wednesday
        // seed lands at index 3.
        int dateIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        //fill the dates list with placeholders for the week
        dates = new ArrayList<>(7);
        for (int i = 0; i < 7; i++){
            dates.add(null);
        }
        //seed date is always one of the dates to be displayed in the fragment
        dates.set(dateIndex, seedDate);
        dateLabels.get(dateIndex).setText(String.valueOf(calendar
                .get(Calendar.DAY_OF_MONTH)));
        displayOrHideEventDotsView(calendar, dateIndex);
        // This needs dates.set for the seed index to have run first. The selection reads
        // dates.get(index), and the listener receives the label that is now marked as today.
        selectLabelIfToday(dateIndex, seedDate);

        //fill in the left side of week
        if (dateIndex > -1) {
            // The calendar is reset to the seed here. The seed-day step above only read from it,
            // but each walk must start from the seed.
            calendar.setTime(seedDate);
            // This walks backwards from the day before the seed down to Sunday, one day per step.
            // A STARTING_DATE seed disables every earlier day. Otherwise those days can still be
            // picked up as today.
            for (int i = dateIndex - 1; i > -1; i--) {
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                dateLabels.get(i).setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                dates.set(i, calendar.getTime());
                displayOrHideEventDotsView(calendar, i);
                if (seedRelation == DayRelation.STARTING_DATE) {
                    disableDateIndex(i);
                } else {
                    selectLabelIfToday(i, calendar.getTime());
                }
            }
        }

        //fill in right side of week
        if (dateIndex < 7) {
            calendar.setTime(seedDate);
            // This walks forwards from the day after the seed up to Saturday. An ENDING_DATE seed
            // disables every later day.
            for (int i = dateIndex + 1; i < 7; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                dateLabels.get(i).setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                dates.set(i, calendar.getTime());
                displayOrHideEventDotsView(calendar, i);
                if (seedRelation == DayRelation.ENDING_DATE) {
                    disableDateIndex(i);
                } else {
                    selectLabelIfToday(i, calendar.getTime());
                }
            }
        }
    }

    private void setupMonthTextView(Calendar calendar) {
        int textViewIndex = 0;
        // Only the Wednesday of the shown week sets the month name. In a week that spans two
        // months, the label shows Wednesday's month. If the Wednesday is disabled, it still counts
        // here, because this runs before disabling.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.WEDNESDAY) {
            String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
            monthLabels.get(textViewIndex).setText(monthName);
        }
    }

    /**
     * Helper method that styles the selected date label
     */
    private void styleSelectedLabel(TextView textView) {
        // The old label is restyled before the reference is replaced. On the first call
        // selectedDateLabel is null, which styleDeselectedLabel ignores.
        styleDeselectedLabel(selectedDateLabel);
        selectedDateLabel = textView;
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.getPaint().setColor(highlightColor);
        textView.setTextColor(highLightedTextColor);
        textView.setBackground(shape);
    }

    private void displayOrHideEventDotsView(Calendar calendar, int index) {
        ImageView eventDotsView = eventDotImages.get(index);
        // This has to be the same "yyyyMMdd" format as the entries in the event date set. If
        // either side changes format, every day will look empty.
        String formatedCalendarDate = DateFormat.format("yyyyMMdd", calendar).toString();

        setupMonthTextView(calendar);

        // The set is matched on the whole date, such as "20261205", so a day has events only
        // when its own date does. Days with no match lose their click listeners and hide their
        // dot. Their text colour is left as it is.
        if (!eventDateSet.contains(formatedCalendarDate)) {
            TextView dayLabelView = dayLabels.get(index);
            TextView dateLabelView = dateLabels.get(index);
            dayLabelView.setOnClickListener(null);
            dateLabelView.setOnClickListener(null);
            eventDotsView.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isToday(Date seedDate, Date currentDate) {
        // Dates are compared by their calendar day in the default time zone, so the time of day
        // has no effect.
        CharSequence seedFormat = DateFormat.format("yyyyMMdd", currentDate);
        CharSequence dateFormat = DateFormat.format("yyyyMMdd", seedDate);

        return seedFormat.toString().equals(dateFormat.toString());
    }

    /***
     * Method to disable TextViews with dates that are to be disabled
     */
    private void disableDateIndex(int index) {
        TextView dayLabelView = dayLabels.get(index);
        TextView dateLabelView = dateLabels.get(index);
        ImageView eventDotsView = eventDotImages.get(index);
        dayLabelView.setOnClickListener(null);
        dateLabelView.setOnClickListener(null);
        dayLabelView.setTextColor(appTextColor);
        dateLabelView.setTextColor(appTertiaryColor);
        eventDotsView.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets {@link DaySelectInterface} listener object
     *
     * @param listener {@link DaySelectInterface}
     */
    public void setListener(DaySelectInterface listener) {
        this.listener = listener;
    }

    public void setEventDateSet(Set<String> eventDates) {
        eventDateSet = eventDates;
    }

    /**
     * Sets the seed _date
     *
     * @param date the current _date
     */
    public void setSeedDate(Date date, DayRelation dayRelation) {
        this.seedDate = date;
        this.seedRelation = dayRelation;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState){

        // The layout is inflated through the fragment's own inflater, not through the inflater
        // parameter. The container is not used.
        binding = FragmentDaySelectBinding.inflate(getLayoutInflater());
        LinearLayout Root = binding.getRoot();

        final GymConfig config = GymConfig.getInstance();
        appTextColor = MiGymColorUtil.getTextColor();
        highLightedTextColor = MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
        // The tertiary colour is the app text colour at 60% alpha. Disabled date numbers use it.
        appTertiaryColor = MiGymColorUtil.setAlphaToColor(appTextColor, 0.60f);
        highlightColor = config.getBrandColor();
        // setupViews must run first: it builds the label and dot lists and sets the default tags
        // that setDaysForWeek indexes into.
        setupViews();
        setDaysForWeek();

        return Root;
    }

    /**
     * Helper method to tint the eventDots with the brand color
     * and collect the month, day and date labels
     */
    private void setupViews() {

        // The dots are tinted with the brand colour, which is why highlightColor has to be
        // assigned before setupViews is called.
        binding.eventDotSunday.setColorFilter(highlightColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.eventDotMonday.setColorFilter(highlightColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.eventDotTuesday.setColorFilter(highlightColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.eventDotWednesday.setColorFilter(highlightColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.eventDotThursday.setColorFilter(highlightColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
        binding.eventDotFriday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
        binding.eventDotSaturday.setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);

        eventDotImages = new ArrayList<>();
        eventDotImages.add(binding.eventDotSunday);
        eventDotImages.add(binding.eventDotMonday);
        eventDotImages.add(binding.eventDotTuesday);
        eventDotImages.add(binding.eventDotWednesday);
        eventDotImages.add(binding.eventDotThursday);
        eventDotImages.add(binding.eventDotFriday);
        eventDotImages.add(binding.eventDotSaturday);

        // Adding Month TextView to monthLabels List
        binding.displayMonth.setTextColor(appTextColor);
        monthLabels = new ArrayList<>();
        monthLabels.add(binding.displayMonth);

        // Adding DayLabels to dayLabels List
        dayLabels = new ArrayList<>(7);

        dayLabels.add(binding.textViewSunday);
        dayLabels.add(binding.textViewMonday);
        dayLabels.add(binding.textViewTuesday);
        dayLabels.add(binding.textViewWednesday);
        dayLabels.add(binding.textViewThursday);
        dayLabels.add(binding.textViewFriday);
        dayLabels.add(binding.textViewSaturday);

        // Adding onClick listener and day label TextColor to each textView
        for (TextView dayLabel : dayLabels) {
            dayLabel.setOnClickListener(this);
            dayLabel.setTextColor(appTextColor);
        }

        //set default tags which will be used to identify which date needs to be highlighted
        binding.dateTextViewSunday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewMonday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewTuesday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewWednesday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewThursday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewFriday.setTag(TAG_DATE_IS_NOT_TODAY);
        binding.dateTextViewSaturday.setTag(TAG_DATE_IS_NOT_TODAY);

        dateLabels = new ArrayList<>(7);
        dateLabels.add(binding.dateTextViewSunday);
        dateLabels.add(binding.dateTextViewMonday);
        dateLabels.add(binding.dateTextViewTuesday);
        dateLabels.add(binding.dateTextViewWednesday);
        dateLabels.add(binding.dateTextViewThursday);
        dateLabels.add(binding.dateTextViewFriday);
        dateLabels.add(binding.dateTextViewSaturday);

        for (TextView dateLabel : dateLabels) {
            dateLabel.setOnClickListener(this);
            dateLabel.setTextColor(appTextColor);
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The day-name label and the date-number label of a column both select the same index. A
        // column whose entry in dates is null would pass null on to the listener.
        if (id == R.id.date_text_view_sunday || id == R.id.text_view_sunday) {
            selectedDate(dateLabels.get(0), dates.get(0));

        } else if (id == R.id.date_text_view_monday || id == R.id.text_view_monday) {
            selectedDate(dateLabels.get(1), dates.get(1));

        } else if (id == R.id.date_text_view_tuesday || id == R.id.text_view_tuesday) {
            selectedDate(dateLabels.get(2), dates.get(2));

        } else if (id == R.id.date_text_view_wednesday || id == R.id.text_view_wednesday) {
            selectedDate(dateLabels.get(3), dates.get(3));

        } else if (id == R.id.date_text_view_thursday || id == R.id.text_view_thursday) {
            selectedDate(dateLabels.get(4), dates.get(4));

        } else if (id == R.id.date_text_view_friday || id == R.id.text_view_friday) {
            selectedDate(dateLabels.get(5), dates.get(5));

        } else if (id == R.id.date_text_view_saturday || id == R.id.text_view_saturday) {
            selectedDate(dateLabels.get(6), dates.get(6));
        }

    }

    private void selectLabelIfToday(int index, Date date) {
        if (isToday(date, new Date())) {
            // Finding today in the visible week forces this flag to true, whatever newInstance was
            // given.
            isCurrentWeek = true;
            selectedFirstDateForIndex(index);
        }
    }

    /**
     * Helper method that selects the date fragment and calls listener
     *
     * @param textView the date label
     * @param date the corresponding _date
     */
    private void selectedDate(TextView textView, Date date) {
        // The listener is called before the restyle. A null listener throws before anything is
        // styled.
        listener.didSelectLabelForDate(textView, date);
        styleSelectedLabel(textView);
    }

    /**
     * Helper method that selects the first date fragment and calls listener
     *
     * @param index the index of the first date TextView.
     */
    private void selectedFirstDateForIndex(int index) {
        TextView textView = dateLabels.get(index);
        // The today tag is what makes styleDeselectedLabel keep the brand colour on this label
        // after another date gets selected.
        textView.setTag(TAG_DATE_IS_TODAY);
        Date date = dates.get(index);

        listener.firstSelectedLabelForDate(textView);
        styleSelectedLabel(textView);
    }

    public static void styleDeselectedLabel(TextView textView) {
        if (textView != null) {
            // This expects every label to carry a tag, and setupViews gives all seven date labels
            // the not-today tag. A label with no tag would throw here.
            if (textView.getTag().equals(TAG_DATE_IS_TODAY)) {
                textView.setTextColor(highlightColor);
            } else {
                textView.setTextColor(appTextColor);
            }

            textView.setBackground(null);
        }
    }

}
