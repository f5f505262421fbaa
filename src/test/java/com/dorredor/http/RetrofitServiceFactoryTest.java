/*
 * Tests the app's Retrofit service against a JDK HttpServer on a free loopback port. The server
 * answers every path with the current status and body and records the request headers. One test
 * swaps the body three times: resultCode/resultMsg/data, then isSuccess/resultMess, then
 * msg/result. That shows each field naming is read, and the test also checks the headers sent. The
 * other test answers 401 and checks the text the failure converts to.
 */
package com.dorredor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dorredor.config.ApiConfig;
import com.dorredor.entity.User;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.model.ResEntity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's HTTP client against a host answering fixed bodies: the envelope read through the
 * client's converters, the headers sent, and the text an HTTP error turns into.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceFactoryTest {

    private HttpServer server;
    /**
     * Volatile because the handler runs on the server's thread while the test writes status and
     * body and reads the headers.
     */
    private volatile int status = 200;
    private volatile String body = "";
    private volatile Headers requestHeaders;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back into the base URL
        // below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestHeaders = exchange.getRequestHeaders();
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // The byte count becomes Content-Length; in this API a length of 0 means a chunked
            // body.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
        ApiConfig.API_URL_RELEASE = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ApiConfig.setServerHostUrl();
        RetrofitServiceFactory.setEnvironment();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void readsTheEnvelopeUnderEveryFieldNameAndSendsTheAppHeaders() {
        body = "{\"resultCode\":\"0\",\"resultMsg\":\"ok\",\"data\":{\"id\":\"7\",\"nickname\":\"x\"}}";
        ResEntity<User> entity = RetrofitServiceFactory.getGrabMealService().getUserInfo().blockingFirst();
        assertTrue(entity.isOk());
        assertEquals("ok", entity.message);
        assertEquals("7", entity.result.id);
        // Each request must carry the caller and User-Agent headers with these fixed values.
        assertEquals("3003", requestHeaders.getFirst("caller"));
        assertEquals("justmi/189", requestHeaders.getFirst("User-Agent"));

        body = "{\"isSuccess\":\"1017\",\"resultMess\":\"blocked\"}";
        entity = RetrofitServiceFactory.getGrabMealService().getUserInfo().blockingFirst();
        assertFalse(entity.isOk());
        assertEquals("1017", entity.code);
        assertEquals("blocked", entity.message);
        // A body with no data field leaves result null.
        assertNull(entity.result);

        // No code at all counts as success.
        body = "{\"msg\":\"plain\",\"result\":{\"id\":\"8\"}}";
        assertTrue(RetrofitServiceFactory.getGrabMealService().getUserInfo().blockingFirst().isOk());
    }

    @Test
    public void anHttp401BecomesTheTokenInvalidText() {
        status = 401;
        body = "{}";
        try {
            RetrofitServiceFactory.getGrabMealService().getUserInfo().blockingFirst();
            // Reached only if the 401 did not turn into an error.
            fail("a 401 answer must fail the call");
        } catch (RuntimeException e) {
            // blockingFirst rethrows the failure as a RuntimeException, which the converter must
            // map to the token-invalid text.
            assertEquals("token失效", ThrowableConvertUtils.convertThrowable2String(e));
        }
    }
}
