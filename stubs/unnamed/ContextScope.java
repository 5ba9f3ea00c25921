// Stands in for kotlinx.coroutines.CoroutineScope under every name the app gives it, so one scope passes for all of them.
package unnamed;

public interface ContextScope extends CoroutineScope2, g11, TaskScope, LaunchScope, m01, mz0, pe0, y03 {
}
