// Stands in for Compose's soft keyboard helpers under the obfuscated name ck4: g is WindowInsets.isImeVisible, f the
// keyboard controller's hide. A TV host driven by D-pad keys shows no soft keyboard over the composition. d and e find
// semantics nodes (the root of a Compose host view, the first node below a root that a predicate takes).
package unnamed;

public final class ck4 {
    private ck4() {
    }

    public static boolean g(Composer composer) {
        return false;
    }

    public static rh2 f(Composer composer) {
        return () -> kotlin.Unit.INSTANCE;
    }

    /** The root semantics node of view when it hosts a composition, else null. */
    public static SemanticsNode d(android.view.View view) {
        return view instanceof ComposeOwner ? ((ComposeOwner) view).getSemanticsOwner().rootNode() : null;
    }

    /** Pre-order: root itself first, then its children in order; null when no node matches. */
    public static SemanticsNode e(SemanticsNode root, kotlin.jvm.functions.Function1 predicate) {
        if (Boolean.TRUE.equals(predicate.invoke(root))) {
            return root;
        }
        for (SemanticsNode child : root.getChildren()) {
            SemanticsNode found = e(child, predicate);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
