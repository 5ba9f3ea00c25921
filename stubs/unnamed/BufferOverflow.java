// Stands in for kotlinx.coroutines.channels.BufferOverflow under the app's renamed names; the served one is at the same ordinal.
package unnamed;

public enum BufferOverflow implements OverflowMode, OverflowPolicy, r50 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    /** The served value this one stands for; null stays null. */
    public static kotlinx.coroutines.channels.BufferOverflow real(Object mode) {
        return mode == null ? null : mode instanceof kotlinx.coroutines.channels.BufferOverflow
                ? (kotlinx.coroutines.channels.BufferOverflow) mode
                : kotlinx.coroutines.channels.BufferOverflow.values()[((Enum) mode).ordinal()];
    }
}
