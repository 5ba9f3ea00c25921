/*
 * A one-method callback taking a value and a Continuation and returning an Object.
 */
package unnamed;

public interface SuspendAction {
    Object invoke(Object obj, Continuation continuation);
}
