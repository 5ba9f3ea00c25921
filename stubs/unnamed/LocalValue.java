// Stands in for Compose's ProvidedValue under the name LocalValue (one provided value: see Subscription).
package unnamed;

public abstract class LocalValue {
}
