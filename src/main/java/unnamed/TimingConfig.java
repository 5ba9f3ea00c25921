package unnamed;

/**
 * The timing of a retry backoff: first delay, growth factor, cap and random jitter.
 */
public interface TimingConfig {
    long getInitialDelayMs();

    float getMultiplier();

    long getMaxDelayMs();

    long getJitterMs();
}
