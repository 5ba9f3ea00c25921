/*
 * Abstract base tracking a current Marker and a position; subclasses implement seekTo.
 */
package unnamed;

public abstract class SampleSourceBase implements Resettable {
    public Marker currentNode;
    public long position;

    public Marker getCurrent() {
        return this.currentNode;
    }

    public void onInitialize() {
    }

    public abstract boolean seekTo(long j);

    public void setCurrent(Marker marker) {
        this.currentNode = marker;
    }

    @Override
    public void reset() {
        // Goes through setCurrent so that subclass overrides see the clear; position is left
        // unchanged.
        setCurrent(null);
    }
}
