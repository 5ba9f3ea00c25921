// Stands in for Media3's OkHttpDataSource under the obfuscated name ft4: reads a data spec's range over the served OkHttp client of
// the selector (ug4), with the spec's headers; the open response is kept in state (shared with the chain's outer source) and its
// call is registered with the cancel signal while it runs.
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens one OkHttp call per data spec, streams its body and closes the response through the shared
 * state.
 */
public final class ft4 extends Transfer {
    public final lg5 state;
    public final ug4 client;
    public final CancelSignal cancelSignal;
    private Uri uri;
    private InputStream input;

    public ft4(lg5 state, ug4 client, CancelSignal cancelSignal) {
        super(true);
        this.state = state;
        this.client = client;
        this.cancelSignal = cancelSignal;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        uri = dataSpec.uri;
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        if (dataSpec.httpRequestHeaders != null) {
            for (Object entry : dataSpec.httpRequestHeaders.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        if (dataSpec.position != 0 || dataSpec.length != -1) {
            String end = dataSpec.length != -1 ? Long.toString(dataSpec.position + dataSpec.length - 1) : "";
            builder.header("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        cancelSignal.throwIfCancelled();
        Call call = client.real.newCall(builder.build());
        cancelSignal.calls.add(call);
        Response response;
        try {
            response = call.execute();
        } finally {
            cancelSignal.calls.remove(call);
        }
        // Any non-2xx status throws a plain IOException, unlike Media3, which throws
        // InvalidResponseCodeException and accepts a 416 at the document's end.
        if (!response.isSuccessful()) {
            int code = response.code();
            response.close();
            throw new IOException("HTTP " + code + " for " + uri);
        }
        state.k = response;
        input = response.body() != null ? response.body().byteStream() : InputStream.nullInputStream();
        transferStarted(dataSpec);
        // Unlike Media3, a 200 reply to a range request is not skipped up to the position.
        long length = response.body() != null ? response.body().contentLength() : -1L;
        return dataSpec.length != -1 ? dataSpec.length : length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        cancelSignal.throwIfCancelled();
        int read = input.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        if (state.k instanceof Response) {
            ((Response) state.k).close();
            state.k = null;
            transferEnded();
        }
        input = null;
    }
}
