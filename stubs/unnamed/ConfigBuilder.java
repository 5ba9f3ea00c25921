// Stands in for OkHttp's OkHttpClient.Builder as the app's client manager names it.
package unnamed;

public final class ConfigBuilder extends tg4 {
    @Override
    public final ClientConfig build() {
        return new ClientConfig(this);
    }
}
