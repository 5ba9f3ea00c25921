/*
 * Value object for one JSON value written under a namespace and key, with equality, hash and text
 * form over all three fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class WriteOperation {

    public final String namespace;
    public final String key;
    public final JsonElement value;

    /**
     * The value comes first in the parameter list, although the fields and toString put it last.
     */
    public WriteOperation(final JsonElement value, final String namespace, final String key) {
        this.namespace = namespace;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        return o instanceof WriteOperation that &&
                this.namespace.equals(that.namespace) &&
                this.key.equals(that.key) &&
                MediaDetailsKt.nullSafeEquals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Starts from the namespace hash times 31, folds the key in through HashCodes.mix, then
        // adds the value's hash, or 0 when the value is null.
        var result = namespace.hashCode() * 31;
        result = HashCodes.mix(this.key, result, 31);
        return result + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        var builder = new StringBuilder("Write(")
                .append("namespace=")
                .append(this.namespace)
                .append(", key=")
                .append(this.key)
                .append(", value=")
                .append(this.value);
        return builder.append(")")
                .toString();
    }
}
