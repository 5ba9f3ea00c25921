// Stands in for a linked node (the next one in its chain, null at the end) as PlayerUtils.sequenceFrom walks it, under the name NodeItem.
package unnamed;

public interface NodeItem {
    NodeItem getNext();
}
