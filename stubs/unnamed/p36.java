// Stands in for kotlinx.coroutines.channels.Channel under the app's renamed name p36.
package unnamed;

public interface p36 extends EventChannel {
}
