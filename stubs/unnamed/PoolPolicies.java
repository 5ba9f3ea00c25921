// Stands in for OkHttp's connection pool address policies, which open connections ahead of need; the
// served pool keeps none, so there is nothing to schedule.
package unnamed;

public final class PoolPolicies {
    private PoolPolicies() {
    }

    public static void scheduleOpeners() {
    }
}
