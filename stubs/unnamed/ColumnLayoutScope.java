// Stands in for Compose's ColumnScope under the name ColumnLayoutScope (see ColumnScope; lm0.a is its one instance): fill is weight(1f).
package unnamed;

public interface ColumnLayoutScope extends ColumnScope {
    static Modifier2 fill(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }
}
