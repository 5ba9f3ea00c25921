// Stands in for the settings OkHttp's connection pool opens connections with, under its obfuscated name.
package unnamed;

public final class jv0 extends ConnectSettings {
    public jv0(int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis, int pingIntervalMillis,
            int extraTimeoutMillis, RouteLedger routeLedger, TaskScheduler scheduler, boolean retryOnConnectionFailure,
            boolean fastFallback) {
        super(connectTimeoutMillis, readTimeoutMillis, writeTimeoutMillis, pingIntervalMillis, extraTimeoutMillis,
                routeLedger, scheduler, retryOnConnectionFailure, fastFallback);
    }
}
