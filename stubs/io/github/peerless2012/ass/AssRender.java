// Stands in for the libass binding's AssRender (native renderer): a handle that can be released, no native renderer.
package io.github.peerless2012.ass;

public class AssRender {
    /** The native renderer pointer; 0 here, as there is no native library. */
    private long nativeRender;
    private volatile boolean released;

    public void release() {
        released = true;
    }

    public boolean getReleased() {
        return released;
    }
}
