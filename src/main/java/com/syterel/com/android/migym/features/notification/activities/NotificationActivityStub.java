/*
 * Declares an empty final class that has no fields or methods.
 */
package com.syterel.com.android.migym.features.notification.activities;

public final class NotificationActivityStub {
}
