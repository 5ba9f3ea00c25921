/*
 * Checks collection helpers built over the immutable collections. A builder drops repeated
 * elements and may share its array with the sets it has built. Key and entry set views read an
 * alternating key/value array or an entry array and check membership against the backing map. A
 * sorted-set view filters a live TreeSet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.TreeSet;
import org.junit.Test;

/** The first commit's Guava copies (set builder, map key and entry sets) over the immutable collections. */
public class GuavaCollectionsTest {
    @Test
    public void setBuilderDropsRepeatsAndKeepsAddingAfterBuild() {
        ImmutableListBuilder builder = new ImmutableListBuilder(2);
        // With no elements, build returns the shared dh5.t instance rather than a new set; after
        // one add it returns an a86.
        assertSame(dh5.t, builder.build());
        builder.add(3);
        assertTrue(builder.build() instanceof a86);
        builder.add(3);
        // The second 3 is dropped, so only 12 is new and the set holds two elements.
        builder.add(12);
        yz2 set = builder.build();
        assertEquals(2, set.size());
        assertEquals(Arrays.asList(3, 12), set.asList());
        // The built set shares the array; the next add must not change it.
        builder.add(252);
        assertEquals(2, set.size());
        assertEquals(Arrays.asList(3, 12, 252), builder.build().asList());
    }

    @Test
    public void keySetReadsEverySecondSlotAndAsksTheMap() {
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        entries.put("a", 1);
        entries.put("b", 2);
        IndexedMap map = (IndexedMap) ImmutableMap.copyOf(entries);
        // The array alternates key and value; with offset 0 and two entries, the key set reads
        // slots 0 and 2.
        zg5 keys = new zg5(map, new ImmutableEntryList(new Object[] {"a", 1, "b", 2}, 0, 2));
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(keys.toArray()));
        assertTrue(keys.contains("b"));
        // 1 is a value in the map, not a key, so the answer is false.
        assertFalse(keys.contains(1));
        assertEquals(2, keys.size());
    }

    @Test
    public void entrySetContainsOnlyEntriesWithTheMapsValue() {
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        entries.put("k", "v");
        Object[] array = {new AbstractMap.SimpleImmutableEntry<>("k", "v")};
        MapEntrySet set = new MapEntrySet(ImmutableMap.copyOf(entries), array, 1);
        assertTrue(set.contains(new AbstractMap.SimpleImmutableEntry<>("k", "v")));
        // A matching key is not enough: the entry's value must equal the map's, and a null value
        // does not match either.
        assertFalse(set.contains(new AbstractMap.SimpleImmutableEntry<>("k", "w")));
        assertFalse(set.contains(new AbstractMap.SimpleImmutableEntry<>("k", null)));
        assertEquals(Arrays.asList(array), Arrays.asList(set.toArray()));
    }

    @Test
    public void filteredSortedSetSkipsRejectedEndsAndKeepsItsFilterInRanges() {
        TreeSet<Integer> numbers = new TreeSet<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        ElementFilter even = n -> ((Integer) n) % 2 == 0;
        FilteredSortedSet set = new FilteredSortedSet(numbers, even);
        assertEquals(2, set.first());
        assertEquals(6, set.last());
        // headSet excludes its bound, so 6 is left out; subSet(3, 6) holds 3, 4 and 5, of which
        // only 4 is even.
        assertEquals(Arrays.asList(2, 4), Arrays.asList(set.headSet(6).toArray()));
        assertEquals(Arrays.asList(4), Arrays.asList(set.subSet(3, 6).toArray()));
        // A range with no accepted element has neither end.
        assertThrows(NoSuchElementException.class, () -> set.tailSet(7).first());
        // headSet(2) holds only 1, which is odd, so the range has no last element.
        assertThrows(NoSuchElementException.class, () -> set.headSet(2).last());
        // The view is live: the backing set's changes show through it.
        numbers.add(8);
        assertEquals(8, set.last());
    }
}
