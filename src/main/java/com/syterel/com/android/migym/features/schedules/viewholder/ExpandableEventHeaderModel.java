/*
 * A titled group whose children are the events listed beneath one header in an expandable schedule
 * list.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;

import java.util.List;

public class ExpandableEventHeaderModel extends ExpandableGroup<Event> {
    public ExpandableEventHeaderModel(String title, List<Event> eventItems) {
        super(title, eventItems);
    }
}
