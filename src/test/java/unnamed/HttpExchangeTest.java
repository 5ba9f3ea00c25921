/*
 * Starts an HttpServer on the loopback address for each test and sends requests to its /echo
 * handler through the app's HTTP client objects. The handler returns the request body unchanged
 * and reports the request method, Content-Type and Content-Length in response headers, so each
 * test can check what the client actually sent. The server is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Requests sent through the app's HTTP client to a server on this machine. */
public class HttpExchangeTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/echo", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            exchange.getResponseHeaders().add("X-Method", exchange.getRequestMethod());
            // A missing Content-Type is reported as "none", so the test can tell it apart from a
            // header that was sent.
            exchange.getResponseHeaders().add("X-Content-Type", type == null ? "none" : type);
            // String.valueOf turns a missing Content-Length into the text "null".
            exchange.getResponseHeaders().add("X-Length", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Length")));
            // HttpServer takes a length of -1 to mean no response body, so an empty request gets
            // an empty reply.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
        this.base = "http://127.0.0.1:" + this.server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        this.server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    @Test
    public void byteStringBodyIsSentWithItsLengthAndNoType() throws IOException {
        byte[] payload = "{\"PositionTicks\":15000000}".getBytes(StandardCharsets.UTF_8);
        ValueHolderLayer body = new ValueHolderLayer(new MediaType2(payload));
        ql0 builder = new ql0(11);
        builder.K(this.base + "/echo");
        builder.y("POST", body);
        HttpResponse2 response = new se5(new ug4(new tg4()), new ji5(builder)).execute();
        assertEquals(200, response.code);
        // The header is asked for in lowercase while the server sent X-Method, so this lookup
        // ignores case.
        assertEquals("POST", HttpResponse2.header(response, "x-method"));
        assertEquals("none", response.headers.get("X-Content-Type"));
        assertEquals(String.valueOf(payload.length), response.headers.get("X-Length"));
        assertArrayEquals(payload, response.body.bytes());
        // The echo answers directly with 200, so there is no earlier response in the chain.
        assertNull(response.priorResponse);
    }

    @Test
    public void formBodyJoinsItsPairsAndMeasuresWhatItSends() throws IOException {
        FormBody form = new FormBody(new ArrayList(Arrays.asList("user", "q")), new ArrayList(Arrays.asList("a%20b", "x%26y")));
        // "user=a%20b" (10) plus "&" (1) plus "q=x%26y" (7) gives 18; the values are already
        // percent-encoded and are sent as given.
        assertEquals(18L, form.contentLength());
        ql0 builder = new ql0(11);
        builder.K(this.base + "/echo");
        builder.y("POST", form);
        HttpResponse2 response = new se5(new ug4(new tg4()), new ji5(builder)).execute();
        assertEquals("application/x-www-form-urlencoded", response.headers.get("X-Content-Type"));
        assertEquals("18", response.headers.get("X-Length"));
        assertEquals("user=a%20b&q=x%26y", response.body.string());
    }
}
