// Stands in for kotlinx.coroutines.channels.Channel under the app's renamed name v50.
package unnamed;

public interface v50 extends EventChannel {
}
