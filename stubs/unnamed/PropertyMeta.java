// Another name of kotlin.reflect.KProperty.
package unnamed;

public interface PropertyMeta extends kotlin.reflect.KProperty {
}
