/*
 * Callback that takes a composer and an Integer, renders the stored source, target and options
 * into that composer through MediaUtils.renderSource, and returns Unit. Because all state is fixed
 * at construction, the same instance gives the same render call each time it is invoked.
 */
package unnamed;

import kotlin.Unit;

public final class ForwardingCallback implements SuspendFunction2 {
    public final int kind;
    public final MediaServerResource source;
    public final ResourceTarget target;
    public final Reader2 options;

    // The fourth argument is accepted but not used.
    public ForwardingCallback(
        MediaServerResource source, ResourceTarget target, Reader2 options, int unused, int kind
    ) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.options = options;
    }

    @Override
    public final Object invoke(
        Object object, Object object2
    ) {
        Unit unit = UnitValue.INSTANCE;
        ComposerHandle composer;
        // The first argument must be a ComposerHandle. The next line checks that the second is a
        // non-null Integer through the cast and getClass, and its value is never read.
        composer = (ComposerHandle)object;
        ((Integer)object2).getClass();
        switch (this.kind) {
            case 0:
                MediaUtils.renderSource(
                    this.source,
                    this.target,
                    this.options,
                    composer,
                    CommonUtilsKt.updateChangedFlags(513)
                );
                return unit;
            default:
                MediaUtils.renderSource(
                    this.source,
                    this.target,
                    this.options,
                    composer,
                    CommonUtilsKt.updateChangedFlags(513)
                );
                return unit;
        }
    }
}
