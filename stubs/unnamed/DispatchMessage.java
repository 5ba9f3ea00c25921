// Stands in for Media3's HandlerWrapper.Message under the name MessageDispatcher gives it: see PooledMessage.
package unnamed;

public final class DispatchMessage extends PooledMessage {
}
