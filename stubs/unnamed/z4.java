// Stands in for Material 3's LocalMinimumInteractiveComponentEnforcement under the obfuscated name z4 (a): whether controls keep the minimum touch size, true unless a provider turns it off.
package unnamed;

public final class z4 {
    private z4() {
    }

    public static final LocalProvider a = new LocalProvider(() -> Boolean.TRUE);
}
