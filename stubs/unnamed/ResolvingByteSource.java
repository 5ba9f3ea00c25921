// Stands in for Media3's ResolvingDataSource under the name ResolvingByteSource: opens its upstream with the data spec its resolver gives, and reports the URI the resolver maps the upstream's to.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class ResolvingByteSource implements DataSource2 {
    private final DataSource2 upstream;
    private final SpecResolver resolver;
    private boolean upstreamOpened;

    public ResolvingByteSource(DataSource2 upstream, SpecResolver resolver) {
        this.upstream = upstream;
        this.resolver = resolver;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        DataSpec resolved = resolver.resolveDataSpec(dataSpec);
        upstreamOpened = true;
        return upstream.open(resolved);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        Uri uri = upstream.getUri();
        return uri == null ? null : resolver.resolveReportedUri(uri);
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        if (upstreamOpened) {
            upstreamOpened = false;
            upstream.close();
        }
    }
}
