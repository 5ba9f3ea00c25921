/*
 * Describes a property reference by owner, name, signature and optional receiver, and relies on a
 * lazily computed reflected object for comparison and text. equals matches another instance of
 * this base on all four values, and compares any other ReflectedProperty with getKotlinProperty().
 * hashCode uses only the owner, name and signature, so equal instances keep equal hashes.
 */
package unnamed;

public abstract class ReflectedPropertyBase extends CallableReferenceBase implements ReflectedProperty {
    public final boolean forceSelf;

    public ReflectedPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 1 of flags is read, and it reaches the base as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // forceSelf is final and false, so getKotlinProperty always takes the caching path.
        this.forceSelf = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            boolean equal = false;
            if (other instanceof ReflectedPropertyBase) {
                ReflectedPropertyBase that = (ReflectedPropertyBase) other;
                if (getOwner().equals(that.getOwner()) && this.name.equals(that.name) && this.signature.equals(that.signature) && Equality.areEqual(this.receiver, that.receiver)) {
                    equal = true;
                }
            } else if (other instanceof ReflectedProperty) {
                equal = other.equals(getKotlinProperty());
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the reflected property once and stores it in the inherited reflected field; later
     * calls return the stored value.
     */
    public final KotlinProperty getKotlinProperty() {
        if (this.forceSelf) {
            return this;
        }
        KotlinProperty reflected = this.reflected;
        if (reflected == null) {
            KotlinProperty computed = computeReflected();
            this.reflected = computed;
            return computed;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode() + Utils.hashCombineString(this.name, getOwner().hashCode() * 31, 31);
    }

    /**
     * Falls back to the fixed text only when the reflected property is this object.
     */
    @Override
    public final String toString() {
        KotlinProperty kotlinProperty = getKotlinProperty();
        if (kotlinProperty != this) {
            return kotlinProperty.toString();
        }
        return StringBuilders2.appendNamed(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
    }
}
