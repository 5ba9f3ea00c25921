// Stands in for a Compose modifier under the obfuscated name xt2 that its one caller (the episode hint's modifier in
// SkipSegmentContent, made with no arguments) tells nothing more of: a modifier that adds nothing to the hint.
package unnamed;

public final class xt2 implements Modifier2 {
    @Override
    public boolean any(Callback predicate) {
        return false;
    }

    @Override
    public Object foldIn(SuspendFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xt2;
    }

    @Override
    public int hashCode() {
        return xt2.class.hashCode();
    }
}
