/*
 * Two-argument callback that captures UI content arguments. When invoked with a composer and an
 * int, it forwards them to FloatFormatter.format with refreshed changed flags and always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda8 extends ConstantBase implements TwoArgFunction {

    public final StateHolder stateHolder;
    public final Modifier2 modifier;
    public final Colors colors;
    public final Callback typography;
    public final ComposableLambdaImpl shapes;
    public final int changedBits;

    public ContentLambda8(
            StateHolder $stateHolder,
            Modifier2 mod,
            Colors c,
            Callback ty,
            ComposableLambdaImpl sh,
            int $changedBits
    ) {
        // super(2) declares an arity that matches the two parameters of invoke.
        super(2);
        stateHolder = $stateHolder;
        modifier = mod;
        colors = c;
        typography = ty;
        shapes = sh;
        changedBits = $changedBits;
    }

    @Override
    public final Object invoke(Object c, Object number) {
        Composer composer = (Composer) c;
        ((Number) number).intValue();

        // Bit 0 is ORed into the captured flags before they pass through updateChangedFlags. The
        // int argument is unboxed but its value is not used.
        int changed = CommonUtilsKt.updateChangedFlags(this.changedBits | 1);
        FloatFormatter.format(
                this.stateHolder, this.modifier, this.colors, this.typography, this.shapes,
                composer, changed
        );
        return Unit.INSTANCE;
    }
}
