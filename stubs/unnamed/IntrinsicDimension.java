// Stands in for Compose's IntrinsicWidthHeight: whether an intrinsic width or height is asked for.
package unnamed;

public enum IntrinsicDimension {
    Width,
    Height
}
