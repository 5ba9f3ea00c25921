/*
 * Implements a BaseFilter whose matches returns false for every input, so it never accepts a
 * frame. strict only adds a null check on context.source.
 */
package unnamed;

public final class ConditionalRejectFilter extends BaseFilter {
    public final boolean strict;

    public ConditionalRejectFilter(boolean strict, int mask, ka1 marker) {
        // When bit 0 of mask is set, strict is forced to false, whatever was passed; the
        // no-argument constructor passes mask 1.
        this((mask & 1) != 0 ? false : strict);
    }

    @Override
    public final boolean matches(TimerContext context, ElapsedTimer timer, Frame frame) {
        context.getClass();
        frame.getClass();
        if (this.strict) {
            context.source.getClass();
        }
        return false;
    }

    public ConditionalRejectFilter(boolean strict) {
        super(64);
        this.strict = strict;
    }

    public ConditionalRejectFilter() {
        this(false, 1, null);
    }
}
