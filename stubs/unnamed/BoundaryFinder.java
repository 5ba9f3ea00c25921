// Stands in for emoji2's EmojiCompat as Compose's text editing asks it for an emoji's start (getEmojiStart) under the name
// BoundaryFinder: the boundary before index, or -1 when index is inside no emoji.
package unnamed;

public interface BoundaryFinder {
    int precedingBoundary(CharSequence text, int index);
}
