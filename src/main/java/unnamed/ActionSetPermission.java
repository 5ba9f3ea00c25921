/*
 * A java.security Permission whose identity is a set of action strings, seeded with its own name.
 * Equality and hashing look only at that set, while implication accepts either a matching name or
 * a superset of actions.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class ActionSetPermission extends Permission {
    public final HashSet actions = new HashSet();

    public ActionSetPermission(String str) {
        super(str);
        this.actions.add(str);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ActionSetPermission) {
            ActionSetPermission actionSetPermission = (ActionSetPermission) object;
            if (this.actions.equals(actionSetPermission.actions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getActions() {
        return this.actions.toString();
    }

    @Override
    public final int hashCode() {
        return this.actions.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        if (permission instanceof ActionSetPermission) {
            ActionSetPermission actionSetPermission = (ActionSetPermission) permission;
            // Holds when the names match, or when this set contains every action of the other; for
            // example {a, b} implies {a}, but {a} does not imply {a, b}.
            if (getName().equals(actionSetPermission.getName()) || this.actions.containsAll(actionSetPermission.actions)) {
                return true;
            }
        }
        return false;
    }
}
