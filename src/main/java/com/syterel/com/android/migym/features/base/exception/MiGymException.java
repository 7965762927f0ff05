/*
 * Checked exception whose getMessage and toString return only a message passed to a String
 * constructor. The no-argument and cause-only constructors leave that field null, so both methods
 * then return null.
 */
package com.syterel.com.android.migym.features.base.exception;

public class MiGymException extends Exception {

    private static final long serialVersionUID = 1L;
    private String           message           = null;

    public MiGymException() {
        super();
    }

    @Override
	public String getMessage() {
        return message;
    }

    @Override
	public String toString() {
        return message;
    }

    public MiGymException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public MiGymException(String message) {
        super(message);
        this.message = message;
    }

    public MiGymException(Throwable cause) {
        super(cause);
    }
}
