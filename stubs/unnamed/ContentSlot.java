// Stands in for Kotlin's kotlin.jvm.functions.Function4 under the app's renamed name ContentSlot (a panel's content: scope, state, composer, change bits).
package unnamed;

public interface ContentSlot extends kotlin.jvm.functions.Function4 {
}
