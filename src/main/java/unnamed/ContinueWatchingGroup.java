/*
 * Value class with final fields key and members, both required to be non-null. equals compares the
 * key and then the list through z33.s. hashCode mixes the two hashes, and toString prints both
 * fields.
 */
package unnamed;

import java.util.List;

public final class ContinueWatchingGroup {
    public final String key;
    public final List members;

    public ContinueWatchingGroup(String key, List members) {
        // Calling getClass on a null argument throws NullPointerException, so neither field can
        // ever hold null.
        key.getClass();
        members.getClass();
        this.key = key;
        this.members = members;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContinueWatchingGroup)) {
            return false;
        } else {
            ContinueWatchingGroup group = (ContinueWatchingGroup) other;
            if (!z33.s(this.key, group.key)) {
                return false;
            } else {
                return z33.s(this.members, group.members);
            }
        }
    }

    public int hashCode() {
        // The key hash is multiplied by 31 and the list hash is added; for key "a" (97) and an
        // empty list (1) this gives 3008.
        return this.members.hashCode() + this.key.hashCode() * 31;
    }

    public String toString() {
        String key = this.key;
        List members = this.members;
        StringBuilder builder = new StringBuilder("ContinueWatchingGroup(key=");
        builder.append(key);
        builder.append(", members=");
        builder.append(members);
        builder.append(")");
        return builder.toString();
    }

}
