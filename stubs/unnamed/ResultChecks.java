// Stands in for Kotlin's kotlin.ResultKt helpers under the app's renamed name ResultChecks.
package unnamed;

public class ResultChecks extends ResultUtils {
    protected ResultChecks() {
    }
}
