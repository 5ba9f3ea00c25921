// Stands in for Coil's Extras as requests, options and defaults hold them: values by key (ua1), a is the same map as values.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Extras extends ParameterSource {
    public static final Extras EMPTY = new Extras(Collections.emptyMap());

    public final Map a;

    public Extras(Map values) {
        super(values);
        this.a = this.values;
    }

    /** The value under key, or the key's default. */
    public final Object get(ua1 key) {
        Object value = this.a.get(key);
        return value == null ? key.a : value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && ((Extras) other).a.equals(this.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(" + this.a + ")";
    }
}
