// Stands in for the property reference Kotlin compiles (kotlin.jvm.internal.PropertyReference1Impl) under the
// program's names.
package unnamed;

public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl
        implements PropertyInfo, PropertyMeta, Property, KotlinProperty, ReflectedProperty {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
