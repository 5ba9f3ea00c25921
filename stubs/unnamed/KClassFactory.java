// Another name of kotlin.jvm.internal.Reflection: see ClassReference.
package unnamed;

public abstract class KClassFactory extends ClassReference {
    KClassFactory() {
        super(Object.class);
    }
}
