// Stands in for Kotlin's throw helpers under the app's renamed name IllegalStates (merged helpers).
package unnamed;

public class IllegalStates extends Errors {
    protected IllegalStates() {
    }
}
