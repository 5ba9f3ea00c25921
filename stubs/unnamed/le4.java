// Stands in for Compose's NodeKind helpers under the obfuscated name le4.
package unnamed;

public final class le4 {
    private le4() {
    }

    /** includeSelfInTraversal: whether a search for this kind starts at the node itself (layout-aware kinds). */
    public static boolean g(int kind) {
        return (kind & s34.LAYOUT_AWARE) != 0;
    }
}
