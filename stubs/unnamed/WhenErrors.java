// Stands in for Kotlin's throw helpers under the app's renamed name WhenErrors (merged helpers).
package unnamed;

public class WhenErrors extends Errors {
    protected WhenErrors() {
    }
}
