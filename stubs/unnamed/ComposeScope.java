// Stands in for Compose's ColumnScope under the name ComposeScope: its statics are weight(1f) as the callers name it (see ColumnScope).
package unnamed;

public interface ComposeScope extends ColumnScope {
    ComposeScope INSTANCE = lm0.a;

    /**
     * Compose's ColumnScope.align sets a horizontal alignment; here align, like its siblings,
     * gives weight 1 with fill.
     */
    static Modifier2 align(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    static Modifier2 fillModifier(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    static Modifier2 weight(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    static Modifier2 scoped(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    static Modifier2 scopedModifier(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    static Modifier2 withModifier(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }
}
