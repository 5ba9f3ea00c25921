package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The elements of a serializable list of the app (DefaultValueSupplier kind 5 makes the list's serializer from a); no file
 * shows their fields, so an element is a value without fields, serialized as an empty object.
 */
public final class tj2 {
    public static final tj2 INSTANCE = new tj2();
    public static final KSerializer a = new ObjectSerializer("unnamed.tj2", INSTANCE);

    private tj2() {
    }
}
