/*
 * Immutable pair of a metadata JSON object and a payload JSON object, with value equality, hashing
 * and a readable string form.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class DecodedFrame {
    public final JsonObject metadata;
    public final JsonObject payload;

    public DecodedFrame(JsonObject metadata, JsonObject payload) {
        this.metadata = metadata;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            boolean z2 = false;
            // Metadata is compared through nullSafeEquals but payload through its own equals, so
            // payload must not be null here.
            if ((o instanceof DecodedFrame) && MediaDetailsKt.nullSafeEquals(this.metadata, ((DecodedFrame) o).metadata) && this.payload.equals(((DecodedFrame) o).payload)) {
                z2 = z;
            }
            z = z2;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as metadata * 31 + payload, which calls hashCode on both fields,
        // so neither may be null.
        return this.payload.hashCode() + this.metadata.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Decoded(metadata=" + this.metadata + ", payload=" + this.payload + ")";
    }
}
