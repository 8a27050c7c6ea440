package com.pelritro.duofuguoyuan.remote.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import d.a.l;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the loaders, as App joins them, against a MockWebServer that the API and news hosts point at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoaderTestBase {

    static MockWebServer server;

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
     * Queues a successful answer with this data (JSON).
     */
    static void answer(String data) {
        answerWhole("{\"code\":0,\"message\":\"ok\",\"data\":" + data + "}");
    }

    static void answerWhole(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    /**
     * Subscribes, drives the main looper until the result arrives, and checks that it came on the main
     * thread. Returns the value, or the error.
     */
    static Object result(l<?> observable) throws InterruptedException {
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

    @SuppressWarnings("unchecked")
    static <T> T value(l<T> observable) throws InterruptedException {
        return (T) result(observable);
    }

    /**
     * The request the server got, checked for its method, path and the common headers.
     */
    static RecordedRequest request(String method, String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(method, request.getMethod());
        assertEquals(path, request.getRequestUrl().encodedPath());
        assertEquals("android", request.getHeader("os"));
        assertTrue(request.getHeader("osVersion").matches("\\d+"));
        return request;
    }

    static String query(RecordedRequest request, String name) {
        return request.getRequestUrl().queryParameter(name);
    }

    /**
     * A form body's fields, read back as a query.
     */
    static String field(RecordedRequest request, String name) {
        return HttpUrl.get("http://form/?" + request.getBody().clone().readUtf8()).queryParameter(name);
    }
}
