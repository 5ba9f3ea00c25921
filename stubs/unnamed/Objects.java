// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics equality helper under the app's renamed name Objects (files that
// mean java.util.Objects import it).
package unnamed;

public class Objects extends Intrinsics {
    protected Objects() {
    }
}
