// Stands in for AndroidSVG's CSS pseudo-class selector part (:first-child...), printed by its name.
package unnamed;

public final class PseudoClass {
    public final String name;

    public PseudoClass(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
