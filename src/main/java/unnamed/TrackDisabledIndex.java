/*
 * Holds the stream index of an external track selection. Equality and the hash use only that
 * index, so two instances with the same index are interchangeable in comparisons and as map keys.
 * The constructor that takes two ints checks the seen mask before it stores the index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * TrackSelection.External: an external (side-loaded) track, known only by its stream index.
 */
public final class TrackDisabledIndex implements MediaServerConstants {
    public final int streamIndex;

    public TrackDisabledIndex(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    /** The serializer's constructor: bit 0 of seen tells whether streamIndex was read. */
    public TrackDisabledIndex(int seen, int streamIndex) {
        // Mask 1 is the only required element. If bit 0 is clear, the missing-field exception is
        // thrown, naming the field from the descriptor, so no object is built with an index that
        // was never read.
        if ((seen & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, TrackSelectionExternalSerializer.instance.getDescriptor());
        }
        this.streamIndex = streamIndex;
    }

    public static KSerializer serializer() {
        return TrackSelectionExternalSerializer.instance;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TrackDisabledIndex && ((TrackDisabledIndex) other).streamIndex == streamIndex);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(streamIndex);
    }

    @Override
    public String toString() {
        return "External(streamIndex=" + streamIndex + ")";
    }
}
