// Stands in for the kind of position a drag gesture reports to its GestureTarget (TaskAction kind 0): DEFAULT, a plain position.
package unnamed;

public enum PositionKind {
    DEFAULT
}
