/*
 * Serializes JsonElement trees, and only through JSON encoders and decoders. Decoding asks the
 * JSON decoder for a whole element at once. Encoding first checks that the encoder is a JSON one,
 * then hands the value to the serializer for its runtime subtype: primitive, object or array. The
 * descriptor has the CONTEXTUAL kind and no child descriptors.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final SerialDescriptorImpl DESCRIPTOR = UiUtils.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.CONTEXTUAL, new SerialDescriptor[0], new ValueMapper(1));

    @Override
    public final Object deserialize(Decoder decoder) {
        return PlayerUtils.requireJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElement jsonElement = (JsonElement)obj;
        // Called for its check only; the result is unused and encoding goes through the plain
        // encoder.
        PlayerUtils.requireJsonEncoder(encoder);
        if(jsonElement instanceof JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, jsonElement);
            return;
        }
        if(jsonElement instanceof JsonObject) {
            encoder.encodeSerializableValue(JsonObjectSerializer.INSTANCE, jsonElement);
            return;
        }
        if(jsonElement instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, jsonElement);
            return;
        }
        // A value that is none of the three subtypes ends here.
        UnreachableHandler.fail();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
