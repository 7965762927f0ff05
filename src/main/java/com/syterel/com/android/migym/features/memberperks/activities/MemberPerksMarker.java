package com.syterel.com.android.migym.features.memberperks.activities;

/** Empty marker class. */
public final class MemberPerksMarker {
}
