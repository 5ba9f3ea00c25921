// Stands in for Kotlin's throw helpers under the app's renamed name wp (merged helpers).
package unnamed;

public class wp extends Errors {
    protected wp() {
    }
}
