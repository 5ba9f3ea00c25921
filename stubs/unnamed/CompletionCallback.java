// Stands in for kotlinx's CompletionHandler under the app's renamed name: called with the cause a job completed with, or null.
package unnamed;

public interface CompletionCallback extends kotlin.jvm.functions.Function1 {
}
