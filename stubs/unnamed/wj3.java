// Stands in for Compose's PopupPositionProvider under the obfuscated name wj3: b is calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize), sizes and the result packed as two ints in a long.
package unnamed;

public interface wj3 {
    long b(y23 anchorBounds, long windowSize, e93 layoutDirection, long popupContentSize);
}
