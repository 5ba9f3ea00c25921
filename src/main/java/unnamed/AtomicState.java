/*
 * Bundles a fixed enabled flag with an AtomicReference that starts out null and a float state
 * counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicState {
    public final boolean enabled;
    public final AtomicReference ref;
    public final ParcelableFloatState counter;

    public AtomicState(boolean enabled) {
        this.enabled = enabled;
        ref = new AtomicReference<>(null);
        counter = new ParcelableFloatState(0.0F);
    }
}
