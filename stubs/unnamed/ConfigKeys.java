// Stands in for Coil's image-loader Extras keys: LOG_KEY, when true, logs each request's outcome.
package unnamed;

public final class ConfigKeys {
    public static final ua1 LOG_KEY = new ua1(Boolean.FALSE);

    private ConfigKeys() {
    }
}
