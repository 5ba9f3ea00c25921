// Stands in for Kotlin's throw helpers under the app's renamed name UnreachableHandler (merged helpers).
package unnamed;

public class UnreachableHandler extends Errors {
    protected UnreachableHandler() {
    }
}
