/*
 * Checks how loading hands over to result. Online, it waits for the ad stub to load and close. If
 * the load fails or the device is offline, it moves on without the ad. In every case it passes
 * MainActivity's extras to result and finishes. The ConnectivityManager field lets each test set
 * the active network through its shadow before the main looper runs the posted work. resultTest
 * reuses open to reach result.
 */
package com.evvalor.truelovecalculator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class loadingTest {
    /**
     * JUnit makes a new instance for each test, so these fields follow that test's fresh
     * Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    static loading open(String first, String second) {
        // The intent that MainActivity started is handed straight to loading, as Android would
        // deliver it.
        return Robolectric.buildActivity(loading.class, MainActivityTest.calculate(first, second)).setup().get();
    }

    @Test
    public void onlineOpensResultWithSameExtrasOnceTheAdIsClosed() {
        loading screen = open("Ann", "Eve");
        // The stub's ad load is posted to the main looper. Idling lets it succeed, and the stub's
        // show() closes the ad at once, so result should already have been started.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(result.class.getName(), intent.getComponent().getClassName());
        assertEquals(70, intent.getIntExtra("val", -1));
        assertEquals("Ann", intent.getStringExtra("uname"));
        assertEquals("Eve", intent.getStringExtra("lname"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlineOpensResultWhenTheAdFailsToLoad() {
        // Only create() runs. The network is removed before the looper runs the stub's posted
        // load, which then finds no active network and reports a failed load.
        loading screen = Robolectric.buildActivity(loading.class, MainActivityTest.calculate("Ann", "Eve")).create().get();
        shadowOf(manager).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idle();
        assertEquals(result.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineOpensResultAfterFiveSeconds() {
        // The network is removed before loading is built, so loading sees the device offline from
        // the start.
        shadowOf(manager).setActiveNetworkInfo(null);
        Intent fromMain = MainActivityTest.calculate("Ann", "Eve");
        long start = SystemClock.uptimeMillis();
        loading screen = Robolectric.buildActivity(loading.class, fromMain).setup().get();
        // Drawing the screen moves the clock on a little: wait on from when loading was created.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(start + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // This last millisecond reaches start + 5000, so result must open exactly at the
        // five-second mark, not earlier.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(result.class.getName(), intent.getComponent().getClassName());
        assertEquals(70, intent.getIntExtra("val", -1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appStatusIsOfflineWhenTheActiveNetworkIsNotConnected() {
        // The network exists but is not connected, so isOnline gets past its null check and
        // isConnected alone decides.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(AppStatus.getInstance(context).isOnline());
    }
}
