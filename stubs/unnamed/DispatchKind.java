// Stands in for Compose's LiveRegionMode under the name DispatchKind: PRIMARY is Polite, SECONDARY Assertive.
package unnamed;

public enum DispatchKind {
    PRIMARY,
    SECONDARY
}
