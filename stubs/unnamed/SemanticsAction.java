// Stands in for Compose's AccessibilityAction: the value of a semantics action property, a label and the function run when the action is performed.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemanticsAction {
    public final String label;
    public final Object action;

    public SemanticsAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    /** Merges actions as a merged node does: the first label and the first action set win. */
    static final Function2 MERGE = (parent, child) -> {
        if (parent == null) {
            return child;
        }
        SemanticsAction p = (SemanticsAction) parent;
        SemanticsAction c = (SemanticsAction) child;
        return new SemanticsAction(p.label != null ? p.label : c.label, p.action != null ? p.action : c.action);
    };

    /** Runs the action's function (it takes no argument) and tells whether it was handled. */
    public boolean perform() {
        Object result = action instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) action).invoke() : null;
        return !Boolean.FALSE.equals(result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsAction && java.util.Objects.equals(label, ((SemanticsAction) other).label)
                && java.util.Objects.equals(action, ((SemanticsAction) other).action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(label) * 31 + java.util.Objects.hashCode(action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
