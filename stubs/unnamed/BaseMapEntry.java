// Stands in for Guava's AbstractMapEntry under the name BaseMapEntry: entries equal by key and value, hashed and
// printed as a map entry.
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class BaseMapEntry implements Map.Entry {
    protected BaseMapEntry(int unused) {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
