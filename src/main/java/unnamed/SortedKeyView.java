/*
 * SortedSet view over a SortedMap's keys: the comparator, first and last come from the map.
 * headSet, subSet and tailSet wrap the matching sub-map views with the same owner. first and last
 * throw NoSuchElementException when the map is empty, as the SortedMap contract requires.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeyView extends MapKeySet implements SortedSet {

    public final MapOwner owner;

    public SortedKeyView(MapOwner owner, SortedMap map) {
        super(owner, map);
        this.owner = owner;
    }

    public SortedMap getMap() {
        return (SortedMap) this.map;
    }

    @Override
    public final Comparator comparator() {
        return getMap().comparator();
    }

    @Override
    public final Object first() {
        return getMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object obj) {
        return new SortedKeyView(this.owner, getMap().headMap(obj));
    }

    @Override
    public final Object last() {
        return getMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedKeyView(this.owner, getMap().subMap(obj, obj2));
    }

    @Override
    public SortedSet tailSet(Object obj) {
        return new SortedKeyView(this.owner, getMap().tailMap(obj));
    }
}
