/*
 * Exposes the standard serializer set as the shared default.
 */
package unnamed;

public abstract class SerializerDefaults {
    public static final SerializerSet defaultSerializer = SerializerSet.standard;
}
