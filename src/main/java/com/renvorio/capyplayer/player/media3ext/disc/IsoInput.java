package com.renvorio.capyplayer.player.media3ext.disc;

/**
 * A disc image the native disc readers read from at any offset.
 */
public interface IsoInput {
    /** The image size in bytes. */
    long getSize();

    /** Reads up to length bytes at offset into buffer from offsetInBuffer: the count read, 0 when there is no data, -1 on error. */
    int readAt(long offset, byte[] buffer, int offsetInBuffer, int length);

    /** Stops reads in progress; close still has to follow. */
    void cancel();

    void close();
}
