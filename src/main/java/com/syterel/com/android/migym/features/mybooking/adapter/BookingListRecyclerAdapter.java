/*
 * Shows a user's reservations as list rows, using the schedule list item layout. Colours and badge
 * backgrounds are computed once in the constructor. Each view holder applies the fixed styling
 * when it is created, and onBindViewHolder fills in the per-row text, time, duration and a status
 * badge chosen from the reservation's booking status. Tapping either the row or its badge pushes a
 * ClassDetailsFragment for that reservation through the supplied FragmentManager.
 * addReservationList swaps the backing list, and the caller must notify the adapter for the change
 * to appear.
 */
package com.syterel.com.android.migym.features.mybooking.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.features.schedules.fragment.ClassDetailsFragment;
import com.syterel.com.android.migym.features.schedules.model.ReservationModel;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleByInstructorListItemBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class BookingListRecyclerAdapter extends RecyclerView.Adapter<BookingListRecyclerAdapter.MyViewHolder> {
    /**
     * Held weakly; onBindViewHolder reads it on each bind to resolve strings and format times.
     */
    private final WeakReference<Context> context;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<ReservationModel> reservationLists;
    /**
     * Used to open the details fragment into R.id.reservation_frame, which must exist in the
     * hosting layout.
     */
    private final FragmentManager fragmentManager;
    private final GymConfig gymConfig;
    // Styling
    private final GradientDrawable bookItButtonGradientDrawable;
    /**
     * These four drawables are built once and shared by every row, so a status only selects which
     * one a badge shows.
     */
    private final GradientDrawable bookedButtonGradientDrawable;
    private final GradientDrawable waitListButtonGradientDrawable;
    private final GradientDrawable cancelledButtonGradientDrawable;
    // Styling
    private final int backgroundColor;
    private final int textColor;
    /**
     * The list text colour at 0.6 alpha, used for the secondary lines: instructor, date, duration
     * and location.
     */
    private final int textColorWithAlpha;

    public BookingListRecyclerAdapter(Context context, List<ReservationModel> reservationLists, FragmentManager fragmentManager) {
        super();
        this.context = new WeakReference<>(context);
        this.reservationLists = reservationLists;
        this.fragmentManager = fragmentManager;
        this.gymConfig = GymConfig.getInstance();
        // Styling
        int brandColor = MiGymColorUtil.brandColor();
        int secondaryColor = MiGymColorUtil.getSecondaryColor();
        int tertiaryColor = MiGymColorUtil.getTertiaryColor();
        // Styling
        this.backgroundColor = ListItemColorScheme.getBackgroundColor();
        this.textColor = ListItemColorScheme.getTextColor();
        // A factor of 0.6F keeps 60% of the text colour's opacity for the dimmer secondary text.
        this.textColorWithAlpha = MiGymColorUtil.setAlphaToColor(textColor, 0.6F);
        // Styling
        this.bookItButtonGradientDrawable = ScheduleUtil.getBookItButtonBackground(textColor);
        this.bookedButtonGradientDrawable = ScheduleUtil.getBookedButtonBackground(textColor, tertiaryColor);
        this.waitListButtonGradientDrawable = ScheduleUtil.getWaitListedButtonBackground(brandColor, secondaryColor);
        this.cancelledButtonGradientDrawable = ScheduleUtil.getCancelledButtonBackground(textColor);
    }

    /**
     * Applies the colours and visibility that never vary by row once per holder; recycled holders
     * keep them, so binding only has to reset what changes with status.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ScheduleByInstructorListItemBinding binding;

        public MyViewHolder(ScheduleByInstructorListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Styling
            this.binding.mainLayout.setBackgroundColor(backgroundColor);
            this.binding.instructorNameTextView.setTextColor(textColorWithAlpha);
            this.binding.eventDateTextView.setTextColor(textColorWithAlpha);
            this.binding.eventDurationTextView.setTextColor(textColorWithAlpha);
            this.binding.eventLocationText.setTextColor(textColorWithAlpha);
            this.binding.slotsLayoutImageView.setColorFilter(textColor);
            this.binding.slotsLayoutBookItText.setTextColor(textColor);
            this.binding.eventTimeTextView.setTextColor(textColor);
            this.binding.eventNameTextView.setTextColor(textColor);
            // Styling
            this.binding.slotsLayoutImageView.setImageResource(R.drawable.schedules_clock_icon);
            // Location and date are forced visible here because this layout is shared with other
            // schedule lists, and bind never hides them.
            this.binding.eventLocationText.setVisibility(View.VISIBLE);
            this.binding.eventDateTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BookingListRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookingListRecyclerAdapter.MyViewHolder(ScheduleByInstructorListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of throwing.
        return (reservationLists == null) ? 0 : reservationLists.size();
    }

    /**
     * Only replaces the reference; the rows on screen change only after the caller calls a notify
     * method such as notifyDataSetChanged.
     */
    public void addReservationList(List<ReservationModel> reservations) {
        this.reservationLists = reservations;
    }

    /**
     * The fragment is added under the tag "ReservationList" in R.id.reservation_frame. The same
     * tag is passed to transaction.addToBackStack().
     */
    private void callNextFragment(String eventId, ReservationModel reservationData) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ClassDetailsFragment mFrag = new ClassDetailsFragment(eventId, reservationData, true);
        // add rather than replace keeps the reservation list beneath the details fragment, and the
        // back stack entry lets Back pop back to it.
        transaction.add(R.id.reservation_frame, mFrag, "ReservationList");
        transaction.addToBackStack("ReservationList").commit();
    }

    @Override
    public void onBindViewHolder(BookingListRecyclerAdapter.MyViewHolder holder, int position) {
        // Resolved once per bind and used for the status strings and time formatting; it is null
        // if the context has been collected.
        Context context1 = context.get();
        ReservationModel reservationData = reservationLists.get(position);
        String bookingStatus = reservationData.getEventBookingStatus();
        // Resets the badge to the default background, clock icon and visible state before
        // matching, because a recycled holder may still show the previous row's status.
        holder.binding.slotsLayoutEventStatus.setBackground(bookItButtonGradientDrawable);
        holder.binding.slotsLayoutImageView.setImageResource(R.drawable.schedules_clock_icon);
        holder.binding.slotsLayoutImageView.setVisibility(View.VISIBLE);
        // Matching ignores case, for example "booked" or "Scheduled" gets the reserved text, the
        // checked icon and the booked background.
        if (bookingStatus.equalsIgnoreCase("scheduled") || bookingStatus.equalsIgnoreCase("BOOKED")) {
            holder.binding.slotsLayoutEventStatus.setBackground(bookedButtonGradientDrawable);
            holder.binding.slotsLayoutBookItText.setText(context1.getResources().getString(R.string.reserved));
            holder.binding.slotsLayoutImageView.setImageResource(R.drawable.schedules_checked_icon);
        } else if (bookingStatus.equalsIgnoreCase("Reschedule") || bookingStatus.equalsIgnoreCase("BOOKING_CANCELLED")) {
            holder.binding.slotsLayoutImageView.setVisibility(View.GONE);
            holder.binding.slotsLayoutBookItText.setText(context1.getResources().getString(R.string.reservation_cancelled));
            holder.binding.slotsLayoutEventStatus.setBackground(cancelledButtonGradientDrawable);
        } else if (bookingStatus.equalsIgnoreCase("WAITLISTED")) {
            holder.binding.slotsLayoutImageView.setVisibility(View.GONE);
            holder.binding.slotsLayoutBookItText.setText(context1.getResources().getString(R.string.reservation_waitlisted));
            holder.binding.slotsLayoutEventStatus.setBackground(waitListButtonGradientDrawable);
        } else if (bookingStatus.equalsIgnoreCase("WAITLIST_AVAILABLE")) {
            holder.binding.slotsLayoutImageView.setVisibility(View.GONE);
            holder.binding.slotsLayoutBookItText.setText(context1.getResources().getString(R.string.wait_list_available));
            holder.binding.slotsLayoutEventStatus.setBackground(waitListButtonGradientDrawable);
        } else {
            holder.binding.slotsLayoutImageView.setVisibility(View.GONE);
            holder.binding.slotsLayoutBookItText.setText("");
        }
        // Badge and row open the same details fragment, passing the event id together with the
        // whole reservation.
        holder.binding.slotsLayoutEventStatus.setOnClickListener(view -> callNextFragment(reservationData.getEventId(), reservationData));
        holder.binding.mainLayout.setOnClickListener(view -> callNextFragment(reservationData.getEventId(), reservationData));
        holder.binding.eventNameTextView.setText(reservationData.getTitle());
        holder.binding.instructorNameTextView.setText(reservationData.getResourceName());
        holder.binding.eventLocationText.setText(reservationData.getLocationName());
        // The time label is derived from the UTC start time and formatted with the row's context.
        holder.binding.eventTimeTextView.setText(DateTimeUtil.getTimeFromDateTimeString(reservationData.getStartTimeUTC(), context1));
        if (gymConfig.isClassDurationEnabled()) {
            holder.binding.eventDurationTextView.setVisibility(View.VISIBLE);
            // The duration is built from the UTC start and end times, with the configured end-time
            // style.
            holder.binding.eventDurationTextView.setText(DateTimeUtil.getEventDuration(reservationData.getStartTimeUTC(), reservationData.getEndTimeUTC(), "", true, gymConfig.getLocationFeatureEventEndTimeStyle(), this.context.get()));
        } else {
            // INVISIBLE rather than GONE keeps the duration's space, so the row layout stays the
            // same whether or not durations are enabled.
            holder.binding.eventDurationTextView.setVisibility(View.INVISIBLE);
        }
        // The date also comes from the UTC start time, so it matches the time label above.
        holder.binding.eventDateTextView.setText(DateTimeUtil.getBookingDate(reservationData.getStartTimeUTC()));
    }
}
