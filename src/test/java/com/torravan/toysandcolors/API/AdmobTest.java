/*
 * Checks how Admob gates its ads by counting onAdOpened lines under the ADMOB log tag. A show
 * right after init opens nothing. A show after Reset opens one ad and sets AdsCounter to zero, and
 * a second show then opens nothing. init also sets the counter back to zero.
 */
package com.torravan.toysandcolors.API;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {

    /**
     * ShadowLog keeps the log lines of the running test, so the count covers only this test's
     * shows.
     */
    private long adsOpened() {
        return ShadowLog.getLogsForTag("ADMOB").stream().filter(log -> log.msg.equals("onAdOpened")).count();
    }

    @Test
    public void anAdIsShownOnlyAfterAReset() {
        Admob.init(RuntimeEnvironment.getApplication());
        Admob.show();
        assertEquals(0, adsOpened());

        Admob.Reset();
        Admob.show();
        assertEquals(1, adsOpened());
        assertEquals(0, Admob.AdsCounter);

        Admob.show();
        assertEquals(1, adsOpened());
    }

    @Test
    public void initSetsTheCounterBackToZero() {
        Admob.Reset();
        Admob.init(RuntimeEnvironment.getApplication());
        assertEquals(0, Admob.AdsCounter);
    }
}
