/*
 * Exercises pieces of the JSON serialization layer directly: a map builder that collects keyed
 * JSON elements, an element registry that refuses duplicate names, and the primitive serializers
 * and descriptors used through the default Json instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.junit.Test;

public class SerializationTest {

    @Test
    public void mapBuilderKeepsTheLastElementOfAKey() {
        MapBuilder builder = new MapBuilder();
        // register returns the value the key held before, or null for a new key.
        assertNull(builder.register(JsonElementKt.JsonPrimitive("a"), "name"));
        JsonPrimitive first = JsonElementKt.JsonPrimitive(1);
        builder.register(first, "count");
        // Registering count again returns the first value and replaces it.
        assertEquals(first, builder.register(JsonElementKt.JsonPrimitive(2), "count"));

        JsonObject built = builder.build();

        // Keys keep their first insertion order, while count holds its last value, 2.
        assertEquals("{\"name\":\"a\",\"count\":2}", built.toString());
    }

    @Test
    public void elementRegistryRejectsADuplicateName() {
        ElementRegistry registry = new ElementRegistry("Box");
        ElementRegistry.register(registry, "id", JsonArrayDescriptor.DEFAULT);

        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> ElementRegistry.register(registry, "id", JsonArrayDescriptor.DEFAULT));

        assertEquals("Element with name 'id' is already registered in Box", error.getMessage());
        // The rejected duplicate leaves all four lists at one entry, so nothing is half
        // registered.
        assertEquals(1, registry.names.size());
        assertEquals(1, registry.elements.size());
        assertEquals(1, registry.values.size());
        assertEquals(1, registry.flags.size());
    }

    @Test
    public void primitiveSerializersNarrowAndReadBackThroughJson() {
        Json json = Json.Default;

        // 40000 does not fit in a short: 40000 - 65536 = -25536.
        assertEquals("-25536", json.encodeToString(ShortSerializer.INSTANCE, 40000));
        assertEquals((short) 7, json.decodeFromString(ShortSerializer.INSTANCE, "7"));
        // 12345678901 is beyond the int range and survives the round trip as a long.
        assertEquals(12345678901L, json.decodeFromString(LongSerializer.INSTANCE, json.encodeToString(LongSerializer.INSTANCE, 12345678901L)));
        // The nullable wrapper writes null as the JSON literal null.
        assertEquals("null", json.encodeToString(MediaUtils.nullable(DoubleSerializer.INSTANCE), null));
    }

    @Test
    public void primitiveDescriptorHasNoElements() {
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> LongSerializer.descriptor.getElementName(0));

        assertEquals("Primitive descriptor kotlin.Long does not have elements", error.getMessage());
        // A descriptor built from the same name and kind equals the serializer's own.
        assertEquals(LongSerializer.descriptor, new PrimitiveDescriptor("kotlin.Long", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE));
    }
}
