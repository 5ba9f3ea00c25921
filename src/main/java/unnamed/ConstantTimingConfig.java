/*
 * Supplies fixed timing values: an initial delay of 300 ms, a multiplier of 16, a maximum delay of
 * 400 ms and no jitter.
 */
package unnamed;

public final class ConstantTimingConfig implements TimingConfig {
    @Override
    public long getInitialDelayMs() {
        return 300;
    }

    @Override
    public float getMultiplier() {
        return 16;
    }

    @Override
    public long getMaxDelayMs() {
        return 400;
    }

    @Override
    public long getJitterMs() {
        return 0;
    }
}
