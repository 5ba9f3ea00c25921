// Stands in for Compose's LocalContentColor under the name ContentColors: the colour content draws in, black unless a surface provides its own.
package unnamed;

public final class ContentColors {
    public static final SharedFlowBase current = new SharedFlowBase(() -> new Color(ol0.Black)) {
        @Override
        public Subscription createSubscription(Object value) {
            return new Subscription(this, value, value == null, null, null, null, true);
        }

        @Override
        public String toString() {
            return "LocalContentColor";
        }
    };
    public static final SharedFlowBase LOCAL = current;

    private ContentColors() {
    }
}
