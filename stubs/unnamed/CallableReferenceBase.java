// Stands in for kotlin.jvm.internal.CallableReference: a reference to a function or property by owner, name
// and JVM signature, resolved to its reflected form on demand.
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public abstract class CallableReferenceBase {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    /** The resolved property, once computeReflected has run. */
    public KotlinProperty reflected;

    protected CallableReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /** The class or file facade that declares the callable. */
    public KDeclarationContainer getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(owner)
                : kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(owner);
    }

    public abstract KotlinProperty computeReflected();
}
