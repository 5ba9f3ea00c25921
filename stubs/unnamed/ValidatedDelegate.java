// Stands in for the type a holder checks its delegate against; it declares no members of its own.
package unnamed;

public interface ValidatedDelegate {
}
