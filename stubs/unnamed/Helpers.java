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
}
