/*
 * A serializable page cursor that carries only the offset where the next page starts, with
 * equality, hashing and text form based on that single int.
 */
package unnamed;

@Sourced
public final class Offset3 implements PageCursor {
    /**
     * Shared companion instance created when the class loads.
     */
    public static final Offset3Companion Companion = new Offset3Companion();
    public final int nextOffset;

    public Offset3(int nextOffset) {
        this.nextOffset = nextOffset;
    }

    // Used when deserializing; bit 0 of seen marks the required field as present.
    public Offset3(int seen, int nextOffset) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, PageCursorOffsetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.nextOffset = nextOffset;
    }

    /**
     * Two cursors are equal exactly when their offsets match, which keeps equals consistent with
     * hashCode.
     */
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offset3)) {
            return false;
        }
        return this.nextOffset == ((Offset3) other).nextOffset;
    }

    @Override
    public final java.lang.String toString() {
        // Produces text such as Offset(nextOffset=40).
        return JsonMapUtils.concat("Offset(nextOffset=", this.nextOffset, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.nextOffset);
    }
}
