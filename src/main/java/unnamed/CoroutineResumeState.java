/*
 * Holds the state that ListOwner.readSources keeps across suspensions: the node, iterator, key set
 * and collections it is working through, plus the last resume result and a label.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

    public final class CoroutineResumeState extends ChainedContinuation2 {
        public MediaLibrary pendingNode;
        public CacheEntry sourceSet;
        public Iterator iterator;
        public Set seenKeys;
        public Collection values;
        public Collection bufferedItems;
        public MediaServerResource keyIterator;
        public Collection pendingEntries;
        public Object result;
        public int label;
        public final ListOwner owner;

        public CoroutineResumeState(ListOwner owner, ChainedContinuation2 continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object resumeWith(Object result) {
            this.result = result;
            // Sets the sign bit of label before readSources is re-entered with a null first
            // argument, so that the state saved in these fields carries the resume.
            this.label |= Integer.MIN_VALUE;
            return this.owner.readSources(null, this);
        }
    }
