// Stands in for Compose's SemanticsPropertyKey: the key of one semantics property, with how a merged node combines the values of the nodes merged into it; EventData and DispatchTarget are its other names.
package unnamed;

import kotlin.jvm.functions.Function2;

public class SemanticsKey implements DispatchTarget, SemanticsPropertyKey {
    public final String name;
    /** Combines the value merged so far (parent) with a child's; null keeps the first value set. */
    public final Function2 mergePolicy;

    public SemanticsKey(String name) {
        this(name, null);
    }

    public SemanticsKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /** The value of a merged node after a child's value is merged in. */
    public Object merge(Object parentValue, Object childValue) {
        if (mergePolicy != null) {
            return mergePolicy.invoke(parentValue, childValue);
        }
        return parentValue == null ? childValue : parentValue;
    }

    /** Sets the property on a receiver, as the property delegates of the semantics block do. */
    public final void setValue(Object receiver, Object value) {
        ((ActionDispatcher2) receiver).dispatch(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
