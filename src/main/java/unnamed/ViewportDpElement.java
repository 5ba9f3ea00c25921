package unnamed;

import kotlin.Unit;

/**
 * The element FlingController.flowFor ends with: it gives the controller its reveal room (maxOffset,
 * the room in dp turned into pixels) and moves the content by the controller's animatedOffset,
 * which the placement reads so that a change of the offset places the content again.
 */
final class ViewportDpElement extends AbstractStateHolder {
    public final FlingController controller;
    public final float room;

    ViewportDpElement(FlingController controller, float room) {
        this.controller = controller;
        this.room = room;
    }

    @Override
    public LayoutNode2 getState() {
        Node node = new Node();
        node.controller = controller;
        node.room = room;
        return node;
    }

    @Override
    public void setState(LayoutNode2 state) {
        Node node = (Node) state;
        node.controller = controller;
        node.room = room;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ViewportDpElement && controller == ((ViewportDpElement) other).controller
                && Float.compare(room, ((ViewportDpElement) other).room) == 0);
    }

    @Override
    public int hashCode() {
        return controller.hashCode() * 31 + Float.hashCode(room);
    }

    @Override
    public String toString() {
        return "ViewportDpElement(controller=" + controller + ", room=" + room + ")";
    }

    static final class Node extends LayoutNode2 implements l93 {
        FlingController controller;
        float room;

        @Override
        public ew3 c(fw3 scope, yv3 measurable, long constraints) {
            FlingController flingController = controller;
            flingController.maxOffset = room * scope.a();
            lr4 placeable = measurable.t(constraints);
            return scope.I(placeable.k, placeable.l, null, (th2) s -> {
                // The offset moves the content along the scroll (vertical) axis.
                ((kr4) s).place(placeable, 0, Math.round(flingController.animatedOffset.getFloatValue()));
                return Unit.INSTANCE;
            });
        }
    }
}
