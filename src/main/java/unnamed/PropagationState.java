/*
 * Keeps query nodes keyed by Signature2 and recomputes which queries each ComponentRegistry
 * matches. getOrCreateNode registers a new query in the observers, nodes and masks maps, then runs
 * propagate for every root registry so the new query is filled from registries that already exist.
 * propagate tests a registry against each query's allOf, anyOf and noneOf masks. Only where
 * membership flips does it update the listener sets and the registry's typeMask and collect that
 * query's mask. Bits of the collected masks index the queue's items: their observers are
 * unsubscribed for lost matches and queued and scheduled for new ones.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class PropagationState {
    public Object observers;
    public Object roots;
    public Object queue;
    public Object nodes;
    public Object masks;
    public Object pool;
    public boolean propagating;

    public NodeSet getOrCreateNode(Signature2 query) {
        NodeSet node = (NodeSet)((NodeMap)this.nodes).get(query);
        if(node == null) {
            ListenerSet listenerSet = new ListenerSet(false, 16);
            NodeSet keyedNode = new NodeSet(listenerSet);
            ((NodeMap)this.observers).put(query, listenerSet);
            ((NodeMap)this.nodes).put(query, keyedNode);
            ((NodeMap)this.masks).put(query, new Bitmask());
            // Propagation runs only after all three maps hold the query, since propagate reads
            // both masks and observers for it.
            Iterator it = ((NodeSet)this.roots).iterator();
            while(it.hasNext()) {
                this.propagate((ComponentRegistry)it.next());
            }
            return keyedNode;
        }
        return node;
    }

    public void propagate(ComponentRegistry registry) {
        ObjectDeque deque = (ObjectDeque)this.queue;
        ObjectPool pool = (DefaultPool)this.pool;
        // These are pooled masks: the first gathers the masks of queries the registry now matches,
        // the second those it no longer matches.
        Bitmask bitmask = (Bitmask)pool.obtain();
        Bitmask bitmask2 = (Bitmask)pool.obtain();
        NodeMap map = (NodeMap)this.masks;
        if(map.primaryCursor == null) {
            map.primaryCursor = new MutableListCursor(map, 0);
            map.secondaryCursor = new MutableListCursor(map, 0);
        }
        // two cursors are alternated so that a nested iteration does not reset the one in use
        ListCursor primaryCursor = map.primaryCursor;
        MutableListCursor cursor;
        if(!primaryCursor.inUse) {
            primaryCursor.reset();
            cursor = map.primaryCursor;
            cursor.inUse = true;
            map.secondaryCursor.inUse = false;
        } else {
            map.secondaryCursor.reset();
            cursor = map.secondaryCursor;
            cursor.inUse = true;
            map.primaryCursor.inUse = false;
        }
        while(cursor.hasNext()) {
            Signature2 key = (Signature2)cursor.next();
            int id = key.id;
            // The bit at the query's id records whether the registry matched on the previous pass.
            boolean match = registry.typeMask.get(id);
            Bitmask noneOfMask = key.noneOfMask;
            Bitmask anyOfMask = key.anyOfMask;
            Bitmask archetypeMask = registry.archetypeMask;
            Bitmask allOfMask = key.allOfMask;
            long[] archetypeWords = archetypeMask.words;
            long[] allOfWords = allOfMask.words;
            int allOfLength = allOfWords.length;
            int archetypeLength = archetypeWords.length;
            boolean matches;
            matching:
            {
                // words of the required mask beyond the archetype's length must be empty
                for(int index = archetypeLength; index < allOfLength; ++index) {
                    if(allOfWords[index] != 0L) {
                        matches = false;
                        break matching;
                    }
                }
                // Each word must contain all required bits: archetype 0b111 against required 0b101
                // passes, and 0b011 fails.
                for(int index = Math.min(archetypeLength, allOfLength) - 1; index >= 0; --index) {
                    long required = allOfWords[index];
                    if((archetypeWords[index] & required) != required) {
                        matches = false;
                        break matching;
                    }
                }
                // An empty anyOf or noneOf mask imposes no condition, and a registry flagged
                // archetypeChanged never matches.
                matches = (anyOfMask.isEmpty() || anyOfMask.intersects(archetypeMask))
                        && (noneOfMask.isEmpty() || !noneOfMask.intersects(archetypeMask))
                        && !registry.archetypeChanged;
            }
            // Only a change in membership touches the listener set, the typeMask bit and the
            // collected masks.
            if(match != matches) {
                Bitmask mask = (Bitmask)map.get(key);
                ListenerSet listenerSet = (ListenerSet)((NodeMap)this.observers).get(key);
                if(matches) {
                    bitmask.or(mask);
                    listenerSet.add(registry);
                    registry.typeMask.set(id);
                }
                else {
                    bitmask2.or(mask);
                    listenerSet.remove(registry);
                    registry.typeMask.clear(id);
                }
            }
        }
        this.propagating = true;
        deque.compactStorage();
        Object[] containerItems = deque.primaryArray;
        // Observers are read from this array while propagating is true; the finally block releases
        // the deque and clears the flag.
        deque.snapshotItems = containerItems;
        deque.snapshotCount++;
        try {
            int index = 0;
            // Lost matches are unsubscribed before new matches are queued.
            index = bitmask2.nextSetBit(index);
            while(index >= 0) {
                ((ListenerEntry)containerItems[index]).observer.unsubscribe(registry);
                index = bitmask2.nextSetBit(index + 1);
            }
            index = 0;
            index = bitmask.nextSetBit(index);
            while(index >= 0) {
                Observer observer = ((ListenerEntry)containerItems[index]).observer;
                observer.queue.add(registry);
                observer.scheduled = true;
                index = bitmask.nextSetBit(index + 1);
            }
        } finally {
            // Masks are zeroed before going back to the pool so the next obtain starts empty.
            Arrays.fill(bitmask.words, 0L);
            Arrays.fill(bitmask2.words, 0L);
            pool.recycle(bitmask);
            pool.recycle(bitmask2);
            deque.release();
            this.propagating = false;
        }
    }
}
