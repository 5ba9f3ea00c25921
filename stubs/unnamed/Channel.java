// Stands in for kotlinx.coroutines.channels.Channel under the app's renamed name Channel.
package unnamed;

public interface Channel extends EventChannel {
}
