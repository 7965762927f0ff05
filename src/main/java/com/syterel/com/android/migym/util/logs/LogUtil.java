package com.syterel.com.android.migym.util.logs;

import android.content.Context;

/**
 * Logging facade whose methods all do nothing; the int variants always return 0, so no caller can
 * rely on output or on the return value.
 */
public class LogUtil {

    private LogUtil() {
        throw new IllegalStateException("Log Utility class");

    }

    /**
     * Debug logging hook; does nothing in this build.
     *
     * @param context       {@link Context} using which the logging service has to be used.
     * @param stringMessage String message to be logged.
     */
    public static void d(Context context, String stringMessage) {
    }

    /**
     * Debug logging hook; does nothing in this build.
     *
     * @param tag     Used to identify the source of a log message.
     * @param message Message to be logged.
     */
    public static void d(String tag, String message) {
    }

    /**
     * Debug logging hook; does nothing in this build.
     *
     * @param classObject   Object of the class from which the log has been called.
     * @param stringMessage String message to be logged.
     */
    public static void d(Class<?> classObject, String stringMessage) {
    }

    /**
     * Error logging hook; does nothing in this build.
     *
     * @param context      {@link Context} using which the logging service has to be used.
     * @param stringError: String message to be logged.
     * @return Always 0.
     */
    public static int e(Context context, String stringError) {
        return 0;

    }

    /**
     * Error logging hook; does nothing in this build.
     *
     * @param tag     Used to identify the source of a log error message.
     * @param message Message to be logged.
     * @return Always 0.
     */
    public static int e(String tag, String message) {
        return 0;

    }

    /**
     * Error logging hook with a throwable; does nothing in this build.
     *
     * @param tag       Used to identify the source of a log message.
     * @param message   Message to be logged.
     * @param throwable Throwable to be logged.
     */
    public static void e(String tag, String message, Throwable throwable) {
    }

    /**
     * Error logging hook; does nothing in this build.
     *
     * @param classObject Object of the class from which the log has been called.
     * @param stringError String message to be logged.
     */
    public static void e(Class<?> classObject, String stringError) {
    }

    /**
     * Info logging hook; does nothing in this build.
     *
     * @param context    {@link Context} using which the logging service has to be used.
     * @param stringInfo String message to be logged.
     * @return Always 0.
     */
    public static int i(Context context, String stringInfo) {
        return 0;

    }

    /**
     * Info logging hook; does nothing in this build.
     *
     * @param tag     Used to identify the source of a log information message.
     * @param message Message to be logged.
     * @return Always 0.
     */
    public static int i(String tag, String message) {
        return 0;

    }

    /**
     * Info logging hook; does nothing in this build.
     *
     * @param classObject Object of the class from which the log has been called.
     * @param stringInfo  String message to be logged.
     * @return Always 0.
     */
    public static int i(Class<?> classObject, String stringInfo) {
        return 0;

    }

    /**
     * Verbose logging hook; does nothing in this build.
     *
     * @param context       {@link Context} using which the logging service has to be used.
     * @param stringVerbose String message to be logged.
     * @return Always 0.
     */
    public static int v(Context context, String stringVerbose) {
        return 0;
    }

    /**
     * Verbose logging hook; does nothing in this build.
     * @param tag        Used to identify the source of a log message.
     * @param message    Message to be logged.
     * @return Always 0.
     */
    public static int v(String tag, String message) {
        return 0;
    }

    /**
     * Verbose logging hook; does nothing in this build.
     *
     * @param classObject   Class object from which the log has to be called.
     * @param stringVerbose Message which has to be logged.
     * @return Always 0.
     */
    public static int v(Class<?> classObject, String stringVerbose) {
        return 0;
    }

    /**
     * Warning logging hook; does nothing in this build.
     *
     * @param context       {@link Context} using which the logging service has to be used.
     * @param stringWarning String message to be logged.
     * @return Always 0.
     */
    public static int w(Context context, String stringWarning) {
        return 0;

    }

    /**
     * Warning logging hook; does nothing in this build.
     * @param tag     Used to identify the source of a log message.
     * @param message Message to be logged.
     * @return Always 0.
     */
    public static int w(String tag, String message) {
        return 0;
    }

    /**
     * Warning logging hook; does nothing in this build.
     *
     * @param classObject   Class object from which the log has to be called.
     * @param stringWarning Message which has to be logged.
     * @return Always 0.
     */
    public static int w(Class<?> classObject, String stringWarning) {
        return 0;
    }

}
