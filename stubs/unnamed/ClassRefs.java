// Another name of kotlin.jvm.internal.Reflection: see ClassReference.
package unnamed;

public abstract class ClassRefs extends ClassReference {
    ClassRefs() {
        super(Object.class);
    }

    public static ClassReference kotlinClass(Class jClass) {
        return of(jClass);
    }
}
