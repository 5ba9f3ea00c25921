/*
 * Wraps another SerialDescriptor and tags it with a KClass. The name combines the original's
 * serial name with the class's simple name, element queries read the original's arrays, and kind
 * and annotations come from the original. Equality and hashing use the wrapped descriptor and the
 * class, so wrappers of the same descriptor for different classes differ.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.List;

public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass kClass;
    public final String name;

    public ContextDescriptor(SerialDescriptor original, KClass kClass) {
        // getClass() here only forces a NullPointerException when kClass is null, before any field
        // is set.
        kClass.getClass();
        this.original = original;
        this.kClass = kClass;
        // Example: serial name "Foo" and a class whose simple name is "Bar" give "Foo<Bar>".
        this.name = original.serialName + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isNullable() {
        // Always false, whatever the wrapped descriptor reports.
        return false;
    }

    @Override
    public final int indexOfElement(String str) {
        str.getClass();
        return this.original.getElementIndex(str);
    }

    @Override
    public final SharedHelpers getClassifier() {
        return this.original.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        ContextDescriptor contextDescriptor;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        } else {
            contextDescriptor = null;
        }
        // Compares the wrapped descriptor with equals and the class with nullSafeEquals; the
        // combined name is not compared.
        return contextDescriptor != null && this.original.equals(contextDescriptor.original) && MediaDetailsKt.nullSafeEquals(contextDescriptor.kClass, this.kClass);
    }

    @Override
    public final int getElementCount() {
        return this.original.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        // Index i reads the original's array directly, so an out-of-range i throws
        // ArrayIndexOutOfBoundsException; the same holds for the other per-element methods.
        return this.original.elementNames[i];
    }

    @Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.kClass.hashCode();
        return this.name.hashCode() + (hashCode * 31);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.original.elementAnnotations[i];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.original.elementDescriptors[i];
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.original.elementOptional[i];
    }

    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ")";
    }
}
