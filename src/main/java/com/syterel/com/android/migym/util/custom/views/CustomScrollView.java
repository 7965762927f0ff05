package com.syterel.com.android.migym.util.custom.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the contact screen; the map inside it asks it not to take touch events
 * while the map is being dragged.
 */
public class CustomScrollView extends ScrollView {

    /**
     * Only passes construction through; the two-argument constructor is the one used when the view
     * is inflated from XML.
     */
    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
