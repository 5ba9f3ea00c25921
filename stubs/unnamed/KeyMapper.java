// Stands in for Compose's LazyLayoutItemContentFactory as the reuse policy asks it: the content type of a slot id.
package unnamed;

public interface KeyMapper {
    Object typeOf(Object slot);
}
