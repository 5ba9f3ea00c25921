// Stands in for Compose's RepeatMode under the name RepeatStyle: each repeat starts over, or runs back from the end.
package unnamed;

public enum RepeatStyle {
    Restart,
    Reverse
}
