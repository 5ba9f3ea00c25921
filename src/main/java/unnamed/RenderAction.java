/*
 * Composable callback that ignores its int argument and renders the stored state and content
 * through ComponentRenderer with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;

public final class RenderAction extends ConstantBase implements SuspendFunction2 {

    public RenderAction(final RenderState state, final Supplier2 content, final int changedFlags) {
        super(2);
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public final RenderState state;
    public final Supplier2 content;
    public final int changedFlags;

    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // Bit 0 is forced on in changedFlags before spreadBits runs; for example, flags 4 become
        // 5.
        ComponentRenderer.render(this.state, this.content, (Composer)o, UtilityFunctionKt2.spreadBits(this.changedFlags | 0x1));
        return Unit.INSTANCE;
    }
}
