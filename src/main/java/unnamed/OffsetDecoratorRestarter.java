/*
 * Captures the offset, content and changed mask of one ProvideOffsetDecorator call, and invoke
 * replays them with the composer it is handed, ignoring its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComposeHelpers2.ProvideOffsetDecorator: reruns it with the captured arguments.
 */
public final class OffsetDecoratorRestarter implements Function2 {
    public final float offset;
    public final ComposableContent content;
    public final int changed;

    public OffsetDecoratorRestarter(float offset, ComposableContent content, int changed) {
        this.offset = offset;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the mask's lowest bit forces this rerun to compose instead of skipping.
        ComposeHelpers2.ProvideOffsetDecorator(offset, content, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
