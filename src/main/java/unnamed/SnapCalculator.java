package unnamed;

/** Where a strip scrolls to bring an item into view: the offset for the item's offset, its size and the viewport size. */
public interface SnapCalculator {
    float offset(float offset, float size, float viewport);
}
