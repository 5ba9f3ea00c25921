// Stands in for the QuickJS binding's type converters: the conversions registered for values that are not JSON-like
// (converters maps a class to its type; convert applies the conversion registered for a source type and target).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ValueConverters {
    public final Map<Object, Object> converters = new HashMap<>();
    public final Map<Object, Conversion> conversions = new HashMap<>();

    public interface Conversion {
        Object convert(Object value);
    }

    /** The value converted to targetClass by the conversion registered for its sourceType; none registered throws. */
    public Object convert(Object value, Object sourceType, Object targetClass) {
        Conversion conversion = conversions.get(java.util.Arrays.asList(sourceType, targetClass));
        if (conversion == null) {
            throw new IllegalStateException("No type converter from " + sourceType + " to " + targetClass + " for " + value);
        }
        return conversion.convert(value);
    }
}
