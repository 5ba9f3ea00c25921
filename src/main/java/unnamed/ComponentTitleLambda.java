package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The title slot of an installed component's settings panel (IconLibraryContent case 1, kind 0):
 * the component's name in the body text style.
 */
public final class ComponentTitleLambda implements SuspendFunction2 {
    public final ComponentEntry component;
    public final int kind;

    public ComponentTitleLambda(ComponentEntry component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 0x1, (changed & 0x3) != 0x2)) {
            aq6 textStyle = ((Typography) composer.l(CacheHolder.cache)).k;
            NoteTextKt.b(component.component.name, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
