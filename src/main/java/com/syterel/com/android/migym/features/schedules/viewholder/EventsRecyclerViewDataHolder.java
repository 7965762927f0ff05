/*
 * Binds one event row of a schedule list and wires up its taps. setupEventListRow is the entry
 * point. It derives the booking status, slot counts, bookability and bookable window from the
 * Event, then calls the per-part setters in a fixed order: the canceled styling reads text that
 * earlier setters wrote, and the updated step overwrites the title afterwards. The booking button
 * uses one of two layouts, a slots layout with a status label or a calendar layout. A tap opens a
 * reservation screen or an external reserve URL, or adds the event to the device calendar.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.datetime.CalenderEvents;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Row holder reused across events, so every bind must reset each view state that another event may
 * have changed: visibility, enabled flags, colors and backgrounds.
 */
public class EventsRecyclerViewDataHolder extends ChildViewHolder {
    /**
     * Unique ids of events whose calendar-style button was bound as not bookable. A tap on such an
     * event adds it to the calendar instead of opening a reservation. An entry is removed again
     * when the event is later bound as bookable.
     */
    final Set<String> addToCalendarShowingSet = new HashSet<>();
    /**
     * A single span instance, shared by every struck-through field of every row.
     */
    private static final StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
    /**
     * Held weakly so the holder does not keep the screen alive; the click listeners skip their
     * work when the reference has been cleared.
     */
    private final WeakReference<Context> mContext;
    // standard colors
    private final int textColor;
    /**
     * Normal colors kept so that binding a non-canceled event can undo the tertiary color a
     * canceled event left on a recycled row.
     */
    private final int textColorWithAlpha;
    // canceled color
    private final int tertiaryColor;
    private final GradientDrawable bookItButtonGradientDrawable;
    private final GradientDrawable waitListedButtonGradientDrawable;
    private final GradientDrawable fullyBookedButtonGradientDrawable;
    private final GradientDrawable bookedButtonGradientDrawable;
    private final ScheduleByInstructorListItemBinding binding;

    /**
     * Applies the fixed colors and tints once. Later binds only switch between these colors and
     * the canceled tertiary color.
     */
    public EventsRecyclerViewDataHolder(ScheduleByInstructorListItemBinding binding, int textColor, int eventUpdatesTextColor,
                                        int schedulesIndicatorTintColor, int textColorWithAlpha,
                                        int backgroundColor, int tertiaryColor, Context context,
                                        GradientDrawable bookItButtonGradientDrawable, GradientDrawable waitListedButtonGradientDrawable,
                                        GradientDrawable fullyBookedButtonGradientDrawable, GradientDrawable bookedButtonGradientDrawable) {
        super(binding.getRoot());
        this.binding = binding;
        this.textColor = textColor;
        this.textColorWithAlpha = textColorWithAlpha;
        this.tertiaryColor = tertiaryColor;
        this.mContext = new WeakReference<>(context);
        this.bookItButtonGradientDrawable = bookItButtonGradientDrawable;
        this.waitListedButtonGradientDrawable = waitListedButtonGradientDrawable;
        this.fullyBookedButtonGradientDrawable = fullyBookedButtonGradientDrawable;
        this.bookedButtonGradientDrawable = bookedButtonGradientDrawable;

        binding.eventLocationText.setVisibility(View.GONE);
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.eventDateTextView.setVisibility(View.GONE);

        binding.eventNameTextView.setTextColor(textColor);
        binding.eventLocationTextView.setTextColor(textColorWithAlpha);
        binding.eventTimeTextView.setTextColor(textColor);
        binding.eventDateTextView.setTextColor(textColor);
        binding.instructorNameTextView.setTextColor(textColorWithAlpha);

        // Shown in updated and canceled event rows
        binding.updatedEventTextView.setTextColor(eventUpdatesTextColor);
        binding.eventExclamationImageView.setColorFilter(eventUpdatesTextColor);

        binding.eventChildcareIndicatorImageView.setColorFilter(schedulesIndicatorTintColor);
        binding.eventPriceIndicatorImageView.setColorFilter(schedulesIndicatorTintColor);

        binding.eventDurationTextView.setTextColor(textColorWithAlpha);

        //Mindbody.(slots and date layout)
        binding.slotsLayoutImageView.setColorFilter(textColor);
        binding.slotsLayoutBookItText.setTextColor(textColor);
        binding.slotsLayoutSlotsText.setTextColor(textColor);

        //Non-Mindbody.(calender and book it layout)
        binding.calendarLayoutImageView.setTextColor(textColor);
        binding.calendarLayoutBookedImageView.setTextColor(textColor);
        binding.calendarLayoutBookItText.setTextColor(textColor);
    }

