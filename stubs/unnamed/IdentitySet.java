// Stands in for Compose's use of a MutableScatterSet under the name IdentitySet: a set of the remember dispatcher's holders.
package unnamed;

public final class IdentitySet extends java.util.HashSet {
}
