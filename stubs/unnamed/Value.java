// Stands in for Compose's ValueHolder: what a composition local map holds for a local.
package unnamed;

public interface Value {
    Object readValue(PersistentSetMap map);
}
