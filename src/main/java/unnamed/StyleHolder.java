/*
 * Pairs a required Modifier2 style, checked non-null by getClass, with an optional supplier;
 * DEFAULT uses DefaultModifier.instance and no supplier.
 */
package unnamed;

public final class StyleHolder {
    public static final StyleHolder DEFAULT = new StyleHolder(DefaultModifier.instance, null);

    public final Supplier2 modifier;
    public final Modifier2 style;


    public StyleHolder(Modifier2 style, Supplier2 modifier) {
        style.getClass();
        this.style = style;
        this.modifier = modifier;
    }

}
