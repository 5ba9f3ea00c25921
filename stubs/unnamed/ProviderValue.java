// Stands in for a Compose runtime value holder under the name ProviderValue: a group's node that carries the value a provider gives.
package unnamed;

public class ProviderValue {
    public final Object value;

    public ProviderValue(Object value) {
        this.value = value;
    }
}
