package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.base.helper.Pref;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the loaders, as App joins them, against a MockWebServer that the API and news hosts point at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoaderTestBase {

    static MockWebServer server;

    static RecordedRequest last;

    /**
     * Set before App starts, which binds the services to the API host.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("api.host", server.url("/").toString());
        System.setProperty("recommend.host", server.url("/recommend/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Where sign-in would put it; every request carries it.
     */
    @Before
    public void signIn() {
        Pref.edit().putString("user_id", "u42").apply();
    }

    /**
     * Queues a successful answer with this data (JSON), makes the call and checks the request the server got:
     * its method, path and query ("GET /a/b?k=v") and the common headers. Returns what the call handed on.
     */
    static <T> T call(String data, Observable<T> observable, String request) throws InterruptedException {
        answer("{\"code\":0,\"message\":\"ok\",\"data\":" + data + "}");
        T value = value(observable);
        last = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(request, last.getMethod() + " " + last.getPath());
        assertEquals("u42", last.getHeader("userId"));
        assertEquals("android", last.getHeader("os"));
        assertTrue(last.getHeader("osVersion").matches("\\d+"));
        return value;
    }

    static void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * The last request's form fields.
     */
    static String form() {
        return last.getBody().clone().readUtf8();
    }

    @SuppressWarnings("unchecked")
    static <T> T value(Observable<T> observable) throws InterruptedException {
        return (T) result(observable);
    }

    /**
     * Subscribes, drives the main looper until the result arrives, and checks that it came on the main
     * thread. Returns the value, or the error.
     */
    static Object result(Observable<?> observable) throws InterruptedException {
        Object[] result = new Object[1];
        Thread[] thread = new Thread[1];
        observable.subscribe(value -> {
            result[0] = value;
            thread[0] = Thread.currentThread();
        }, error -> {
            result[0] = error;
            thread[0] = Thread.currentThread();
        });
        for (int i = 0; i < 500 && thread[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        return result[0];
    }
}
