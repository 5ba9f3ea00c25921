// Stands in for Compose's IndicationModifier under the obfuscated name k03: the element an indication instance draws through; for the instance that draws nothing (Clock.u) its node draws the content alone.
package unnamed;

public final class k03 extends y34 {
    public static final class IndicationNode extends LayoutNode2 {
    }

    @Override
    public s34 f() {
        return new IndicationNode();
    }

    @Override
    public void h(s34 node) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k03;
    }

    @Override
    public int hashCode() {
        return k03.class.hashCode();
    }
}
