// Stands in for Media3's DataSourceInputStream: an InputStream over a data source, opened at the data spec on the first read or on open().
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream over a data source, which it opens on first use.
 */
public final class Pipe extends InputStream {
    private final DataSource2 dataSource;
    private final DataSpec dataSpec;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public Pipe(DataSource2 dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public void open() throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        return read(single, 0, 1) == -1 ? -1 : single[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (closed) {
            // Media3 throws IllegalStateException when a closed stream is read, not IOException.
            throw new IOException("Stream closed");
        }
        open();
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }
}
