/*
 * Holds one immutable name string on top of MixedUtils.
 */
package unnamed;

public final class NamedComponent extends MixedUtils {
    public final String name;

    public NamedComponent(String name) {
        this.name = name;
    }
}
