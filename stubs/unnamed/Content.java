// Stands in for Kotlin's kotlin.jvm.functions.Function2 under the app's renamed name Content (a composable content: composer and change bits).
package unnamed;

public interface Content extends kotlin.jvm.functions.Function2 {
}
