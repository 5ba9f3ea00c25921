/*
 * Reads an ISO image held in the video cache through a native stream handle, giving random-access
 * reads at any byte offset. The constructor opens the handle and fixes the size. readAt seeks only
 * when the requested offset differs from the tracked position, then loops native reads into the
 * caller's array. cancel interrupts the handle, and close releases it and retires the cache key.
 */
package unnamed;

import com.renvorio.capyplayer.player.cache.VideoCacheStreams;
import com.renvorio.capyplayer.player.media3ext.disc.IsoInput;

/**
 * 缓存内 ISO 文件的读取器，通过原生层句柄按任意偏移读取。
 */
public final class CachedIsoInput implements IsoInput {
    public final String cacheKey;
    public final long streamHandle;
    public final long size;
    public long position;
    public byte[] scratch = new byte[0];

    public CachedIsoInput(String isoCacheKey) {
        cacheKey = isoCacheKey;
        // A handle of zero or below means the cache stream could not be opened. The error is
        // logged and construction fails, so a built instance always holds a positive handle.
        long handle = VideoCacheStreams.open(isoCacheKey);
        if (handle <= 0) {
            Logger2.error("ISO cache stream unavailable");
            throw null;
        }
        streamHandle = handle;
        // Size is read once at open, and every later bounds check uses this fixed value.
        size = VideoCacheStreams.size(handle);
    }

    @Override
    public final void cancel() {
        VideoCacheStreams.cancel(streamHandle);
    }

    @Override
    public final void close() {
        // The native handle is closed first, then the cache entry for this key is retired.
        VideoCacheStreams.close(streamHandle);
        VideoCacheStreams.INSTANCE.retire(cacheKey);
    }

    @Override
    public final long getSize() {
        return size;
    }

    @Override
    public synchronized int readAt(long offset, byte[] buffer, int offsetInBuffer, int length) {
        // Rejects bad arguments with -1: a negative offset or length, or a target range that runs
        // past the end of the buffer.
        if (offset < 0 || length < 0 || offsetInBuffer < 0 || offsetInBuffer > buffer.length - length) {
            return -1;
        }
        // Reading at or beyond the end, or asking for zero bytes, returns 0 and leaves the stream
        // position as it is.
        if (offset >= size || length == 0) {
            return 0;
        }
        // Sequential reads continue where the last one stopped, so the native seek runs only on a
        // jump. A seek that lands anywhere other than the requested offset fails the read.
        if (offset != position) {
            long seekResult = VideoCacheStreams.seek(streamHandle, offset);
            if (seekResult != offset) {
                return -1;
            }
            position = offset;
        }
        // Clamps the read to the bytes that remain. With size 1000, offset 900 and length 500, at
        // most 100 bytes are copied.
        int maxLength = (int) Math.min(length, size - offset);
        int copied = 0;
        while (copied < maxLength) {
            int bytesToCopy = maxLength - copied;
            byte[] readBuffer;
            // 仅当目标起点为 0 时直接读入调用方缓冲区，否则经由暂存区拷贝
            if (offsetInBuffer + copied == 0) {
                readBuffer = buffer;
            } else {
                // The scratch buffer only grows and is reused across calls. Because readAt is
                // synchronized, no two reads share it at once.
                if (scratch.length < bytesToCopy) {
                    scratch = new byte[bytesToCopy];
                }
                readBuffer = scratch;
            }
            // The native read always fills the array from index 0, so a nonzero destination offset
            // has to go through scratch and then be copied.
            int read = VideoCacheStreams.read(streamHandle, readBuffer, bytesToCopy);
            if (read < 0) {
                return -1;
            }
            // A zero-byte read stops the loop, and the method returns the partial count gathered
            // so far.
            if (read == 0) {
                break;
            }
            if (readBuffer != buffer) {
                System.arraycopy(scratch, 0, buffer, offsetInBuffer + copied, read);
            }
            copied += read;
            // Keeps the tracked position in step with the native stream, so the next call can skip
            // its seek.
            position += read;
        }
        return copied;
    }
}
