/*
 * Serves a PNG from a loopback HttpServer and drives the app's image loader against it, through
 * the same response mapping and painter the app uses. setUp draws a 400×200 red bitmap, encodes it
 * once, and answers /poster.png with those bytes on a port the system picks; any other path gets
 * the server's 404. Each test gets a fresh loader with one network fetcher, and tearDown closes it
 * before stopping the server. The tests check decoding at a requested size, a memory-cache hit on
 * repeat, the error result for a missing path, and a painter that loads once remembered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Images loaded by the app's image loader from a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private HttpServer server;
    private String base;
    private ChannelInfo loader;

    @Before
    public void setUp() throws IOException {
        Bitmap poster = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        poster.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        poster.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // Port 0 asks the system for a free port, which is read back below to build base; a
        // backlog of 0 takes the system default.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/poster.png", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // Passing the exact byte count sends a fixed-length response rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        this.server.start();
        // base carries the chosen port, so each test builds its URLs from it rather than from a
        // fixed port.
        this.base = "http://127.0.0.1:" + this.server.getAddress().getPort();

        // Built as the app's client manager builds it: the network fetcher registered for MediaPaths.
        ChannelInfoBuilder builder = new ChannelInfoBuilder();
        builder.context = RuntimeEnvironment.getApplication();
        ClosureSource network = new ClosureSource(new ClosureLambda(25, () -> new ClientConfig(new ConfigBuilder())));
        ArrayList fetchers = new ArrayList();
        // The fetcher list holds factories; this one returns a single pair of the network source
        // and the MediaPath class.
        fetchers.add((kotlin.jvm.functions.Function0) () -> Collections.singletonList(new Pair2(network, ClassReference.of(MediaPath.class))));
        builder.lists = new ListHolder(new ArrayList(), new ArrayList(), new ArrayList(), fetchers, new ArrayList());
        this.loader = builder.build();
    }

    @After
    public void tearDown() {
        // The loader is closed before the server stops.
        this.loader.close();
        this.server.stop(0);
    }

    /** The painter state of the request, as the app maps a loader's result. */
    private mo load(ImageRequest request) throws InterruptedException {
        // Blocks on the suspending mapResponse with runBlocking; callers cast the result further
        // to the success or error state they expect.
        return (mo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ResponseMapper.INSTANCE.mapResponse(this.loader, request, continuation));
    }

    @Test
    public void posterIsFetchedAndDecodedAtTheRequestedSize() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ImageRequestBuilder builder = new ImageRequestBuilder(context);
        builder.data = this.base + "/poster.png";
        builder.size(100, 100);
        // With INEXACT precision the 400×200 poster asked to fit 100×100 keeps its 2:1 ratio and
        // comes out 100×50, which is why isSampled is true and the sizes below are 100 and 50.
        builder.precision = Precision.INEXACT;
        ImageRequest request = builder.build();

        SuccessState state = (SuccessState) load(request);
        LoadSuccess result = state.b;

        assertSame(request, result.request);
        assertEquals(u61.NETWORK, result.source);
        assertTrue(result.isSampled);
        Bitmap bitmap = ((BitmapImage) result.image).bitmap;
        assertEquals(100, bitmap.getWidth());
        assertEquals(50, bitmap.getHeight());
        // (50, 25) is the centre of the 100×50 result; the source was erased to a single colour,
        // so scaling cannot change it.
        assertEquals(Color.RED, bitmap.getPixel(50, 25));
        assertSame(bitmap, ((k00) state.a()).a);

        // The same request again is answered by the memory cache, with the same image.
        LoadSuccess again = ((SuccessState) load(request)).b;
        assertEquals(u61.MEMORY_CACHE, again.source);
        // assertSame, not assertEquals: the cache must hand back the very Image instance decoded
        // the first time.
        assertSame(result.image, again.image);
    }

    @Test
    public void missingImageEndsInAnErrorResult() throws InterruptedException {
        ImageRequestBuilder builder = new ImageRequestBuilder(RuntimeEnvironment.getApplication());
        builder.data = this.base + "/missing.png";
        ActionEvent state = (ActionEvent) load(builder.build());

        assertNull(state.a());
        // The loopback server has no handler for /missing.png, so it answers 404, and the loader's
        // exception message carries that status and reason.
        assertEquals("HTTP 404: Not Found", state.b.throwable.getMessage());
    }

    /** The async image painter (no), as a poster strip remembers it: it loads its request once remembered, at the source's size. */
    @Test
    public void asyncImagePainterLoadsOnceRemembered() throws InterruptedException {
        ImageRequestBuilder builder = new ImageRequestBuilder(RuntimeEnvironment.getApplication());
        builder.data = this.base + "/poster.png";
        no painter = new no(new AsyncImageState(builder.build(), null, this.loader));
        CountDownLatch loaded = new CountDownLatch(1);
        // The lambda counts the latch down on its first call; later calls leave it at zero.
        painter.y = state -> {
            loaded.countDown();
            return kotlin.Unit.INSTANCE;
        };
        painter.w = ul0.i(kotlinx.coroutines.Dispatchers.getIO());
        painter.e();

        // Fails the test if no call to that lambda arrives within ten seconds.
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        SuccessState state = (SuccessState) painter.E.getValue();
        assertSame(p56.a, state.b.request.sizeResolver);
        assertEquals(FitMode.FIT, state.b.request.scale);
        // No size was set on this request, so the bitmap keeps the poster's full 400-pixel width,
        // unlike the 100-wide result of the sized request above.
        assertEquals(400, ((BitmapImage) state.b.image).bitmap.getWidth());
        assertSame(state.a(), painter.l());
    }
}
