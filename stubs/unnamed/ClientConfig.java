// Stands in for OkHttp's OkHttpClient as the app's client manager names it.
package unnamed;

public final class ClientConfig extends ug4 {
    public ClientConfig(ConfigBuilder builder) {
        super(builder);
    }
}
