// Stands in for Kotlin's throw helpers under the app's renamed name IndexUtils (merged helpers).
package unnamed;

public class IndexUtils extends Errors {
    protected IndexUtils() {
    }
}
