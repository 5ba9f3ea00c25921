/*
 * Entry-set view over an ImmutableMap whose entries sit in a backing array with an explicit size.
 * Iteration and array copying both go through the list view made by createAsList. Membership is
 * checked against the map itself, not by scanning the array.
 */
package unnamed;

import java.util.Map;

public final class MapEntrySet<K, V> extends SetOperand<Map.Entry<K, V>> {
  public final transient ImmutableMap map;
  public final transient Object[] entries;
  public final transient int size;

  public MapEntrySet(ImmutableMap map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final int copyIntoArray(int offset, Object[] target) {
    return asList().copyIntoArray(offset, target);
  }

  @Override
  public final boolean contains(Object obj) {
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    Object key = entry.getKey();
    Object value = entry.getValue();
    // An entry holds only if its value is non-null and equals what the map returns for its key, so
    // an entry whose value is null is never contained.
    return value != null && value.equals(this.map.get(key));
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final UnmodifiableListIterator unmodifiableIterator() {
    return asList().listIterator(0);
  }

  @Override
  public final uz2 createAsList() {
    return new MapEntryAsList(this);
  }
}
