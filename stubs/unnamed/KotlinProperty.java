// Another name of kotlin.reflect.KProperty.
package unnamed;

public interface KotlinProperty extends kotlin.reflect.KProperty {
}
