// Stands in for Compose's IntrinsicSize: whether a layout takes its content's min or max intrinsic size.
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
