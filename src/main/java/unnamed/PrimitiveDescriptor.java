/*
 * Describes a kotlinx.serialization primitive type by its serial name and PrimitiveKind. The
 * descriptor has no elements, is neither nullable nor inline, and carries no annotations. Every
 * element accessor calls throwNoElements, which throws IllegalStateException naming the
 * descriptor, so the throw null that follows it is never reached. Equality and hashing both use
 * the serial name and the kind, so descriptors equal by name and kind also hash alike.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Collections;
import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String str, PrimitiveKind primitiveKind) {
        primitiveKind.getClass();
        this.serialName = str;
        this.kind = primitiveKind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor primitiveDescriptor = (PrimitiveDescriptor) obj;
            return this.serialName.equals(primitiveDescriptor.serialName) && MediaDetailsKt.nullSafeEquals(this.kind, primitiveDescriptor.kind);
        }
        return false;
    }

    @Override
    public final PrimitiveKind getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        // Combines the kind hash and the name hash in the same two fields that equals compares,
        // which keeps hashCode consistent with equals.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    public final void throwNoElements() {
        throw new IllegalStateException(StringBuilders2.concat(new StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"));
    }

    @Override
    public final String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int getElementIndex(String str) {
        // Null-checks the name before throwing, so a null argument fails with a null-pointer error
        // instead of IllegalStateException.
        str.getClass();
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        return Collections.emptyList();
    }

    public final String toString() {
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
