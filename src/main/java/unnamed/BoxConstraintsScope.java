/*
 * Exposes a density and a packed constraints value to box-style content. The max width and height
 * getters convert bounded pixel limits to Dp through the density, and report positive infinity
 * when a side is unbounded. measure chains a layout onto a given modifier.
 */
package unnamed;

public final class BoxConstraintsScope implements ConstraintsScope {
    public final PixelDensity density;

    public final long constraints;

    public BoxConstraintsScope(final SubcomposeScope density, final long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(final Object o) {
        // Density is compared with nullSafeEquals and constraints with ConstraintsHolder.areEqual;
        // these are the same two fields that hashCode mixes.
        return this == o || (o instanceof BoxConstraintsScope && MediaDetailsKt.nullSafeEquals(this.density, ((BoxConstraintsScope)o).density) && ConstraintsHolder.areEqual(this.constraints, ((BoxConstraintsScope)o).constraints));
    }

    public final float getMaxHeight() {
        if (ConstraintsHolder.hasBoundedHeight(this.constraints)) {
            return this.density.intPxToDp(ConstraintsHolder.maxHeight(this.constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    public final float getMaxWidth() {
        if (ConstraintsHolder.hasBoundedWidth(this.constraints)) {
            return this.density.intPxToDp(ConstraintsHolder.maxWidth(this.constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final Modifier2 measure(final Modifier2 modifier2, final TimeResolver timeResolver) {
        // The incoming modifier is chained with a layout built from timeResolver, with the flag set to false.
        return modifier2.then(new ConstraintsLayout(timeResolver, false));
    }

    @Override
    public int hashCode() {
        // The density hash is multiplied by 31 and added to Long.hashCode of the constraints, so
        // equal instances hash equally.
        final int hashCode = this.density.hashCode();
        final long constraints = this.constraints;
        return hashCode * 31 + Long.hashCode(constraints);
    }

    @Override
    public String toString() {
        final String l = ConstraintsHolder.asString(this.constraints);
        final StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }
}
