// Another name of kotlin.reflect.KClass.
package unnamed;

public interface TypeMatcher extends kotlin.reflect.KClass {
}
