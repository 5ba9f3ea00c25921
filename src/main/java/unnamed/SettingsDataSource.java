package unnamed;

import android.net.Uri;

/**
 * Reads an open disc's selected title (DiscHandle) as a data source: the disc media source's
 * factory (TaggedDispatcher, tag 8) makes one for each load. Closing it leaves the disc open; the
 * disc media source owns the handle.
 */
public final class SettingsDataSource implements DataSource2 {
    public final DiscHandle handle;
    private Uri uri;
    private long position;
    private long remaining;

    public SettingsDataSource(DiscHandle handle) {
        this.handle = handle;
    }

    @Override
    public long open(DataSpec dataSpec) {
        uri = dataSpec.uri;
        position = dataSpec.position;
        long available = Math.max(0L, handle.getLength() - position);
        remaining = dataSpec.length == -1L ? available : Math.min(dataSpec.length, available);
        return remaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (remaining == 0L) {
            return -1;
        }
        int wanted = (int) Math.min(length, remaining);
        byte[] target = offset == 0 ? buffer : new byte[wanted];
        int count = handle.read(position, target, wanted);
        if (count <= 0) {
            return -1;
        }
        if (target != buffer) {
            System.arraycopy(target, 0, buffer, offset, count);
        }
        position += count;
        remaining -= count;
        return count;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public void close() {
        uri = null;
    }
}
