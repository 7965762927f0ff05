/*
 * Declares an empty final class that has no declared members.
 */
package com.syterel.com.android.migym.api.service;

public final class EmptyServiceHolder {

}