    private void addEventToCalendarNow(Event event) {
        new CalenderEvents(mContext.get()).addToCalender(event, false);
    }

    /**
     * Handles a tap on either booking button. An event recorded as non-bookable in the calendar
     * layout is added to the calendar, after a confirmation alert if its price is above 0.
     * Otherwise a non-empty reserve URL opens in the browser. Otherwise the reservation screen
     * opens with the book-it flag requested.
     */
    private void checkAnyLoginFlowExist(Event event) {
        if (addToCalendarShowingSet.contains(event.getUniqueId())) {
            if (event.getPrice() > 0) {
                showPaidClassAlert(event);
            } else {
                addEventToCalendarNow(event);
            }
        } else if (!TextUtils.isEmpty(event.getReserveUrl())) {
            Utilities.openWebsiteInFullBrowser(event.getReserveUrl(), mContext.get());
        } else {
            startMiGymClassDescView(event, true);
        }
    }

    private void hidePaidClassView() {
        binding.eventPriceIndicatorImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Decided from the title alone; the same test decides whether setupUpdatedClassView leaves the
     * canceled label alone.
     */
    private boolean isCancelledClass(Event event) {
        return ScheduleController.isEventCanceled(event.getTitle());
    }

    private void setCancelledRowTextColor() {
        binding.instructorNameTextView.setTextColor(tertiaryColor);
        binding.eventNameTextView.setTextColor(tertiaryColor);
        binding.eventLocationTextView.setTextColor(tertiaryColor);
        binding.eventTimeTextView.setTextColor(tertiaryColor);
        binding.eventDateTextView.setTextColor(tertiaryColor);
    }

    /**
     * Strikes through each shown field of a canceled row. The instructor, location and duration
     * views are cast to Spannable, so they must already hold SPANNABLE text from
     * setInstructorName, setLocationName and setupClassDurationView. For example, "*Canceled-Yoga"
     * is shown as "Yoga" with a span over its 4 characters. The date is struck only when the text
     * is non-empty, that is, when showDate was true.
     */
    private void setupCancelledClassSpannableTextView(Event event, String eventTitle, String eventStartTime, boolean isShowLocationFlag,
                                                      String text, GymConfig gymConfig) {
        String eventInstructorName = event.getInstructorName();
        String eventLocationName = MiGymRepository.getInstance(mContext.get()).getEventLocationName(event);
        // Read from the view, so setupClassDurationView must have run first for this event.
        String eventDuration = binding.eventDurationTextView.getText().toString();

        String title = eventTitle.replace("*Canceled-", "");
        binding.eventNameTextView.setText(title, TextView.BufferType.SPANNABLE);

        ((Spannable) binding.eventNameTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.eventTimeTextView.setText(eventStartTime, TextView.BufferType.SPANNABLE);

        ((Spannable) binding.eventTimeTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, eventStartTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (eventInstructorName != null && eventInstructorName.length() > 0) {
            ((Spannable) binding.instructorNameTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, eventInstructorName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (eventLocationName != null && eventLocationName.length() > 0 && isShowLocationFlag) {
            ((Spannable) binding.eventLocationTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, eventLocationName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (gymConfig.isClassDurationEnabled()) {
            ((Spannable) binding.eventDurationTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, eventDuration.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!text.isEmpty()) {
            binding.eventDateTextView.setText(text, TextView.BufferType.SPANNABLE);
            ((Spannable) binding.eventDateTextView.getText()).setSpan(STRIKE_THROUGH_SPAN, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Both button layouts are disabled so a canceled row cannot be booked; the non-canceled
        // path in setClassNameAndTimeView enables them again.
        binding.slotsLayoutEventStatus.setEnabled(false);
        binding.calendarLayoutEventStatus.setEnabled(false);
        binding.eventExclamationImageView.setVisibility(View.VISIBLE);
        binding.updatedEventTextView.setVisibility(View.VISIBLE);
        binding.updatedEventTextView.setText(mContext.get().getResources().getString(R.string.schedule_canceled_text));
        setCancelledRowTextColor();
    }

    /**
     * Restores the slots layout to its default book-it look, because the full, wait-list and
     * unavailable states hide the icon and swap the background on recycled rows.
     */
    private void setupInitialStateForButtonViews() {
        binding.slotsLayoutBookItText.setVisibility(View.VISIBLE);
        binding.slotsLayoutImageView.setVisibility(View.VISIBLE);
        binding.slotsLayoutSlotsText.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus.setBackground(bookItButtonGradientDrawable);
        binding.slotsLayoutEventStatus.setAlpha(1f);
    }

    private void setupPaidClassView(Event event) {
        if (event.getPrice() > 0) {
            showPaidClassView();
        } else {
            hidePaidClassView();
        }
    }

    /**
     * With 3 of 10 slots free, the text is "(", 3, the localized "of" string, 10 and ")". It only
     * becomes visible where a later step sets it VISIBLE.
     */
    private void setupSlotsTextView(boolean isShow, int slotsAvailable, int slotsTotal) {
        if (isShow) {
            String slotsText = "(" + slotsAvailable
                    + mContext.get().getResources().getString(R.string.mindbody_class_details_of)
                    + slotsTotal + ")";
            binding.slotsLayoutSlotsText.setText(slotsText);
            binding.slotsLayoutSlotsText.setAlpha(0.5f);
        }
    }

    private void showBookItButtonView(boolean isShow) {
        binding.slotsLayoutBookItText.setText(mContext.get().getResources().getString(R.string.reserve));
        binding.slotsLayoutImageView.setImageResource(R.drawable.schedules_clock_icon);
        if (isShow) {
            binding.slotsLayoutSlotsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calendar layout. A bookable event shows the reserve label, switched to the reserved label
     * and checked image when its status is scheduled or booked, case-insensitively. A non-bookable
     * event hides the label but keeps its space, and its id goes into addToCalendarShowingSet so a
     * tap adds it to the calendar.
     */
    private void showBookItButtonWithCalendarIcon(Event event, boolean isEventBookable, String eventBookingStatus) {
        binding.calendarLayoutEventStatus.setVisibility(View.VISIBLE);
        binding.slotsLayoutEventStatus.setVisibility(View.GONE);
        binding.calendarLayoutBookItText.setText(mContext.get().getResources().getString(R.string.reserve));
        if (isEventBookable) {
            addToCalendarShowingSet.remove(event.getUniqueId());
            binding.calendarLayoutBookItText.setVisibility(View.VISIBLE);
            if (eventBookingStatus.equalsIgnoreCase("scheduled") || eventBookingStatus.equalsIgnoreCase("BOOKED")) {
                binding.calendarLayoutImageView.setVisibility(View.GONE);
                binding.calendarLayoutBookedImageView.setVisibility(View.VISIBLE);
                binding.calendarLayoutBookItText.setText(mContext.get().getResources().getString(R.string.reserved));
            } else {
                binding.calendarLayoutImageView.setVisibility(View.VISIBLE);
                binding.calendarLayoutBookedImageView.setVisibility(View.GONE);
            }
        } else {
            binding.calendarLayoutBookItText.setVisibility(View.INVISIBLE);
            addToCalendarShowingSet.add(event.getUniqueId());
            binding.calendarLayoutImageView.setVisibility(View.VISIBLE);
            binding.calendarLayoutBookedImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Slots layout. The first matching case wins, in this order: booked or scheduled, wait-list
     * available, unbookable status or not bookable, full (slotsTotal above 0 with slotsAvailable
     * at 0 or below), then the default reserve state. For example, a bookable event with 10 total
     * and 0 available that fails the wait-list check shows fully booked.
     */
    private void showBookItButtonsWithSlots(boolean isShow, final Event event,
                                            int slotsTotal, int slotsAvailable,
                                            boolean isEventBookable, String eventBookingStatus,
                                            GymConfig gymConfig, long eventBookableStartedDate,
                                            long eventBookableEndedDate) {
        binding.slotsLayoutEventStatus.setVisibility(View.VISIBLE);
        binding.calendarLayoutEventStatus.setVisibility(View.GONE);
        // setup
        setupInitialStateForButtonViews();
        setupSlotsTextView(isShow, slotsAvailable, slotsTotal);
        // Book_it, Wait_listing, on_wait_list, Reserved, Fully_Booked, Unavailable.
        if (eventBookingStatus.equalsIgnoreCase("scheduled") || eventBookingStatus.equalsIgnoreCase("BOOKED")) {
            showBookedButtonView(isShow);
        } else if (ScheduleController.isEventWaitListAvailable(slotsAvailable, eventBookableStartedDate, eventBookableEndedDate, isEventBookable, eventBookingStatus)) {
            showWaitListRelatedButtonViews(gymConfig, eventBookingStatus);
        } else if (eventBookingStatus.equalsIgnoreCase("UNBOOKABLE") || !isEventBookable) {
            showUnavailableButtonView();
        } else if (slotsTotal > 0 && slotsAvailable <= 0) {
            showFullButtonView();
        } else if (!isEventBookable && TextUtils.isEmpty(event.getReserveUrl())) {
            showUnavailableButtonView();
        } else {
            showBookItButtonView(isShow);
        }
    }

    private void showBookedButtonView(boolean isShow) {
        binding.slotsLayoutBookItText.setText(mContext.get().getResources().getString(R.string.reserved));
        binding.slotsLayoutImageView.setImageResource(R.drawable.schedules_checked_icon);
        binding.slotsLayoutEventStatus.setBackground(bookedButtonGradientDrawable);
        if (isShow) {
            binding.slotsLayoutSlotsText.setVisibility(View.VISIBLE);
        }

    }

    private void showFullButtonView() {
        binding.slotsLayoutBookItText.setText(mContext.get().getResources().getString(R.string.fully_booked));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus.setBackground(fullyBookedButtonGradientDrawable);
    }

    private void showOnWaitListButtonView() {
        binding.slotsLayoutBookItText.setText(mContext.get().getResources().getString(R.string.on_wait_list));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus.setBackground(waitListedButtonGradientDrawable);
        binding.slotsLayoutSlotsText.setVisibility(View.GONE);
    }

    private void showPaidClassAlert(final Event event) {
        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int id) {
                addEventToCalendarNow(event);
            }

            @Override
            public void onNegativeClick(int id) {
                // This function intentionally left blank
            }

            @Override
            public void onNeutralClick(int id) {
                // This function intentionally left blank
            }
        };
        new AlertDialogController(mContext.get(), listener).showAlertDialog(mContext.get().getResources().getString(R.string.paid_class_alert_title), mContext.get().getResources().getString(R.string.paid_class_alert_message), mContext.get().getResources().getString(R.string.ok));
    }

    private void showPaidClassView() {
        binding.eventPriceIndicatorImageView.setVisibility(View.VISIBLE);
    }

    private void showUnavailableButtonView() {
        binding.slotsLayoutBookItText.setText(mContext.get().getResources().getString(R.string.unavailable));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutSlotsText.setVisibility(View.GONE);
    }

    /**
     * When location wait lists are off, the row shows full. When they are on and the status is
     * neither wait-list value, nothing is changed here, so the default state from
     * setupInitialStateForButtonViews stays.
     */
    private void showWaitListRelatedButtonViews(GymConfig gymConfig, String eventBookingStatus) {
        if (gymConfig.isLocationFeatureWaitListEnabled()) {
            if (eventBookingStatus.equalsIgnoreCase("WAITLIST_AVAILABLE")) {
                showWaitListingButtonView();
            } else if (eventBookingStatus.equalsIgnoreCase("WAITLISTED")) {
                showOnWaitListButtonView();
            }
        } else {
            showFullButtonView();
        }
    }

    /**
     * Uses the fully booked label and background, with the slots text line replaced by the
     * wait-list-available message.
     */
    private void showWaitListingButtonView() {
        binding.slotsLayoutBookItText.setText(mContext.get().getResources().getString(R.string.fully_booked));
        binding.slotsLayoutImageView.setVisibility(View.GONE);
        binding.slotsLayoutEventStatus.setBackground(fullyBookedButtonGradientDrawable);
        binding.slotsLayoutSlotsText.setText(mContext.get().getResources().getString(R.string.wait_list_available));
        binding.slotsLayoutSlotsText.setVisibility(View.VISIBLE);
    }

    /**
     * The book-it flag passed on is true only when the caller asked for it and the user is logged
     * in for the event's gym. The selected event id goes through preferences, not the intent. The
     * context must be an Activity because the current screen is finished and given a slide
     * transition after the new one starts.
     */
    private void startMiGymClassDescView(Event event, boolean isBookitButtonClicked) {

        isBookitButtonClicked = AuthTokenHelper.isUserLoggedIn(mContext.get(), event.getGymId()) && isBookitButtonClicked;

        //Check if it is selected from Favorites.
        final boolean isFromFavoriteListPage = mContext.get() instanceof FavoritesEventListActivity;

        Preferences.setSelectedEventIdToPreference(mContext.get(), event.getUniqueId());
        final Intent intent = new Intent(mContext.get(), ReservationBaseActivity.class);
        intent.putExtra("isBookitButtonClicked", isBookitButtonClicked);
        //Sending this list page flag to method in ReservationBaseActivity
        intent.putExtra("isFromFavoriteListPage", isFromFavoriteListPage);

        mContext.get().startActivity(intent);
        ((Activity) mContext.get()).finish();
        ((Activity) mContext.get()).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * Sets the title, time and optional date. A canceled event gets strikethrough styling; any
     * other event gets its buttons re-enabled, the update labels hidden and its normal colors
     * restored, undoing a previous canceled bind on this recycled row.
     */
    public void setClassNameAndTimeView(Event event, GymConfig gymConfig, boolean isShowLocationFlag, boolean showDate) {

        String eventTitle = event.getTitle();
        String eventStartTime = DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(event.getStartTime().trim(), mContext.get());

        // Stays empty when showDate is false, so neither path writes a date.
        String startDate = "";
        if (showDate) {
            startDate = DateTimeUtil.getStartDate(event.getStartDate());
            binding.eventDateTextView.setVisibility(View.VISIBLE);
        } else {
            binding.eventDateTextView.setVisibility(View.GONE);
        }

        if (isCancelledClass(event)) {
            setupCancelledClassSpannableTextView(event, eventTitle, eventStartTime, isShowLocationFlag, startDate, gymConfig);
        } else {
            binding.eventExclamationImageView.setVisibility(View.GONE);
            binding.updatedEventTextView.setVisibility(View.GONE);
            binding.slotsLayoutEventStatus.setEnabled(true);
            binding.slotsLayoutImageView.setEnabled(true);
            binding.calendarLayoutEventStatus.setEnabled(true);
            binding.calendarLayoutImageView.setEnabled(true);
            binding.calendarLayoutBookedImageView.setEnabled(true);

            binding.eventNameTextView.setText(eventTitle.trim());
            binding.eventTimeTextView.setText(eventStartTime);

            if (!startDate.isEmpty()) {
                binding.eventDateTextView.setText(startDate);
            }
            binding.instructorNameTextView.setTextColor(textColorWithAlpha);
            binding.eventNameTextView.setTextColor(textColor);
            binding.eventLocationTextView.setTextColor(textColorWithAlpha);
            binding.eventTimeTextView.setTextColor(textColor);
            binding.eventDateTextView.setTextColor(textColor);
        }
    }

    /**
     * Handlers capture this bind's event and replace those from earlier binds. The two booking
     * buttons share one path; a tap on the row body opens the reservation screen without the
     * book-it flag.
     */
    public void setClickListeners(Event event) {
        binding.calendarLayoutEventStatus.setOnClickListener(v -> {
            if (mContext.get() != null) {
                checkAnyLoginFlowExist(event);
            }
        });

        binding.slotsLayoutEventStatus.setOnClickListener(v -> {
            if (mContext.get() != null) {
                checkAnyLoginFlowExist(event);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (mContext.get() != null) {
                startMiGymClassDescView(event, false);
            }
        });
    }

    /**
     * Falls back to the resource name when the instructor name is null or empty. With neither, the
     * view stays INVISIBLE, keeping its space. SPANNABLE text lets the canceled path add a
     * strikethrough.
     */
    public void setInstructorName(Event event) {
        String eventInstructorName = event.getInstructorName();
        String eventResourceName = event.getResourceName();
        if (eventInstructorName != null && eventInstructorName.length() > 0) {
            binding.instructorNameTextView.setText(eventInstructorName, TextView.BufferType.SPANNABLE);
            binding.instructorNameTextView.setVisibility(View.VISIBLE);
        } else if (eventResourceName != null && eventResourceName.length() > 0) {
            binding.instructorNameTextView.setText(eventResourceName, TextView.BufferType.SPANNABLE);
            binding.instructorNameTextView.setVisibility(View.VISIBLE);
        } else {
            binding.instructorNameTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shown whenever the name is non-null and the flag is set, even if the name is empty.
     */
    public void setLocationName(Event event, boolean isShowLocationFlag) {
        String eventLocationName = MiGymRepository.getInstance(mContext.get()).getEventLocationName(event);

        if (eventLocationName != null && isShowLocationFlag) {
            binding.eventLocationTextView.setVisibility(View.VISIBLE);
            binding.eventLocationTextView.setText(eventLocationName, TextView.BufferType.SPANNABLE);
        } else {
            binding.eventLocationTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Only future, non-canceled events get a button. Type 1 uses the slots layout with the slots
     * count, type 2 uses the slots layout without it, and any other value uses the calendar
     * layout. Otherwise both buttons stay INVISIBLE as setupEventListRow left them, and the price
     * indicator is hidden.
     */
    public void setupBookButtonView(Event event, int layoutChangedType, int slotsTotal, int slotsAvailable,
                                    boolean isEventBookable, String eventBookingStatus,
                                    GymConfig gymConfig, long eventBookableStartedDate,
                                    long eventBookableEndedDate) {

        final Date startDate = DateTimeUtil.getDateFromDateString(event.getStartDate());

        if (DateTimeUtil.isFutureDate(startDate) && !isCancelledClass(event)) {
            boolean isSlotsAvailable = layoutChangedType == 1;

            if (layoutChangedType == 1 || layoutChangedType == 2) {
                showBookItButtonsWithSlots(isSlotsAvailable, event, slotsTotal, slotsAvailable,
                        isEventBookable, eventBookingStatus, gymConfig,
                        eventBookableStartedDate, eventBookableEndedDate);
            } else {
                showBookItButtonWithCalendarIcon(event, isEventBookable, eventBookingStatus);
            }
        } else {
            hidePaidClassView();
        }
    }

    public void setupChildCareView(Event event) {
        if (event.isChildcare()) {
            binding.eventChildcareIndicatorImageView.setVisibility(View.VISIBLE);
        } else {
            binding.eventChildcareIndicatorImageView.setVisibility(View.GONE);
        }
    }

    /**
     * SPANNABLE text lets the canceled path strike through the duration.
     */
    public void setupClassDurationView(Event event, GymConfig gymConfig) {
        if (gymConfig.isClassDurationEnabled()) {
            binding.eventDurationTextView.setVisibility(View.VISIBLE);

            String eventDuration = DateTimeUtil.getEventDuration(event.getStartDateInDb(), event.getEndDateInDb(),
                    event.getTimezoneShort(), true, gymConfig.getLocationFeatureEventEndTimeStyle(), mContext.get());
            binding.eventDurationTextView.setText(eventDuration, TextView.BufferType.SPANNABLE);

        } else {
            binding.eventDurationTextView.setVisibility(View.GONE);
        }
    }

    public void setupEventListRow(Event event, GymConfig gymConfig, boolean isLocationFeatureEnabled, int layoutChangedType, boolean showDate) {

        // Both button layouts start hidden and only setupBookButtonView reveals one, so a recycled
        // row never shows the previous event's button.
        binding.slotsLayoutEventStatus.setVisibility(View.INVISIBLE);
        binding.slotsLayoutEventStatus.setBackground(ScheduleUtil.setNoBackgroundToBookItButton());

        binding.calendarLayoutEventStatus.setVisibility(View.INVISIBLE);

        binding.getRoot().setClickable(true);

        // A null status becomes empty so the later equalsIgnoreCase checks cannot throw.
        String eventBookingStatus = event.getEventBookingStatus() != null ? event.getEventBookingStatus() : "";
        int slotsTotal = event.getSlotsTotal();
        int slotsAvailable = event.getSlotsAvailable();
        boolean isEventBookable = ScheduleUtil.isEventBookable(GymConfig.getInstance(), event);

        // 0 stands for a missing or empty bookable start or end; both values go unchanged to the
        // wait-list check.
        long eventBookableStartedDate = event.getBookableStartDate() != null && !TextUtils.isEmpty(event.getBookableStartDate()) ?
                DateTimeUtil.getDateFromDateString(event.getBookableStartDate()).getTime() : 0;

        long eventBookableEndedDate = event.getBookableEndDate() != null && !TextUtils.isEmpty(event.getBookableEndDate()) ?
                DateTimeUtil.getDateFromDateString(event.getBookableEndDate()).getTime() : 0;

        setupPaidClassView(event);
        setupBookButtonView(event, layoutChangedType, slotsTotal, slotsAvailable,
                isEventBookable, eventBookingStatus, gymConfig,
                eventBookableStartedDate, eventBookableEndedDate);
        setInstructorName(event);
        setLocationName(event, isLocationFeatureEnabled);
        setupClassDurationView(event, gymConfig);
        // Must follow the instructor, location and duration setters, because the canceled path
        // casts their text to Spannable and reads the duration text.
        setClassNameAndTimeView(event, gymConfig, isLocationFeatureEnabled, showDate);
        // Runs after the title is set because an updated event replaces it.
        setupUpdatedClassView(event);
        setupChildCareView(event);
        setClickListeners(event);

    }

    /**
     * An updated title is shown without its first character: a title of n characters displays its
     * last n-1. The update labels are hidden only for events that are neither updated nor
     * canceled, so the canceled label set earlier stays.
     */
    public void setupUpdatedClassView(Event event) {
        String eventTitle = event.getTitle();
        if (ScheduleController.isEventUpdated(eventTitle)) {
            String displayTitle = eventTitle.substring(1);
            binding.eventNameTextView.setText(displayTitle);
            binding.eventExclamationImageView.setVisibility(View.VISIBLE);
            binding.updatedEventTextView.setVisibility(View.VISIBLE);
            binding.updatedEventTextView.setText(mContext.get().getResources().getString(R.string.schedule_updated_text));
        } else if (!ScheduleController.isEventCanceled(eventTitle)) {
            binding.eventExclamationImageView.setVisibility(View.GONE);
            binding.updatedEventTextView.setVisibility(View.GONE);
        }
    }

}
