package unnamed;

/**
 * A track row's size callback (TrackSettingsContent's track row, kind 1): keeps the measured height of the row's details
 * (the low half of the packed size) in counter, which the row's list hands in.
 */
public final class yd0 implements Callback {
    public final Counter counter;
    public final int kind;

    public yd0(Counter counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        counter.set((int) ((Long) size).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
