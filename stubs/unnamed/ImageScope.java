// Stands in for Coil's SubcomposeAsyncImageScope (a BoxScope): draw places a modifier's content at an alignment within the image's box.
package unnamed;

public interface ImageScope {
    Modifier2 draw(Modifier2 modifier, TimeResolver alignment);
}
