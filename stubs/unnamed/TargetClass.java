// Stands in for Kotlin's KClass under the name TargetClass (the class a contextual descriptor captures).
package unnamed;

public interface TargetClass extends kotlin.reflect.KClass {
}
