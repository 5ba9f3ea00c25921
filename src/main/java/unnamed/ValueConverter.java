/*
 * Converts a value, either on its own or within a scope.
 */
package unnamed;

public interface ValueConverter {
    Object convert(Object value);

    Object convertWith(ConverterScope scope, Object value);
}
