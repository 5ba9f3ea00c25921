// Another name of kotlin.reflect.KClass.
package unnamed;

public interface ClassRef extends kotlin.reflect.KClass {
}
