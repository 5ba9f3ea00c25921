/*
 * Callback that configures the ActionDispatcher2 it receives, first setting its kind to 3 and then
 * its flag to the enabled value fixed at construction.
 */
package unnamed;

import kotlin.Unit;

public final class FlagApplier implements Callback {
    public final boolean enabled;

    public FlagApplier(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1) {
        final ActionDispatcher2 flags = (ActionDispatcher2) p1;
        flags.getClass();
        ActionDispatchers.setKind(flags, 3);
        ActionDispatchers.setFlag(flags, this.enabled);
        return Unit.INSTANCE;
    }
}
