/*
 * Checks SplashActivity's timed hand-off on Robolectric's paused main looper. Online, it starts
 * MainActivity at 2500 ms and not at 2400; offline, it starts InternetActivity. Tapping the parent
 * image starts ParentActivity and cancels the timed launch. Resuming afterwards starts the
 * countdown again from zero, and pausing then stopping drops it.
 */
package com.torravan.toysandcolors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Kept across calls within one test, so each startedAfter call advances the same activity's
     * clock. Each test gets a new test object, so it starts null.
     */
    private SplashActivity splash;

    private Intent startedAfter(long millis) {
        if (splash == null) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        }
        // idleFor moves the looper clock forward and runs posted tasks that are now due. Waits add
        // up: 2400 plus 100 reaches 2500.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void onlineOpensMainActivityAfterTwoAndAHalfSeconds() {
        assertNull(startedAfter(2400));
        Intent next = startedAfter(100);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main layout adds exactly one child to the content frame.
        assertEquals(1, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void offlineOpensInternetActivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, HardWare.isConnectedToInternet returns false.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        assertEquals(InternetActivity.class.getName(), startedAfter(2500).getComponent().getClassName());
    }

    @Test
    public void tappingTheParentImageOpensTheGateAndCancelsTheTimedLaunch() {
        // A zero wait only creates the activity, so the view exists before it is clicked.
        startedAfter(0);
        splash.findViewById(R.id.parentimageView).performClick();

        assertEquals(ParentActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(startedAfter(2500));
    }

    @Test
    public void comingBackFromTheGateOrLeavingDropsThePendingLaunch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
        splash.findViewById(R.id.parentimageView).performClick();
        // Takes the ParentActivity intent off the queue, so later checks see only the timed
        // launch.
        shadowOf(splash).getNextStartedActivity();
        controller.pause();
        startedAfter(1000);
        // 1000 ms plus 2400 passes the first 2500 ms mark with nothing started, so the first
        // countdown was dropped and resume started a new one.
        controller.resume();

        assertNull(startedAfter(2400));
        assertEquals(MainActivity.class.getName(), startedAfter(100).getComponent().getClassName());
        assertNull(startedAfter(2500));

        // A plain pause and resume is followed by pause and stop, and the countdown started by
        // that resume must not fire.
        controller.pause().resume();
        controller.pause().stop();
        assertNull(startedAfter(2500));
    }
}
