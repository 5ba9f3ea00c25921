// Stands in for Material's LocalShapes under the name ShapeLocals: the theme's shapes, Material's default ones (c66) unless a theme provides its own.
package unnamed;

public final class ShapeLocals {
    public static final SharedFlowBase LOCAL_SHAPES = new SharedFlowBase(() -> new c66()) {
        @Override
        public Subscription createSubscription(Object value) {
            return new Subscription(this, value, value == null, null, null, null, true);
        }

        @Override
        public String toString() {
            return "LocalShapes";
        }
    };
    public static final SharedFlowBase local = LOCAL_SHAPES;

    private ShapeLocals() {
    }
}
