// Stands in for the launcher androidx.activity's ActivityResultRegistry.register returns, under the name RegisteredLauncher: its registry and the key it is registered under.
package unnamed;

public class RegisteredLauncher {
    public final ObservableStore registry;
    public final String key;

    public RegisteredLauncher(ObservableStore registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
