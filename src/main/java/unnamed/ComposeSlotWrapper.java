/*
 * Holds the arguments of one PlayerUtils.m call so the call can be replayed through l with a given
 * composer; all nine values are fixed at construction.
 */
package unnamed;

public final class ComposeSlotWrapper implements hi2 {
    public final bm4 image;
    public final String description;
    public final t34 modifier;
    public final ua placement;
    public final yy0 scaling;
    public final float opacity;
    public final o00 colorFilter;
    public final int $$changed;
    public final int $$default;

    public ComposeSlotWrapper(bm4 image, String description, t34 modifier, ua placement, yy0 scaling, float opacity, o00 colorFilter, int changed, int defaults) {
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.placement = placement;
        this.scaling = scaling;
        this.opacity = opacity;
        this.colorFilter = colorFilter;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Bit 0 is set on the stored changed value before ca5.D, so 6 becomes 7; the defaults mask
     * passes through as stored, and the Integer argument is only cast.
     */
    @Override
    public final Object l(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = ca5.D(this.$$changed | 1);
        PlayerUtils.m(this.image, this.description, this.modifier, this.placement, this.scaling, this.opacity, this.colorFilter, composer, updatedChanged, this.$$default);
        return o57.a;
    }
}
