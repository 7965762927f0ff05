package com.google.android.gms.maps.model;

import android.view.View;

import java.util.function.Function;

/**
 * Stand-in for Google Maps' Marker: a marker on a GoogleMap stand-in, with its position, title,
 * image and tag. Showing its info window has the map make the window's view.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final Function<Marker, View> infoWindowMaker;
    private Object tag;
    private boolean infoWindowShown;

    /**
     * @param options         where the marker goes, its title and image.
     * @param infoWindowMaker makes the info window view of this marker.
     */
    public Marker(MarkerOptions options, Function<Marker, View> infoWindowMaker) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.infoWindowMaker = infoWindowMaker;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        // The view is made but never shown, unlike Google Maps.
        infoWindowMaker.apply(this);
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
