/*
 * Wraps one object in a one-element unmodifiable list, and the copy helper rejects a null object.
 */
package com.syterel.com.android.migym.util.socialmedia.facebook;

import java.util.List;

public final class SingletonListUtil {
    public static List singletonList(Object t) {
        return UnmodifiableListUtil.copyToUnmodifiableList(new Object[]{t});
    }
}
