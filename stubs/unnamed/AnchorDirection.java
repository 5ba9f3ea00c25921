// Stands in for Compose's ResolvedTextDirection: the direction a piece of text runs in.
package unnamed;

public enum AnchorDirection {
    Ltr,
    Rtl
}
