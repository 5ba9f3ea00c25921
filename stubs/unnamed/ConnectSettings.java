// Stands in for the settings OkHttp's connection pool opens connections with: timeouts in milliseconds,
// the route ledger, the task runner and the retry and fast-fallback flags.
package unnamed;

public class ConnectSettings {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    public final int pingIntervalMillis;
    public final int extraTimeoutMillis;
    public final RouteLedger routeLedger;
    public final TaskScheduler scheduler;
    public final boolean retryOnConnectionFailure;
    public final boolean fastFallback;

    public ConnectSettings(int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis, int pingIntervalMillis,
            int extraTimeoutMillis, RouteLedger routeLedger, TaskScheduler scheduler, boolean retryOnConnectionFailure,
            boolean fastFallback) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.writeTimeoutMillis = writeTimeoutMillis;
        this.pingIntervalMillis = pingIntervalMillis;
        this.extraTimeoutMillis = extraTimeoutMillis;
        this.routeLedger = routeLedger;
        this.scheduler = scheduler;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
        this.fastFallback = fastFallback;
    }
}
