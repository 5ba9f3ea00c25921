// Stands in for a merged lambda class of Compose's material library under the obfuscated name es: m is LocalContentColor's default (black).
package unnamed;

public final class es {
    public static final Supplier2 m = () -> new Color(ol0.Black);

    private es() {
    }
}
