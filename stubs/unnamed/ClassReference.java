// Stands in for kotlin.jvm.internal.ClassReference under the program's names (xi0, ClassRef, TypeMatcher, vi0);
// each member hands on to the stdlib's own class reference.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KVisibility;

public class ClassReference implements xi0, ClassRef, TypeMatcher, vi0, GetEventFlagged {
    private final Class jClass;
    private final KClass real;

    /**
     * Package-private here, so other code builds one through of, a or kotlinClassOf, while the
     * stdlib's ClassReference constructor is public.
     */
    ClassReference(Class jClass) {
        this.jClass = jClass;
        this.real = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }

    public static ClassReference of(Class jClass) {
        return new ClassReference(jClass);
    }

    public static ClassReference kotlinClassOf(Class jClass) {
        return of(jClass);
    }

    public static ClassReference a(Class jClass) {
        return of(jClass);
    }

    @Override
    public String c() {
        return getSimpleName();
    }

    @Override
    public Class a() {
        return jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public String getSimpleName() {
        return real.getSimpleName();
    }

    @Override
    public String getQualifiedName() {
        return real.getQualifiedName();
    }

    @Override
    public Collection getMembers() {
        return real.getMembers();
    }

    @Override
    public Collection getConstructors() {
        return real.getConstructors();
    }

    @Override
    public Collection getNestedClasses() {
        return real.getNestedClasses();
    }

    @Override
    public Object getObjectInstance() {
        return real.getObjectInstance();
    }

    @Override
    public boolean isInstance(Object value) {
        return real.isInstance(value);
    }

    @Override
    public List getTypeParameters() {
        return real.getTypeParameters();
    }

    @Override
    public List getSupertypes() {
        return real.getSupertypes();
    }

    @Override
    public List getSealedSubclasses() {
        return real.getSealedSubclasses();
    }

    @Override
    public KVisibility getVisibility() {
        return real.getVisibility();
    }

    @Override
    public boolean isFinal() {
        return real.isFinal();
    }

    @Override
    public boolean isOpen() {
        return real.isOpen();
    }

    @Override
    public boolean isAbstract() {
        return real.isAbstract();
    }

    @Override
    public boolean isSealed() {
        return real.isSealed();
    }

    @Override
    public boolean isData() {
        return real.isData();
    }

    @Override
    public boolean isInner() {
        return real.isInner();
    }

    @Override
    public boolean isCompanion() {
        return real.isCompanion();
    }

    @Override
    public boolean isFun() {
        return real.isFun();
    }

    @Override
    public boolean isValue() {
        return real.isValue();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return real.getAnnotations();
    }

    /** Equal to any class reference of the same class, the stdlib's included. */
    @Override
    public boolean equals(Object other) {
        // The stdlib's ClassReference equals only another ClassReference with the same Java object
        // type, while this stub also matches any other KClass of that class.
        return other instanceof KClass
                && JvmClassMappingKt.getJavaObjectType((KClass) other) == JvmClassMappingKt.getJavaObjectType(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
