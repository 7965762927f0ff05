package com.amazonaws.regions;

/**
 * Stand-in for the AWS SDK's Region: the region an AWS client talks to.
 */
public final class Region {

    private final Regions region;

    private Region(Regions region) {
        this.region = region;
    }

    public static Region getRegion(Regions region) {
        return new Region(region);
    }

    public String getName() {
        return region.getName();
    }
}
