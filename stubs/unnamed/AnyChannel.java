// Every name the app gives kotlinx.coroutines.channels.Channel, so one channel passes for all of them.
package unnamed;

public interface AnyChannel extends p36, v50, Channel {
}
