// Stands in for kotlinx's EventLoop under the app's renamed name ThreadEventLoop.
package unnamed;

public interface ThreadEventLoop extends ThreadContext {
}
