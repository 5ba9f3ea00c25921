// Stands in for whether a node's delegate is attached (the state a text context menu delegate keeps).
package unnamed;

public enum AttachState {
    Attached,
    Detached
}
