// Stands in for Compose's ProvidedValue under the name ec5 (one provided value: see Subscription).
package unnamed;

public abstract class ec5 extends LocalValue {
}
