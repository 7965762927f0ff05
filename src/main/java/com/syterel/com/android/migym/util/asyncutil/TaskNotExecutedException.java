/*
 * Checked exception signalling that get() was called on a task that was never executed.
 */
package com.syterel.com.android.migym.util.asyncutil;

public class TaskNotExecutedException extends Exception {

	public TaskNotExecutedException() {
		super("Task not executed before calling get()");
	}
}
