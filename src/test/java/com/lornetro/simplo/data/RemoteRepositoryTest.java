/*
 * Exercises the repository over HTTP against a local icon server. Registration and purchase calls
 * are subscribed with TestObserver, and their answers are run off Robolectric's main looper. Each
 * test then checks the emitted value or error, and what registration writes to the "simplo"
 * preferences. The error subscriber and the response mapper are also called directly.
 */
package com.lornetro.simplo.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import iconserver.IconServer;
import io.reactivex.observers.TestObserver;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import okhttp3.ResponseBody;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RemoteRepositoryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // RemoteRepository keeps its client for the life of the process: one server per run.
        if (System.getProperty("simplo.baseUrl") == null) {
            // Port 0 lets the server pick a free port, and the base URL it returns goes into the
            // property the repository reads; a value set beforehand points the tests at that
            // server instead.
            System.setProperty("simplo.baseUrl", IconServer.start(0));
        }
    }

    /** Waits for the answer to be posted to the main looper, then delivers it. */
    private static void deliver() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Polls for up to 400 × 25 ms, about ten seconds, while the call runs on another thread.
        // The loop stops as soon as anything is queued on the main looper.
        for (int i = 0; i < 400 && main.isIdle(); i++) {
            Thread.sleep(25);
        }
        assertFalse("no answer reached the main looper", main.isIdle());
        // Runs the queued tasks, so the observer has its terminal event before the assertions that
        // follow.
        main.idle();
    }

    private static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("simplo", Context.MODE_PRIVATE);
    }

    @Test
    public void registerStoresTheUserWhenTheServerAccepts() throws Exception {
        TestObserver<Void> observer = RemoteRepository.register("Ann Lee", "ann@example.com").test();
        deliver();

        observer.assertComplete();
        // These keys are the ones registration writes through the app's preferences, so a renamed
        // key fails here.
        assertTrue(preferences().getBoolean("registered", false));
        assertEquals("ann@example.com", preferences().getString("email", null));
    }

    @Test
    public void registerWithAnEmptyEmailIsRefused() throws Exception {
        TestObserver<Void> observer = RemoteRepository.register("Ann Lee", "").test();
        deliver();

        // Expects the message text the server sends with result "0" when email is empty, passed
        // through as the error. The check below holds because nothing marks the user registered.
        observer.assertErrorMessage("missing or empty parameter: email");
        assertFalse(preferences().getBoolean("registered", false));
    }

    @Test
    public void addPurchaseEmitsTheAcceptedItem() throws Exception {
        TestObserver<ServerResponseItem> observer =
                RemoteRepository.addPurchase("order-1", "ann@example.com", "simplo", "1.99").test();
        deliver();

        // A result equal to ServerResponseItem.SUCCESS is what an accepted purchase answers.
        observer.assertValue(item -> ServerResponseItem.SUCCESS.equals(item.getResult()));
    }

    @Test
    public void addPurchaseWithoutAnOrderIdFails() throws Exception {
        TestObserver<ServerResponseItem> observer =
                RemoteRepository.addPurchase("", "ann@example.com", "simplo", "1.99").test();
        deliver();

        observer.assertErrorMessage("missing or empty parameter: orderid");
    }

    @Test
    public void errorSubscriberReportsHttpErrors() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Redirecting standard error lets the test read the crash-report line the error subscriber
        // produces for the throwable; the finally block restores the stream even if accept throws.
        System.setErr(new PrintStream(captured, true));
        try {
            DatabaseObserver.getErrorSubscriber()
                    .accept(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        } finally {
            System.setErr(err);
        }
        assertTrue(captured.toString().contains("Crash report: retrofit2.HttpException: HTTP 500"));
    }

    @Test
    public void getResponseOfAnEmptyListThrows() {
        // An empty response makes the mapper's read of the first item throw, instead of emitting a
        // value.
        assertThrows(IndexOutOfBoundsException.class,
                () -> RemoteRepository.getResponse().apply(new ServerResponse()));
    }
}
