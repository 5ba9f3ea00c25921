/*
 * Composable wrapper that runs its content lambda with flags 0, unless the composer reports that
 * the group may be skipped.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda4 implements TriCallback {
    public final int kind;
    public final BiCallback content;

    public SwitchLambda4(int i, BiCallback supplier2) {
        this.kind = i;
        this.content = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Composer bj = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // every kind renders its content the same way
        scope.getClass();
        int i = iIntValue & 1;
        // When the flags masked with 17 equal 16, the caller passed no changes, so the composer
        // may skip to the group end; e.g. flags 16 allow skipping, while flags 17 force the
        // content to run.
        if (bj.shouldExecute(i, (iIntValue & 17) != 16)) {
            this.content.invoke(bj, 0);
        } else {
            bj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
