// Stands in for kotlinx.coroutines.flow.FlowCollector under the app's renamed name Collector.
package unnamed;

public interface Collector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
