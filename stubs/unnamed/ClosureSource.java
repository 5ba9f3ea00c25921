// Stands in for Coil's OkHttpNetworkFetcherFactory: fetches http and https MediaPaths with the call factory (an OkHttp client) that its lambda gives, honouring the request's network and disk cache policies.
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;
import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ClosureSource implements RendererFactory {
    public final Function0 callFactory;

    public ClosureSource(Function0 callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public ValueProducer create(Object value, RenderTarget options, ChannelInfo imageLoader) {
        if (!(value instanceof MediaPath)) {
            return null;
        }
        MediaPath path = (MediaPath) value;
        if (!"http".equals(path.scheme) && !"https".equals(path.scheme)) {
            return null;
        }
        return continuation -> fetch(path, options);
    }

    private okhttp3.Call.Factory callFactory() {
        Object factory = this.callFactory.invoke();
        return factory instanceof ug4 ? ((ug4) factory).real : (okhttp3.Call.Factory) factory;
    }

    private eb6 fetch(MediaPath path, hj4 options) {
        Request.Builder request = new Request.Builder().url(path.data);
        boolean diskRead = options.h.readEnabled;
        boolean networkRead = options.i.readEnabled;
        if (!networkRead && diskRead) {
            request.cacheControl(CacheControl.FORCE_CACHE);
        } else if (networkRead && !diskRead) {
            request.cacheControl(options.h.writeEnabled ? CacheControl.FORCE_NETWORK : new CacheControl.Builder().noCache().noStore().build());
        } else if (!networkRead) {
            request.cacheControl(new CacheControl.Builder().noCache().onlyIfCached().build());
        }
        // Unlike Coil, which streams the response and may read and write its own disk cache, this
        // stub reads the whole body into memory and leaves caching to OkHttp.
        try (Response response = callFactory().newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Coil throws its HttpException for an unsuccessful response; this stub throws a
                // plain IOException instead.
                throw new IOException("HTTP " + response.code() + ": " + response.message());
            }
            MediaType type = body.contentType();
            String mimeType = type != null ? type.type() + "/" + type.subtype() : null;
            return new eb6(body.bytes(), mimeType, response.networkResponse() != null ? u61.NETWORK : u61.DISK);
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
    }
}
