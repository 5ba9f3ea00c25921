// Another name of kotlin.reflect.KProperty (see KotlinProperty).
package unnamed;

public interface ReflectedProperty extends KotlinProperty {
}
