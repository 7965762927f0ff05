package com.syterel.com.android.migym.features.notification.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.entity.Notification;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.migym.memberme.databinding.ListItemNotificationsBinding;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<NotificationsRecyclerAdapter.MyViewHolder> {

    /**
     * Read once at construction; later writes from the timers do not change which rows this
     * adapter treats as new.
     */
    private final int lastSeenNotificationIdFromPrefs;
    private final HashSet<Integer> alreadySeenNotificationIds;
    private final String gymResultId;
    private final WeakReference<Activity> activity;
    private final List<Notification> notificationObjectList;
    private final int backgroundColor;
    private final int textColor;
    private final int iconColor;
    private final int dividerColor;

    public NotificationsRecyclerAdapter(Activity activity, List<Notification> notificationObjectList, String gymResultId) {
        this.notificationObjectList = notificationObjectList;
        this.lastSeenNotificationIdFromPrefs = Preferences.getLastSeenNotificationID(activity, gymResultId);
        alreadySeenNotificationIds = new HashSet<>();
        this.gymResultId = gymResultId;
        this.activity = new WeakReference<>(activity);
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        iconColor = ListItemColorScheme.getIconColor();
        dividerColor = ListItemColorScheme.getHorizontalDividerColor();
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" with English rules and formats in the device locale, e.g.
     * "2020-03-05 14:30" becomes "March 05, 2020". Returns an empty string when parsing fails.
     */
    private static String formatNotificationDate(String sendDate) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        SimpleDateFormat targetFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        String formattedNotificationDate = "";
        try {
            Date date = originalFormat.parse(sendDate);
            formattedNotificationDate = targetFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedNotificationDate;
    }

    private void setupNotificationCircleIcon(MyViewHolder holder, Notification notification) {
        int notificationId = notification.getId();
        holder.binding.notificationIconImageView.setVisibility(View.INVISIBLE);
        // The icon starts hidden on every bind so a recycled holder never keeps a dot from an
        // earlier row; empty messages and ids already handled in this adapter get no dot.
        if(notification.getMessage().isEmpty() || alreadySeenNotificationIds.contains(notificationId)) {
            return;
        }
        // Only ids above the stored last-seen id count as new. Each id is added to the set once,
        // so scrolling back never restarts its dot or timer.
        if(notificationId > lastSeenNotificationIdFromPrefs) {
            alreadySeenNotificationIds.add(notificationId);
            holder.binding.notificationIconImageView.setVisibility(View.VISIBLE);

            Handler handler = new Handler(Looper.getMainLooper());
            // After 5000 ms the dot hides and the stored last-seen id becomes this id, unless the
            // stored value is already higher, so a later timer for a lower id never lowers it.
            handler.postDelayed(() -> {
                holder.binding.notificationIconImageView.setVisibility(View.INVISIBLE);
                if (notificationId > Preferences.getLastSeenNotificationID(activity.get(), gymResultId)) {
                    Preferences.setLastSeenNotificationID(activity.get(),
                            gymResultId, notificationId);
                }
            }, 5000);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemNotificationsBinding binding = ListItemNotificationsBinding.inflate(inflater, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Notification notification = notificationObjectList.get(position);
        holder.binding.notificationText.setText(notification.getMessage());
        Linkify.addLinks(holder.binding.notificationText, Linkify.WEB_URLS);
        holder.binding.notificationDate.setText(formatNotificationDate(notification.getSendDate()));
        setupNotificationCircleIcon(holder, notification);
    }


    @Override
    public int getItemCount() {
        return notificationObjectList.size();
    }

    /**
     * Colors are applied once per holder at creation, since they do not vary by row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ListItemNotificationsBinding binding;

        public MyViewHolder(@NonNull ListItemNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.notificationListDivider.setBackgroundColor(dividerColor);
            binding.notificationText.setTextColor(textColor);
            binding.notificationText.setLinkTextColor(textColor);
            binding.notificationDate.setTextColor(textColor);
            binding.notificationIconImageView.setColorFilter(iconColor);
            binding.notificationListMainRow.setBackgroundColor(backgroundColor);
        }
    }
}
