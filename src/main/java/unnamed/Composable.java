/*
 * Declares an element that can be queried and folded; then() chains two elements, except that
 * chaining ActionCallbackHolder.empty returns this unchanged.
 */
package unnamed;

public interface Composable {
    boolean all(Callback handlerAccessor$Callback);

    Object foldIn(BiCallback osrmPlugin$getHandler, Object coroutineContextFactory$createContext);

    default Composable then(Composable handlerAccessor2) {
        return handlerAccessor2 == ActionCallbackHolder.empty ? this : new CompositeBase(this, handlerAccessor2);
    }
}
