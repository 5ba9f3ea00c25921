/*
 * Streams the bytes behind a resolver URI through an AssetFileDescriptor and a FileInputStream
 * opened on it. open resolves the descriptor, skips to the requested position and computes
 * bytesRemaining, which is -1 when the size is unknown. read counts that value down, and close
 * releases both resources. The opened flag pairs transferStarted in open with a single
 * transferEnded in close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentDataSource extends Transfer {
    public long bytesRemaining;
    public AssetFileDescriptor descriptor;
    public boolean opened;
    public final ContentResolver contentResolver;
    public FileInputStream fileInputStream;
    public Uri uri;

    public ContentDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final void close() throws IOException {
        this.uri = null;
        try {
            if (this.fileInputStream != null) {
                this.fileInputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            this.fileInputStream = null;
            try {
                if (this.descriptor != null) {
                    this.descriptor.close();
                }
            } catch (IOException e) {
                throw new DataSourceException(e, 2000);
            } finally {
                this.descriptor = null;
                // transferEnded runs only after an open that completed, and opened is cleared
                // first so a repeated close does not report the end again.
                if (this.opened) {
                    this.opened = false;
                    this.transferEnded();
                }
            }
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        long length = dataSpec.length;
        long position = dataSpec.position;
        try {
            Uri uri = dataSpec.uri.normalizeScheme();
            this.uri = uri;
            this.transferInitializing(dataSpec);
            ContentResolver contentResolver = this.contentResolver;
            AssetFileDescriptor openedDescriptor;
            // content URIs are opened as typed assets that accept any MIME type, with the flag
            // bundle attached; every other scheme gets a plain read-mode descriptor.
            if (Objects.equals(uri.getScheme(), "content")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                openedDescriptor = contentResolver.openTypedAssetFileDescriptor(uri, "*/*", bundle);
            } else {
                openedDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            }
            // The descriptor and stream are stored before any check that can throw, so close can
            // still release them after a failed open.
            this.descriptor = openedDescriptor;
            if (openedDescriptor == null) {
                throw new DataSourceException(new IOException("Could not open file descriptor for: " + uri), 2000);
            }
            long descriptorLength = openedDescriptor.getLength();
            FileDescriptor fileDescriptor = openedDescriptor.getFileDescriptor();
            FileInputStream stream = new FileInputStream(fileDescriptor);
            this.fileInputStream = stream;
            if (descriptorLength != -1L && position > descriptorLength) {
                throw new DataSourceException(null, 2008);
            }
            long startOffset = openedDescriptor.getStartOffset();
            // The asset may begin at startOffset inside the underlying file, so the skip covers
            // both. For example, startOffset 100 and position 50 skip 150 bytes, which gives
            // skipped 50 and must equal position.
            long skipped = stream.skip(startOffset + position) - startOffset;
            if (skipped != position) {
                throw new DataSourceException(null, 2008);
            }
            if (descriptorLength == -1L) {
                // Unknown descriptor length: derive it from the channel when possible.
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // A zero channel size is treated as unknown, so reads run until the stream ends.
                // Otherwise, for example, a size of 1000 at channel position 150 leaves 850.
                if (size == 0L) {
                    this.bytesRemaining = -1L;
                } else {
                    this.bytesRemaining = size - channel.position();
                    if (this.bytesRemaining < 0L) {
                        throw new DataSourceException(null, 2008);
                    }
                }
            } else {
                this.bytesRemaining = descriptorLength - skipped;
                if (this.bytesRemaining < 0L) {
                    throw new DataSourceException(null, 2008);
                }
            }
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
        }
        // A requested length caps what remains: an unknown count takes the requested length, else
        // the smaller value wins, so 100 requested against 450 left gives 100.
        if (length != -1L) {
            this.bytesRemaining = this.bytesRemaining == -1L ? length : Math.min(this.bytesRemaining, length);
        }
        this.opened = true;
        this.transferStarted(dataSpec);
        return length != -1L ? length : this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 even when no data is left.
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0L) {
            return -1;
        }
        int bytesRead;
        try {
            int bytesToRead;
            if (this.bytesRemaining != -1L) {
                // Taking the min with an int length keeps the cast in int range. With an unknown
                // count the full length is requested and nothing is counted down.
                bytesToRead = (int) Math.min(this.bytesRemaining, (long) length);
            } else {
                bytesToRead = length;
            }
            bytesRead = this.fileInputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
        if (bytesRead == -1) {
            return -1;
        }
        if (this.bytesRemaining != -1L) {
            this.bytesRemaining -= bytesRead;
        }
        this.bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
