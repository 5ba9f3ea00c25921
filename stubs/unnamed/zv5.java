// Stands in for Compose's ScrollScope: what a scroll's block moves the content through; a(delta) scrolls by delta pixels and returns what was consumed.
package unnamed;

public interface zv5 {
    float a(float delta);
}
