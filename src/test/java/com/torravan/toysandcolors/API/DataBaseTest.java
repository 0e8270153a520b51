/*
 * Exercises the static DataBase methods against Robolectric's application: ids given on insert,
 * lookups by id and by category, deletion, counts, and that initCartoon does its work only once.
 * The last test points the HTTP proxy at a local server to capture the registration request that
 * initCartoon sends in the background. It drains AsyncTask's serial executor before and after the
 * calls, so only requests from these calls are counted.
 */
package com.torravan.toysandcolors.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;

import com.sun.net.httpserver.HttpServer;
import com.torravan.toysandcolors.Classes.CartoonInfo;
import com.torravan.toysandcolors.Device.HardWare;
import com.torravan.toysandcolors.Device.ShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cartoonsComeBackByIdAndDeleteRowRemovesOnlyItsRow() {
        // Ids start at 1 in each test's fresh database: Blocks gets 1 and Balls 2, so id 3 has no
        // row and gives null.
        DataBase.addCartoon(context, "Blocks", "blocks-url");
        DataBase.addCartoon(context, "Balls", "balls-url");

        CartoonInfo first = DataBase.getCartoon(context, 1);
        assertEquals("Blocks", first.cartoonName);
        assertEquals("blocks-url", first.cartoonURL);
        assertEquals("Balls", DataBase.getCartoon(context, 2).cartoonName);
        assertNull(DataBase.getCartoon(context, 3));

        // After row 1 is deleted, row 2 is unchanged and the count drops from 2 to 1.
        DataBase.deleteRow("1", context);
        assertNull(DataBase.getCartoon(context, 1));
        assertEquals("Balls", DataBase.getCartoon(context, 2).cartoonName);
        assertEquals(1, DataBase.CartoonRowCount(context));
    }

    @Test
    public void videosComeBackAndCountWithinTheirCategory() {
        // All three rows share one id sequence across categories: first is 1, second is 2, third
        // is 3. So id 2 under "5start" is null even though row 2 exists.
        DataBase.addCartoonVideo(context, "5start", "first");
        DataBase.addCartoonVideo(context, "songs", "second");
        DataBase.addCartoonVideo(context, "5start", "third");

        assertEquals("first", DataBase.getCartoonVideo(context, 1, "5start").cartoonURL);
        assertEquals("second", DataBase.getCartoonVideo(context, 2, "songs").cartoonURL);
        assertNull(DataBase.getCartoonVideo(context, 2, "5start"));
        assertEquals(2, DataBase.CartoonVideoRowCount(context, "5start"));
        assertEquals(1, DataBase.CartoonVideoRowCount(context, "songs"));
    }

    @Test
    public void initCartoonSeedsTheVideosOnce() {
        // The second call must add nothing, so the count stays at 94 rather than doubling.
        DataBase.initCartoon(context);
        DataBase.initCartoon(context);

        assertEquals(94, DataBase.CartoonVideoRowCount(context, "5start"));
    }

    @Test
    public void initCartoonRegistersTheInstallOnce() throws Exception {
        // Lets tasks queued before this point finish first, so their requests do not reach this
        // server.
        waitForBackgroundTasks();
        List<String> queries = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/webservices/kids.asmx/AddUser", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // The proxy properties send plain HTTP requests to this server whatever host the URL
        // names. The server still matches the request on the AddUser path.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            DataBase.initCartoon(context);
            waitForBackgroundTasks();
            DataBase.initCartoon(context);
            waitForBackgroundTasks();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }

        // Two calls must produce exactly one request. The expected query is built from the same
        // helpers the app uses, so the screen size matches.
        assertEquals(Collections.singletonList("app=" + ShareData.appID + "&w=" + HardWare.getWidth(context)
                + "&h=" + HardWare.getHigh(context)), queries);
    }

    /**
     * A task on the serial executor runs only after every task queued before it, so its countdown
     * shows they have all finished. The 30-second limit fails the test instead of hanging.
     */
    private static void waitForBackgroundTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(30, TimeUnit.SECONDS));
    }
}
