/*
 * Wraps one DataSource2 source, held in both fields, and turns an early end of data into
 * TruncatedSpanException. open stores the length the source reports and read counts it down, so
 * open must come before read.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class CacheSpanDataSource implements DataSource2 {
    public long bytesRemaining;
    public final DataSource2 dataSource;
    public final DataSource2 upstream;

    public CacheSpanDataSource(DataSource2 source) {
        this.dataSource = source;
        this.upstream = source;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        dataSpec.getClass();
        long length = this.dataSource.open(dataSpec);
        this.bytesRemaining = length;
        return length;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        try {
            bArr.getClass();
            int read = this.dataSource.read(bArr, i, i2);
            // End of data while bytes are still owed is an error: if open reports 100, a read of
            // 60 followed by -1 throws. A length of zero or less never triggers this check.
            if (read == -1 && this.bytesRemaining > 0) {
                throw new TruncatedSpanException("Truncated cached video span");
            }
            if (read > 0) {
                this.bytesRemaining -= (long) read;
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
