/*
 * Contract for handing one value to a given dispatch target.
 */
package unnamed;

public interface ActionDispatcher2 {
    void dispatch(DispatchTarget target, Object value);
}
