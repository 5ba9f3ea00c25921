// Stands in for the snapshot read observer Compose's SeekableTransitionState recalculates its duration under
// (observeReads(scope, onChanged, block)) under the name Listener: told the state, the event key and its payload.
package unnamed;

public interface Listener {
    void onEvent(Object state, Object key, Object payload);
}
