package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * ComposeHelpers2's parameterless lambdas; kind picks one:
 * 15 composedWithDefaults' factory: at composition it adds nothing to the modifier it is given,
 * 17 and 18 the factories of the secondary and the default decorator (ProvideSecondaryDecorator,
 * ProvideDefaultDecorator): their decorations take no parameters, so the kind is all they hold.
 */
public final class SimpleLambda implements TriFunction {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind != 15) {
            throw new IllegalStateException("SimpleLambda kind " + kind + " is a decorator factory, not a modifier factory");
        }
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1285304389);
        c.endReplaceGroup();
        return modifier;
    }
}
