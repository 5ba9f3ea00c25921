/*
 * Pairs a decoded metadata tree with a payload tree and compares them by value.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class DecodedPayload {
    public final JsonElement metadata;
    public final JsonElement payload;

    public DecodedPayload(JsonElement metadata, JsonElement payload) {
        this.metadata = metadata;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DecodedPayload) {
                DecodedPayload other = (DecodedPayload) obj;
                return this.metadata.equals(other.metadata) && this.payload.equals(other.payload);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the trees' content hashes: the metadata hash times 31, plus the payload hash.
        return this.payload.hashCode() + (this.metadata.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Decoded(metadata=" + this.metadata + ", payload=" + this.payload + ")";
    }
}
