/*
 * Value pair of an AudioFormat and a map, compared and hashed over both fields.
 */
package unnamed;

import java.util.Objects;

public final class FormatOutput {

    public final AudioFormat format;

    public final java.util.Map values;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatOutput)) {
            return false;
        }
        FormatOutput formatOutput = (FormatOutput) obj;
        return StringUtils3.nullSafeEquals(this.format, formatOutput.format) && this.values.equals(formatOutput.values);
    }

    public final int hashCode() {
        // Combines the hashes as 31 × format hash plus the map hash.
        return this.values.hashCode() + (this.format.hashCode() * 31);
    }

    public final String toString() {
        return "Output(format=" + this.format + ", values=" + this.values + ")";
    }

    public FormatOutput(AudioFormat format, java.util.Map values) {
        this.format = Objects.requireNonNull(format);
        // values is stored without a check, but equals and hashCode call methods on it, so it must
        // be non-null.
        this.values = values;
    }
}
