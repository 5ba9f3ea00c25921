// Stands in for the key function of a lazy list's itemsIndexed (the key of the item at an index) under the name EntryKeyFunction.
package unnamed;

public interface EntryKeyFunction {
    Object keyOf(int index, Object item);
}
