// Stands in for kotlin.reflect.KProperty under the name Action: the delegated properties of Compose's semantics setters, which their compiled code reads and never uses.
package unnamed;

public interface Action {
}
