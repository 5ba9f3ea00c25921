/*
 * Retry policy built with the fixed values 200 and 1000; each create call returns a new
 * ComponentRegistry for the stored config.
 */
package unnamed;

public final class BackoffSpec extends RetryPolicy {
    public final BackoffConfig config;

    public BackoffSpec(BackoffConfig backoffConfig) {
        super(200, 1000);
        this.config = backoffConfig;
    }

    @Override
    public final Object create() {
        return new ComponentRegistry(this.config);
    }
}
