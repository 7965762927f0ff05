/*
 * Checks the threading rules of MiGymAsyncTask. onPreExecute and then either onPostExecute or
 * onBackgroundError run on the main looper, doInBackground runs off it, and an exception thrown by
 * doInBackground goes to onBackgroundError instead of onPostExecute. RecordingTask logs each
 * callback with the thread it ran on, and the test pumps the paused main looper until each task
 * has logged two calls.
 */
package com.syterel.com.android.migym.util.asyncutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiGymAsyncTaskTest {

    /** Records each callback with whether it ran on the main thread. */
    private static class RecordingTask extends MiGymAsyncTask<String, Integer, String> {
        /**
         * Appended to only from the callbacks that are expected to run on the main thread.
         */
        final List<String> calls = new ArrayList<>();
        final boolean fail;
        /**
         * Starts as true so the final assertion fails if doInBackground never ran; it is volatile
         * because the worker thread writes it and the test thread reads it.
         */
        volatile boolean backgroundOnMain = true;

        RecordingTask(boolean fail) {
            this.fail = fail;
        }

        /**
         * Compares loopers, because only the main thread has the main looper.
         */
        private static boolean onMain() {
            return Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        protected void onPreExecute() {
            calls.add("pre " + onMain());
        }

        @Override
        protected String doInBackground(String params) throws Exception {
            backgroundOnMain = onMain();
            // The exception message, offline, is what onBackgroundError is expected to record.
            if (fail) {
                throw new IOException("offline");
            }
            return "saved";
        }

        @Override
        protected void onPostExecute(String result) {
            calls.add("post " + result + " " + onMain());
        }

        @Override
        protected void onBackgroundError(Exception e) {
            calls.add("error " + e.getMessage() + " " + onMain());
        }
    }

    /**
     * Waits at most five seconds and returns silently on timeout, so a missing callback shows up
     * as a failed list comparison afterwards.
     */
    private static void idleMainUntil(RecordingTask task, int calls) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (task.calls.size() < calls && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resultOrErrorOfTheBackgroundWorkIsDeliveredOnTheMainThread() throws Exception {
        RecordingTask succeeding = new RecordingTask(false);
        RecordingTask failing = new RecordingTask(true);
        succeeding.execute();
        // Both tasks are started before either is awaited, and the second wait returns at once if
        // its task has already finished.
        failing.execute();
        idleMainUntil(succeeding, 2);
        idleMainUntil(failing, 2);

        assertEquals(Arrays.asList("pre true", "post saved true"), succeeding.calls);
        assertEquals(Arrays.asList("pre true", "error offline true"), failing.calls);
        // Neither task's background step may have run on the main thread.
        assertTrue(!succeeding.backgroundOnMain && !failing.backgroundOnMain);
    }
}
