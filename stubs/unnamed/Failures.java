// Stands in for Kotlin's throw helpers under the app's renamed name Failures (merged helpers).
package unnamed;

public class Failures extends Errors {
    protected Failures() {
    }
}
