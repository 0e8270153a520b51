/*
 * Checks that InternetActivity hides its action bar once it is set up and finishes itself when it
 * is stopped.
 */
package com.torravan.toysandcolors;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InternetActivityTest {

    @Test
    public void opensWithoutActionBarAndFinishesOnceStopped() {
        ActivityController<InternetActivity> controller = Robolectric.buildActivity(InternetActivity.class).setup();
        assertFalse(controller.get().getSupportActionBar().isShowing());

        // The stop is reached through pause, in the platform's lifecycle order, and finishing is
        // checked only after it.
        controller.pause().stop();
        assertTrue(controller.get().isFinishing());
    }
}
