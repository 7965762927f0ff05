/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterel.com.android.migym.features.notification.util;

public final class NotificationOptions {
}
