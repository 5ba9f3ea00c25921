// Stands in for Compose's FocusInteraction: a component gaining focus (Focus) and losing it again (Unfocus).
package unnamed;

public final class FocusInteraction {
    private FocusInteraction() {
    }

    public static final class Focus implements FlowEvent {
    }

    public static final class Unfocus implements FlowEvent {
        public final Focus focus;

        public Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}
