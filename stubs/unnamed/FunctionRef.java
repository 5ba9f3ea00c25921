// Stands in for Kotlin's kotlin.jvm.internal.FunctionReference under the name FunctionRef: what a remembered method reference is cast to before its function type.
package unnamed;

public interface FunctionRef extends kotlin.Function {
}
