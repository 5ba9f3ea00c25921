// Stands in for what a drag gesture reports to (TaskAction, GestureHandler kind 0): a position with its kind, and each change of the pointer (an Offset, two floats packed).
package unnamed;

public interface GestureTarget {
    void handlePosition(long position, PositionKind kind);

    void handleChange(long change);
}
