/*
 * Takes the app through its start the way the system launcher would. It resolves the MAIN/LAUNCHER
 * intent for this package and builds that activity. It then advances the main looper by 2.5
 * seconds and waits for queued background work. Finally it starts the activity the launcher asked
 * for and prints both class names.
 */
package com.torravan.toysandcolors;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app's start, outside the default test run (README gives the command): does the launcher's
 * part in Robolectric and prints the activity that came up.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity gives null if the manifest declares no launcher activity, and reading
        // activityInfo would then throw.
        ActivityInfo launcherInfo = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        Activity launcher = start(launch.setClassName(launcherInfo.packageName, launcherInfo.name));
        System.out.println("Launcher activity: " + launcher.getClass().getName());

        // 2500 ms is the splash delay that SplashActivityTest expects before the next activity
        // starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        CountDownLatch registered = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(registered::countDown);
        // The result of await is ignored, so the launch goes on after 30 seconds even if work is
        // still queued.
        registered.await(30, TimeUnit.SECONDS);

        // getNextStartedActivity gives null when nothing was started, and start would then throw.
        System.out.println("Came up: " + start(shadowOf(launcher).getNextStartedActivity()).getClass().getName());
    }

    /**
     * The intent needs an explicit component. setup takes the activity through create, start and
     * resume before it is returned.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
