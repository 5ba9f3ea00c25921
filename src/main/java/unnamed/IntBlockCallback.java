/*
 * Adapts a ComposableLambdaImpl to a callback taking a Composer and an int of change flags, and
 * either runs the block with its key or skips the current group. Both mode branches do identical
 * work, so mode does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class IntBlockCallback implements SuspendFunction2 {

    public final ComposableLambdaImpl block;
    public final int key;
    public final int mode;

    public IntBlockCallback(final ComposableLambdaImpl block, final int key, final int mode) {
        this.mode = mode;
        this.block = block;
        this.key = key;
    }

	@Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final int key = this.key;
        final ComposableLambdaImpl block = this.block;
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        switch (mode) {
            default: {
                // Only the low two bits matter: flags 2 call shouldExecute(0, false), and flags 3
                // call shouldExecute(1, true). A false answer skips the current group instead of
                // invoking the block with flags 48.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    block.invokeWithSlot(key, composer, 48);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
            case 0: {
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    block.invokeWithSlot(key, composer, 48);
                }
                else {
                    composer.skipCurrentGroup();
                }
                return instance;
            }
        }
    }
}
