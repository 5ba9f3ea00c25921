// Stands in for Guava's AbstractFuture switch GENERATE_CANCELLATION_CAUSES under the name FeatureFlags: disabled is
// true when the system property guava.concurrent.generate_cancellation_cause is "true", and then every cancellation
// gets its own cause instead of the shared outcomes.
package unnamed;

public final class FeatureFlags {
    public static final boolean disabled = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private FeatureFlags() {
    }
}
