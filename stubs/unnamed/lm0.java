// Stands in for Compose's ColumnScopeInstance under the obfuscated name lm0: a is the scope a Column gives its content, b is weight(1f) (see ColumnScope). ColumnLayoutScope is another name of it.
package unnamed;

public interface lm0 extends ComposeScope, ColumnLayoutScope, ColumnArea {
    lm0 a = Instance.INSTANCE;

    static Modifier2 b(ColumnScope scope, androidx.compose.ui.Modifier modifier) {
        return scope.weight(modifier, 1f, true);
    }

    /** weight(1f, fill) under the merged name a. */
    default Modifier2 a(androidx.compose.ui.Modifier modifier, boolean fill) {
        return weight(modifier, 1f, fill);
    }

    /** The one column scope. */
    final class Instance implements lm0 {
        static final Instance INSTANCE = new Instance();

        private Instance() {
        }

        @Override
        public String toString() {
            return "ColumnScope";
        }
    }
}
