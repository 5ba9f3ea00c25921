// Stands in for Material's LocalColorScheme under the name ColorLocals: the colour scheme local (am0.a) under each name it is read by.
package unnamed;

public final class ColorLocals {
    public static final SharedFlowBase LOCAL_COLORS = am0.a;
    public static final SharedFlowBase LOCAL = am0.a;
    public static final SharedFlowBase local = am0.a;

    private ColorLocals() {
    }
}
