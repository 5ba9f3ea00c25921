/*
 * Immutable value with a delta, a position, a duration and a direction flag, plus equality, hash
 * and toString over all four fields. equals checks the three longs before the flag. hashCode and
 * toString hand the per-field mixing and formatting to StringBuilders helpers.
 */
package unnamed;

/**
 * Player seek HUD state.
 */
public final class PlayerSeekHudState {
    public final long deltaMs;
    public final long positionMs;
    public final long durationMs;
    public final boolean forward;

    public PlayerSeekHudState(long deltaMs,
                              long positionMs,
                              long durationMs,
                              boolean forward) {
        this.deltaMs = deltaMs;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.forward = forward;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSeekHudState)) {
            return false;
        }
        PlayerSeekHudState state = (PlayerSeekHudState) other;
        if (deltaMs != state.deltaMs) {
            return false;
        }
        if (positionMs != state.positionMs) {
            return false;
        }
        if (durationMs != state.durationMs) {
            return false;
        }
        // Two states with identical numbers but opposite forward values are unequal.
        return forward == state.forward;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds deltaMs to an int by XOR of its two halves before the multiplication
        // by 31.
        int result = Long.hashCode(deltaMs) * 31;
        result = StringBuilders.accumulateLongHash(positionMs, result, 31);
        result = StringBuilders.accumulateLongHash(durationMs, result, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false. It is added last without a
        // multiplier, following the field order used in equals.
        return Boolean.hashCode(forward) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is "PlayerSeekHud(deltaMs=", which differs from the class name.
        // finishBoolean receives ")" so the text closes after forward.
        StringBuilder sb = StringBuilders.startStringLong(
                deltaMs, "PlayerSeekHud(deltaMs=", ", positionMs=");
        sb.append(positionMs);
        StringBuilders.appendLongPair(sb,
                ", durationMs=", durationMs, ", forward=");
        return StringBuilders.finishBoolean(")", sb, forward);
    }
}
