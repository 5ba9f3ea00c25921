// Stands in for kotlinx.coroutines.channels.BufferOverflow under the app's renamed name OverflowMode: BufferOverflow's values are all.
package unnamed;

public interface OverflowMode {
    BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    int ordinal();
}
