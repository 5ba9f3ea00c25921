/*
 * Stores every panel argument except the composer and the recomputed flags. invoke takes the
 * composer from its first argument and passes the stored values to SharedHelpers.scrollingPanel in
 * that method's own order.
 */
package unnamed;

/**
 * This holds the arguments of one SharedHelpers.scrollingPanel call. Each time it is invoked
 * with a composer, it repeats that call with flags from updateChangedFlags(1769473).
 */
public final class ContentWrapper2 implements SuspendFunction2 {

    public final Modifier2 modifier;
    public final long primaryLong;
    public final long secondaryLong;
    public final SuspendFunction2 content;
    public final bs0 leading;
    public final bs0 trailing;
    public final int count;
    public final int flags;

    /**
     * Here flags comes first and count last, as in the scrollingPanel call, where the composer and
     * the recomputed flags sit between trailing and count.
     */
    public ContentWrapper2(int flags, Modifier2 modifier, long primaryLong, long secondaryLong,
                           SuspendFunction2 content, bs0 leading,
                           bs0 trailing, int changed, int count) {
        this.flags = flags;
        this.modifier = modifier;
        this.primaryLong = primaryLong;
        this.secondaryLong = secondaryLong;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a bj2 that is also a UiComposer, and p2 must be a Number, or the casts throw
        // ClassCastException.
        bj2 composer = (bj2) p1;
        ((Number) p2).intValue();
        int updatedFlags = CommonUtilsKt.updateChangedFlags(1769473);
        SharedHelpers.scrollingPanel(flags, modifier, primaryLong, secondaryLong, content,
                leading, trailing, (UiComposer) composer, updatedFlags, count);
        return o57.a;
    }
}
