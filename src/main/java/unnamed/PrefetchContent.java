package unnamed;

/**
 * A lazy layout's measure block (ComposeScreenLambda case 6, kind 25): the layout's measure policy runs with
 * the measure scope and constraints it is given; keyMapper is the item content factory its items come from.
 */
public final class PrefetchContent implements hi2 {
    public final int kind;
    public final PrefetchKeyMapper keyMapper;
    public final hi2 measurePolicy;

    public PrefetchContent(int kind, PrefetchKeyMapper keyMapper, hi2 measurePolicy) {
        this.kind = kind;
        this.keyMapper = keyMapper;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object l(Object measureScope, Object constraints) {
        return measurePolicy.l(measureScope, constraints);
    }
}
