/*
 * Immutable triple of a consumed flag, an optional PlaybackAction and an updateIdleTimer flag,
 * compared, hashed and printed field by field. The int constructor derives the last two values
 * from a bitmask.
 */
package unnamed;

public final class PlaybackKeyDecision {
    public final boolean consumed;
    public final PlaybackAction action;
    public final boolean updateIdleTimer;

    // Bit 2 of defaults drops the action; updateIdleTimer is whether bit 4 is set.
    public PlaybackKeyDecision(boolean consumed, PlaybackAction action, int defaults) {
        // Example: defaults 6 sets both bits, so action becomes null and updateIdleTimer becomes
        // true whatever was passed. Defaults 0 keeps the action and gives false.
        this(consumed, (defaults & 2) != 0 ? null : action, (defaults & 4) != 0);
    }

    public PlaybackKeyDecision(boolean consumed, PlaybackAction action, boolean updateIdleTimer) {
        this.consumed = consumed;
        this.action = action;
        this.updateIdleTimer = updateIdleTimer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaybackKeyDecision) {
                PlaybackKeyDecision destructured = (PlaybackKeyDecision) other;
                // Actions are compared with ==, so two decisions are equal only when they hold the
                // same action reference or both hold null.
                if (this.consumed == destructured.consumed &&
                    this.action == destructured.action &&
                    this.updateIdleTimer == destructured.updateIdleTimer
                )
                    return true;
                    
                else
                    return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain, with a null action counting as 0. This agrees with
        // equals, because equal decisions share the same action reference.
        int hashCode = ((Boolean.hashCode(this.consumed) * 31 +
            (this.action == null ? 0 : this.action.hashCode())) * 31) +
            Boolean.hashCode(this.updateIdleTimer);

        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackKeyDecision(consumed=");
        sb.append(this.consumed);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", updateIdleTimer=");
        sb.append(this.updateIdleTimer);
        sb.append(")");

        return sb.toString();
    }
}
