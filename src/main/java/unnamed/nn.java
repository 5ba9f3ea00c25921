/*
 * Streams an Android asset as bytes according to a DataSpec. open opens the asset named by the spec's
 * URI, skips to the spec's position and records in s how many bytes may still be read. read hands
 * out bytes and counts s down, and close releases the stream and resets q, r and t. Because these
 * fields carry state between calls, open must run before read. I/O failures become DataSourceException with a numeric
 * code, and every method passes throwables on unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class nn extends Transfer {
    public final AssetManager p;
    public Uri q;
    public InputStream r;
    /**
     * Becomes true only after open completes, so close calls transferEnded() once per successful open and never
     * after a failed one.
     */
    public boolean t;
    /**
     * Bytes left to serve, or -1 when the length is unknown; once it reaches 0, read returns -1.
     */
    public long s;

    public nn(Context context) {
        super(false);
        this.p = context.getAssets();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                long position = dataSpec.position;
                this.q = uri;
                String path = uri.getPath();
                path.getClass();
                // Example: /android_asset/music/a.mp3 becomes music/a.mp3 and /a.mp3 becomes
                // a.mp3, because AssetManager.open takes paths relative to the asset root.
                if (path.startsWith("/android_asset/")) {
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                transferInitializing(dataSpec);
                InputStream stream = this.p.open(path, 1);
                this.r = stream;
                // A short skip means the asset ends before the requested position, and that fails
                // with code 2008.
                if (stream.skip(position) < position) {
                    throw new DataSourceException(null, 2008);
                }
                long length = dataSpec.length;
                if (length != -1) {
                    this.s = length;
                } else {
                    long available = this.r.available();
                    this.s = available;
                    // An available() of Integer.MAX_VALUE is treated as an unknown length rather
                    // than a real byte count.
                    if (available == 2147483647L) {
                        this.s = -1L;
                    }
                }
            } catch (DataSourceException e) {
                throw e;
            } catch (IOException e2) {
                throw new DataSourceException(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
            }
            this.t = true;
            transferStarted(dataSpec);
            return this.s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            this.q = null;
            try {
                InputStream stream = this.r;
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                throw new DataSourceException(e, 2000);
            } finally {
                this.r = null;
                if (this.t) {
                    this.t = false;
                    transferEnded();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            if (length == 0) {
                return 0;
            }
            long remaining = this.s;
            if (remaining == 0) {
                return -1;
            }
            int read;
            try {
                // Example: with 10 bytes left and length 4096, only 10 are requested, so reads
                // never pass the spec's length; with s at -1 the full length is asked for.
                int min = remaining != -1 ? (int) Math.min(remaining, length) : length;
                InputStream stream = this.r;
                String ignored = HandlerFactory.tag;
                read = stream.read(buffer, offset, min);
            } catch (IOException e) {
                throw new DataSourceException(e, 2000);
            }
            if (read == -1) {
                return -1;
            }
            long remainingNow = this.s;
            if (remainingNow != -1) {
                this.s = remainingNow - read;
            }
            bytesTransferred(read);
            return read;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return this.q;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
