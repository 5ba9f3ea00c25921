// Stands in for Kotlin's kotlin.jvm.functions.Function0 under the name Action (a click or close action the settings panels run;
// Supplier2 is one); kotlin.reflect.KProperty arrays of Compose's semantics setters also carry this name, and nothing reads them.
package unnamed;

public interface Action extends kotlin.jvm.functions.Function0 {
}
