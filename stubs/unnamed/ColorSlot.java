// Stands in for Material's ShapeKeyTokens under the name ColorSlot: the shape roles a component's shape is read from the theme by.
package unnamed;

public enum ColorSlot {
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerFull,
    CornerLarge,
    CornerLargeEnd,
    CornerLargeTop,
    CornerMedium,
    CornerNone,
    CornerSmall
}
