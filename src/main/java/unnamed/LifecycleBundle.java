/*
 * Immutable holder that bundles a DiscHandle, a MediaSummary and a BaseSource. The constructor
 * sets all three once, and the final fields never change afterwards.
 */
package unnamed;

public final class LifecycleBundle {
    public LifecycleBundle(DiscHandle lifecycle, MediaSummary dispatcher, BaseSource timer) {
        this.lifecycle = lifecycle;
        this.dispatcher = dispatcher;
        this.timer = timer;
    }

    public final DiscHandle lifecycle;
    public final MediaSummary dispatcher;
    public final BaseSource timer;
}
