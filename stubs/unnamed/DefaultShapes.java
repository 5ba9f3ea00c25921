// Stands in for Compose TV's ShapeTokens.BorderDefaultShape under the name DefaultShapes.UNSET: the shape a Border has when none is given, which stands for the shape of the surface it borders.
package unnamed;

public final class DefaultShapes {
    public static final Shape UNSET = (size, layoutDirection, density) -> new sj4(new bf());

    private DefaultShapes() {
    }
}
