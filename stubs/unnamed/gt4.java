// Stands in for the outer source of the player's OkHttp data source chain under the obfuscated name gt4: reads through its upstream
// and reports the response headers of the open request (state, shared with the OkHttp source).
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import okhttp3.Response;

public final class gt4 implements DataSource2 {
    public final DataSource2 upstream;
    public final lg5 state;

    public gt4(DataSource2 upstream, lg5 state) {
        this.upstream = upstream;
        this.state = state;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return state.k instanceof Response ? ((Response) state.k).headers().toMultimap() : Collections.EMPTY_MAP;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
