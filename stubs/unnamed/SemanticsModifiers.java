// Stands in for Compose's semantics modifiers (semantics, clearAndSetSemantics) under the merged helper name SemanticsModifiers; Semantics and a06 are its other names. Their node is the first commit's ClickableItem.
package unnamed;

import kotlin.jvm.functions.Function1;

public class SemanticsModifiers {
    protected SemanticsModifiers() {
    }

    /** Adds the properties the block sets (on a SemanticsConfig); mergeDescendants merges those of the nodes inside. */
    public static Modifier2 semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ((Modifier2) modifier).then(new SemanticsElement(mergeDescendants, false, properties));
    }

    public static Modifier2 withSemantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    /** Drops the semantics of the nodes inside and sets the block's properties instead. */
    public static Modifier2 clearAndSetSemantics(androidx.compose.ui.Modifier modifier, Function1 properties) {
        return ((Modifier2) modifier).then(new SemanticsElement(false, true, properties));
    }

    public static Modifier2 withLabel(androidx.compose.ui.Modifier modifier, Function1 properties) {
        return clearAndSetSemantics(modifier, properties);
    }

    /** The element of the semantics modifiers. */
    static final class SemanticsElement extends y34 {
        final boolean mergeDescendants;
        final boolean clear;
        final Function1 properties;

        SemanticsElement(boolean mergeDescendants, boolean clear, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.clear = clear;
            this.properties = properties;
        }

        private Callback callback() {
            return properties instanceof Callback ? (Callback) properties : properties::invoke;
        }

        @Override
        public s34 f() {
            return new ClickableItem(mergeDescendants, clear, callback());
        }

        @Override
        public void h(s34 node) {
            ClickableItem item = (ClickableItem) node;
            item.live = mergeDescendants;
            item.callback = callback();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SemanticsElement && ((SemanticsElement) o).mergeDescendants == mergeDescendants
                    && ((SemanticsElement) o).clear == clear && ((SemanticsElement) o).properties == properties;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(properties) * 31 + (mergeDescendants ? 1 : 0) + (clear ? 2 : 0);
        }
    }
}
