// Stands in for Compose's TextDragObserver: what a text's drag gesture tells (press, drag start and moves, release, the drag's end, cancel); a is the end under its short name.
package unnamed;

public interface StateHolder2 {
    void onPress();

    void onRelease();

    void onDragStart(long startPosition, TypeCasts adjustment);

    void onDrag(long delta);

    /** The drag ended. */
    void onReset();

    void onCancel();

    default void a() {
        onReset();
    }
}
