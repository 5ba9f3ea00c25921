/*
 * Immutable snapshot of the player's state in fifteen fields: flags, error text, timing, buffered
 * ranges, overlay state and position discontinuities. Changes produce new instances through copy,
 * which takes each field either from an argument or from a source state, chosen by a bit mask. The
 * no-argument constructor gives the initial state. equals, hashCode and toString all cover the
 * same fifteen fields, so snapshots compare by value.
 */
package unnamed;

import java.util.List;

public final class PlayerCoreState {
    public final boolean assOverlayVisible;
    /**
     * Counted in equals, so states that differ only by generation are unequal.
     */
    public final long assOverlayGeneration;
    public final long bufferedMs;
    public final List bufferedRanges;
    public final boolean isBuffering;
    public final boolean isCompleted;
    public final boolean isInitialized;
    public final boolean isPlaying;
    public final boolean hasError;
    public final String errorDescription;
    public final long durationMs;
    public final long positionMs;
    public final boolean hasRenderedFirstFrame;
    /**
     * Counted in equals, so two jumps to the same positionMs still give unequal states when the
     * sequence differs.
     */
    public final long positionDiscontinuitySequence;
    public final long positionDiscontinuityMs;

    /**
     * The parameter order differs from the order of the field declarations; callers must follow
     * the constructor's order.
     */
    public PlayerCoreState(boolean isInitialized, boolean isPlaying, boolean isBuffering, boolean hasRenderedFirstFrame, boolean isCompleted, boolean hasError, String errorDescription, long positionMs, long durationMs, long bufferedMs, List bufferedRanges, boolean assOverlayVisible, long assOverlayGeneration, long positionDiscontinuitySequence, long positionDiscontinuityMs) {
        this.isInitialized = isInitialized;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.hasRenderedFirstFrame = hasRenderedFirstFrame;
        this.isCompleted = isCompleted;
        this.hasError = hasError;
        this.errorDescription = errorDescription;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.bufferedMs = bufferedMs;
        this.bufferedRanges = bufferedRanges;
        this.assOverlayVisible = assOverlayVisible;
        this.assOverlayGeneration = assOverlayGeneration;
        this.positionDiscontinuitySequence = positionDiscontinuitySequence;
        this.positionDiscontinuityMs = positionDiscontinuityMs;
    }

    public PlayerCoreState() {
        // Initial state: all flags false, no error text, all numbers zero and the shared empty
        // list for ranges.
        this(false, false, false, false, false, false, null, 0L, 0L, 0L, EmptyListHolder.EMPTY, false, 0L, 0L, 0L);
    }

    /**
     * Copies {@code source}; each set bit of {@code mask} keeps the matching field of the source
     * instead of the given value. Without its bit, isInitialized becomes true.
     */
    public static PlayerCoreState copy(PlayerCoreState source, boolean isPlaying, boolean isBuffering, boolean hasRenderedFirstFrame, boolean isCompleted, boolean hasError, String errorDescription, long positionMs, long durationMs, long bufferedMs, List bufferedRanges, boolean assOverlayVisible, long assOverlayGeneration, long positionDiscontinuitySequence, long positionDiscontinuityMs, int mask) {
        // Bits run from 1 for isInitialized up to 0x4000 for positionDiscontinuityMs, in
        // constructor order. A mask of 0x7F7F keeps every field except positionMs, which comes
        // from the argument.
        boolean newIsInitialized = (mask & 1) != 0 ? source.isInitialized : true;
        boolean newIsPlaying = (mask & 2) != 0 ? source.isPlaying : isPlaying;
        boolean newIsBuffering = (mask & 4) != 0 ? source.isBuffering : isBuffering;
        boolean newHasRenderedFirstFrame = (mask & 8) != 0 ? source.hasRenderedFirstFrame : hasRenderedFirstFrame;
        boolean newIsCompleted = (mask & 0x10) != 0 ? source.isCompleted : isCompleted;
        boolean newHasError = (mask & 0x20) != 0 ? source.hasError : hasError;
        String newErrorDescription = (mask & 0x40) != 0 ? source.errorDescription : errorDescription;
        long newPositionMs = (mask & 0x80) != 0 ? source.positionMs : positionMs;
        long newDurationMs = (mask & 0x100) != 0 ? source.durationMs : durationMs;
        long newBufferedMs = (mask & 0x200) != 0 ? source.bufferedMs : bufferedMs;
        List newBufferedRanges;
        if ((mask & 0x400) != 0) {
            newBufferedRanges = source.bufferedRanges;
        } else {
            newBufferedRanges = bufferedRanges;
        }
        boolean newAssOverlayVisible = (mask & 0x800) != 0 ? source.assOverlayVisible : assOverlayVisible;
        long newAssOverlayGeneration = (mask & 0x1000) != 0 ? source.assOverlayGeneration : assOverlayGeneration;
        long newDiscontinuitySequence = (mask & 0x2000) != 0 ? source.positionDiscontinuitySequence : positionDiscontinuitySequence;
        long newDiscontinuityMs = (mask & 0x4000) != 0 ? source.positionDiscontinuityMs : positionDiscontinuityMs;
        source.getClass();
        // The result's ranges must not be null: with bit 0x400 clear, a null bufferedRanges
        // argument throws NullPointerException here.
        newBufferedRanges.getClass();
        return new PlayerCoreState(newIsInitialized, newIsPlaying, newIsBuffering, newHasRenderedFirstFrame, newIsCompleted, newHasError, newErrorDescription, newPositionMs, newDurationMs, newBufferedMs, newBufferedRanges, newAssOverlayVisible, newAssOverlayGeneration, newDiscontinuitySequence, newDiscontinuityMs);
    }

