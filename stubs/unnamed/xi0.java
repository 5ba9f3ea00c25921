// Another name of kotlin.reflect.KClass, whose c() is the simple name.
package unnamed;

public interface xi0 extends kotlin.reflect.KClass {
    String c();
}
