// Stands in for the libass binding's AssTrack (native subtitle track): takes the subtitle bytes; with no native libass nothing renders them.
package io.github.peerless2012.ass;

public class AssTrack {
    private volatile boolean released;

    /** Adds ASS header or event data to the native track; there is none here, so the bytes are dropped. */
    public void readBuffer(byte[] buffer, int offset, int length) {
        if (released) {
            throw new IllegalStateException("track released");
        }
    }

    public void release() {
        released = true;
    }
}
