// Stands in for Kotlin's Result helpers under the app's name Results (ResultUtils is the class; this name points at it).
package unnamed;

public class Results extends ResultUtils {
    protected Results() {
    }
}
