/*
 * Immutable value holding one kind's write state, with field-wise equality, hashing and toString.
 * A second constructor fills defaults from a bit mask.
 */
package unnamed;

/**
 * Write state of one [ResourceKind]: a busy flag, an optional message and an error flag.
 */
public final class ResourceWriteState {

    public final ResourceKind kind;

    public final boolean busy;

    public final String message;

    public final boolean error;

    public ResourceWriteState(ResourceKind kind, boolean busy, String message, boolean error) {
        // A null kind throws NullPointerException.
        kind.getClass();
        this.kind = kind;
        this.busy = busy;
        this.message = message;
        this.error = error;
    }

    // Set bits in defaults replace arguments: 2 clears busy (true otherwise), 4 drops the message, 8 clears error.
    public ResourceWriteState(ResourceKind kind, String message, boolean error, int defaults) {
        // Example: defaults 6 gives busy false and message null, with error taken as passed.
        // Defaults 0 gives busy true and keeps both arguments.
        this(kind, (defaults & 2) == 0, (defaults & 4) != 0 ? null : message, (defaults & 8) != 0 ? false : error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceWriteState)) {
            return false;
        }
        final ResourceWriteState that = (ResourceWriteState) other;
        // kind is compared by reference; message may be null on either side.
        if (this.kind != that.kind) {
            return false;
        }
        if (this.busy != that.busy) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.message, that.message)) {
            return false;
        }
        return this.error == that.error;
    }

    @Override
    public final int hashCode() {
        int result = this.kind.hashCode();
        result = Utils.hashCombineBoolean(result * 31, 31, this.busy);
        String text = this.message;
        // A null message contributes 0 before the final multiply by 31 and the addition of the
        // error hash.
        result += text == null ? 0 : text.hashCode();
        result *= 31;
        return Boolean.hashCode(this.error) + result;
    }

    @Override
    public final String toString() {
        return "ResourceWriteState(kind=" + kind + ", busy=" + busy + ", message=" + message + ", error=" + error + ")";
    }
}
