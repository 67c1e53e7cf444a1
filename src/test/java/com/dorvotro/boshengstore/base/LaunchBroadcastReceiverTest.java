/*
 * Checks that the receiver finishes whichever activity its activity field holds when a broadcast
 * arrives, even one carrying an empty Intent.
 */
package com.dorvotro.boshengstore.base;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchBroadcastReceiverTest {

    @Test
    public void broadcastFinishesTheActivityItHolds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchBroadcastReceiver receiver = new LaunchBroadcastReceiver();
        // Assigned directly instead of through registration, so onReceive acts on this activity.
        receiver.activity = activity;

        receiver.onReceive(activity, new Intent());

        assertTrue(activity.isFinishing());
    }
}
