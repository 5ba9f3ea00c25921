/*
 * Iterates the key and value arrays of a MapHolder and returns the same PlayerDelegate for every
 * entry, overwriting its two fields each time. A caller that keeps a key or value must copy it
 * before calling next again. canIterate guards against nested use.
 */
package unnamed;

import java.util.Iterator;

public final class ReusableArrayIterator extends MapIteratorBase {
    public final PlayerDelegate reusableEntry = new PlayerDelegate(17, false);

    public ReusableArrayIterator(MapHolder map) {
        super(map);
    }

    @Override
    public final boolean hasNext() {
        if (!this.canIterate) {
            throw new AppRuntimeException("#iterator() cannot be used nested.");
        }
        return this.hasNextEntry;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        // hasNextEntry is checked before the nesting guard, so an exhausted iterator reports no
        // such element even when used nested.
        if (this.hasNextEntry) {
            if (!this.canIterate) {
                throw new AppRuntimeException("#iterator() cannot be used nested.");
            }
            MapHolder map = this.map;
            Object[] objArr = map.keys;
            int i = this.nextIndex;
            Object obj = objArr[i];
            PlayerDelegate playerDelegate = this.reusableEntry;
            playerDelegate.primary = obj;
            playerDelegate.secondary = map.values[i];
            // currentIndex keeps the slot just returned before advance moves on to the next one.
            currentIndex = i;
            advance();
            return playerDelegate;
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }
}
