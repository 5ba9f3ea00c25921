// Another name of kotlin.reflect.KProperty.
package unnamed;

public interface ReflectedProperty extends kotlin.reflect.KProperty {
}
