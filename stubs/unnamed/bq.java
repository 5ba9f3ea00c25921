// Stands in for Kotlin's throw helpers under the app's renamed name bq (merged helpers).
package unnamed;

public class bq extends Errors {
    protected bq() {
    }
}
