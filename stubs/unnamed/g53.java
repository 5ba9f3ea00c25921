// Stands in for kotlinx.coroutines' SendChannel under the obfuscated name g53, as a bound channel::close reference calls it
// (ResumeDispatch kind 19): l closes the channel with the cause.
package unnamed;

public interface g53<E> extends kotlinx.coroutines.channels.SendChannel<E> {
    default boolean l(Throwable cause) {
        return close(cause);
    }
}
