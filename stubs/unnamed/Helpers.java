// Stands in for the group ends a compiled composable makes in a row (the merged helper name Helpers): true ends a node.
package unnamed;

public class Helpers {
    protected Helpers() {
    }

    public static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            composer.s(node);
        }
    }

    /** A StringBuilder holding first, the number and last (the "…" + n + "…" a Kotlin string template compiles to). */
    public static StringBuilder concat(String first, int number, String last) {
        return new StringBuilder().append(first).append(number).append(last);
    }
}
