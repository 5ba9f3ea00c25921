// Stands in for Kotlin's throw helpers under the app's renamed name em0 (merged helpers).
package unnamed;

public class em0 extends Errors {
    protected em0() {
    }
}
