// Another name of kotlin.reflect.KProperty.
package unnamed;

public interface PropertyInfo extends kotlin.reflect.KProperty {
}
