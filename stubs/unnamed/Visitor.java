// Stands in for protobuf-lite GeneratedMessageLite.Visitor (EquivalencePolicy takes one; no members are called).
package unnamed;

public interface Visitor {
}
