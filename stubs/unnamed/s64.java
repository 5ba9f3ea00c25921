// Stands in for Kotlin's FunctionReferenceImpl under the obfuscated name s64, as kotlinc builds a bound reference: here spec::calculateScrollDistance (arity 3) of a BringIntoViewSpec.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class s64 implements Function3<Float, Float, Float, Float> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public s64(int arity, Object receiver, Class owner, String name, String signature, int flags, int flags2, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Float invoke(Float offset, Float size, Float containerSize) {
        return ((ItemArrangement) receiver).calculate(offset, size, containerSize);
    }
}
