/*
 * Checks that running ProcessChainGymsAPIResultTask with an empty gyms list ends with exactly one
 * save_chain_gyms_async_task_finished broadcast to a receiver registered in the same app. The
 * receiver counts deliveries in an AtomicInteger, and the test alternates short sleeps with idling
 * the main looper until a delivery arrives or five seconds pass.
 */
package com.syterel.com.android.migym.util.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.syterel.com.android.migym.features.chainsearch.service.ProcessChainGymsAPIResultTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BroadcastHelperTest {

    @Test
    public void waitingScreenHearsThatTheSaverFinished() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger received = new AtomicInteger();
        // as SearchScreenActivity registers for the end of the chain gyms save
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.incrementAndGet();
            }
        }, new IntentFilter("save_chain_gyms_async_task_finished"), Context.RECEIVER_NOT_EXPORTED);

        new ProcessChainGymsAPIResultTask(context, "{\"gyms\":[]}", "en").execute();
        // Polls for up to five seconds: each pass sleeps 5 ms so the task can progress, then idles
        // the paused main looper so queued broadcasts are delivered.
        long deadline = System.currentTimeMillis() + 5000;
        while (received.get() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one is required, so a count of 2 would mean the finish broadcast was sent twice.
        assertEquals(1, received.get());
    }
}
