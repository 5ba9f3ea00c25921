// Stands in for Compose's IntrinsicMinMax: whether a min or a max intrinsic size is asked for.
package unnamed;

public enum IntrinsicMode {
    Min,
    Max
}
