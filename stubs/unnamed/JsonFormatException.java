// Stands in for kotlinx.serialization's JsonException (internal there): a malformed JSON input or an invalid JSON schema.
package unnamed;

import kotlinx.serialization.SerializationException;

public class JsonFormatException extends SerializationException {
    public JsonFormatException(String message) {
        super(message);
    }
}
