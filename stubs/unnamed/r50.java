// Stands in for kotlinx.coroutines.channels.BufferOverflow under the app's renamed name r50: BufferOverflow's values are all.
package unnamed;

public interface r50 {
    BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    int ordinal();
}
