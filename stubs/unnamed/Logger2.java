// Stands in for Kotlin's throw helpers under the app's renamed name Logger2 (merged helpers).
package unnamed;

public class Logger2 extends Errors {
    protected Logger2() {
    }
}
