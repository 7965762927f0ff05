/*
 * Copies an array into a new list wrapped as unmodifiable. A null element throws
 * NullPointerException, and later changes to the array do not reach the list.
 */
package com.syterel.com.android.migym.util.socialmedia.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class UnmodifiableListUtil {
    public static List copyToUnmodifiableList(Object[] t) {
        ArrayList<Object> arrayList = new ArrayList<>(t.length);
        for (Object element : t) {
            Objects.requireNonNull(element);
            arrayList.add(element);
        }
        return Collections.unmodifiableList(arrayList);
    }
}
