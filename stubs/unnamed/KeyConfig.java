// Stands in for Navigation's Navigator under the name KeyConfig: the kind of destination a graph holds, by name.
package unnamed;

public class KeyConfig {
    public final String name;

    public KeyConfig(String name) {
        this.name = name;
    }
}
