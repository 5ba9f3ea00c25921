// Stands in for Compose's MarqueeSpacing: the gap between a scrolling marquee's content and its repeat.
package unnamed;

public interface SpacingSpec {
    int calculateSpacing(he1 density, int contentWidth, int containerWidth);
}