    public final long getPositionDiscontinuitySequence() {
        return positionDiscontinuitySequence;
    }

    /**
     * Compares every field in constructor order, with the two reference fields compared through
     * nullSafeEquals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerCoreState)) {
            return false;
        }
        PlayerCoreState state = (PlayerCoreState) other;
        if (isInitialized != state.isInitialized) {
            return false;
        }
        if (isPlaying != state.isPlaying) {
            return false;
        }
        if (isBuffering != state.isBuffering) {
            return false;
        }
        if (hasRenderedFirstFrame != state.hasRenderedFirstFrame) {
            return false;
        }
        if (isCompleted != state.isCompleted) {
            return false;
        }
        if (hasError != state.hasError) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(errorDescription, state.errorDescription)) {
            return false;
        }
        if (positionMs != state.positionMs) {
            return false;
        }
        if (durationMs != state.durationMs) {
            return false;
        }
        if (bufferedMs != state.bufferedMs) {
            return false;
        }
        // List equality is decided by the lists' own equals.
        if (!StringUtils3.nullSafeEquals(bufferedRanges, state.bufferedRanges)) {
            return false;
        }
        if (assOverlayVisible != state.assOverlayVisible) {
            return false;
        }
        if (assOverlayGeneration != state.assOverlayGeneration) {
            return false;
        }
        if (positionDiscontinuitySequence != state.positionDiscontinuitySequence) {
            return false;
        }
        return this.positionDiscontinuityMs == state.positionDiscontinuityMs;
    }

    @Override
    public final int hashCode() {
        // The hash is folded over the same fifteen fields that equals compares, so equal states
        // always give equal hash codes.
        int flagsHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(Boolean.hashCode(this.isInitialized) * 31, 31, this.isPlaying), 31, isBuffering), 31, hasRenderedFirstFrame), 31, isCompleted), 31, hasError);
        String errorDescription = this.errorDescription;
        // A null error description adds 0 before the next multiply by 31.
        int withError = (flagsHash + (errorDescription == null ? 0 : errorDescription.hashCode())) * 31;
        int withPosition = LongHashSteps.withLong(positionMs, withError, 31);
        int withDuration = LongHashSteps.withLong(this.durationMs, withPosition, 31);
        int withBuffered = LongHashSteps.withLong(bufferedMs, withDuration, 31);
        int withOverlay = HashMixer.mixBoolean(HashMixer.mixObject(bufferedRanges, withBuffered, 31), 31, assOverlayVisible);
        int withGeneration = LongHashSteps.withLong(assOverlayGeneration, withOverlay, 31);
        int withSequence = LongHashSteps.withLong(positionDiscontinuitySequence, withGeneration, 31);
        // The last field is added without a further multiply.
        return Long.hashCode(positionDiscontinuityMs) + withSequence;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order.
        return "PlayerCoreState(isInitialized=" + isInitialized + ", isPlaying=" + isPlaying + ", isBuffering=" + isBuffering + ", hasRenderedFirstFrame=" + hasRenderedFirstFrame + ", isCompleted=" + isCompleted + ", hasError=" + hasError + ", errorDescription=" + errorDescription + ", positionMs=" + positionMs + ", durationMs=" + durationMs + ", bufferedMs=" + bufferedMs + ", bufferedRanges=" + bufferedRanges + ", assOverlayVisible=" + assOverlayVisible + ", assOverlayGeneration=" + assOverlayGeneration + ", positionDiscontinuitySequence=" + positionDiscontinuitySequence + ", positionDiscontinuityMs=" + positionDiscontinuityMs + ")";
    }

}
