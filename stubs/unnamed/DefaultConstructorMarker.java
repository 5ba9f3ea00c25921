// Stands in for kotlin.jvm.internal.DefaultConstructorMarker: the parameter type that marks the constructor
// Kotlin generates for default arguments; only null is ever passed.
package unnamed;

public class DefaultConstructorMarker {
    DefaultConstructorMarker() {
    }
}
