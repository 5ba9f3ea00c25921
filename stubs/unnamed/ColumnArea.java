// Stands in for Compose's ColumnScope under the name ColumnArea (see ColumnScope; lm0.a is its one instance): fill is weight(1f, fill).
package unnamed;

public interface ColumnArea extends ColumnScope {
    default Modifier2 fill(androidx.compose.ui.Modifier modifier, boolean fill) {
        return weight(modifier, 1f, fill);
    }
}
