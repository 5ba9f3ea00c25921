/*
 * Returns the shared DefaultSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerHolder {
    public final TypeSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
