// Stands in for the composition local under the obfuscated name ft3 that gives a link opener (a th2 called with the link); none by default.
package unnamed;

public final class ft3 {
    private ft3() {
    }

    public static final LocalProvider a = new LocalProvider(() -> null);
}
