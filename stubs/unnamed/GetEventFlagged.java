// Stands in for kotlin.reflect.KClass under the name GetEventFlagged (a route's class, as Navigation's typed routes take it); ClassReference is one.
package unnamed;

public interface GetEventFlagged extends kotlin.reflect.KClass {
}
