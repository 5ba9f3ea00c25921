// Another name of kotlin.reflect.KProperty.
package unnamed;

public interface Property extends kotlin.reflect.KProperty {
}
