package unnamed;

/**
 * Lazily creates one cached entry per holder and refreshes its callbacks on every acquire.
 */
public final class ComposeStateHolder {
    public final ComposeRoot owner;
    public final PoolProvider factory;
    public final ParcelableMutableState cache;

    public ComposeStateHolder(
            ComposeRoot owner,
            PoolProvider factory,
            String age) {
        this.owner = owner;
        this.factory = factory;
        this.cache = ComposeHelpers2.createMutableState(null);
    }

    public final ComposeStateEntry acquire(
            Callback valueCallback,
            Object key,
            FloatSequence values,
            Callback keyCallback) {
        ParcelableMutableState cache = this.cache;
        ComposeStateEntry entry = (ComposeStateEntry) cache.getValue();
        ComposeRoot owner = this.owner;
        // The entry is built only on the first call. Later calls reuse it from the state.
        if (entry == null) {
            // Two keys are drawn from owner.source in order: the first names the entry and the
            // second picks the pool child. Swapping these calls swaps their roles.
            Object generatedKey = keyCallback.invoke(owner.source.nextKey());
            Object recipeKey = keyCallback.invoke(owner.source.nextKey());
            PoolProvider factory = this.factory;
            FloatSequence child = (FloatSequence) factory.pool.get(recipeKey);
            // The pooled child is cleared so no earlier values carry into the new entry.
            child.clear();
            ComposeStateKey keyEntry = new ComposeStateKey(owner, generatedKey, child, factory);
            entry = new ComposeStateEntry(this, keyEntry, valueCallback, keyCallback);
            cache.setValue(entry);
            owner.pending.add(keyEntry);
        }
        // Callbacks are replaced on every call so update sees the latest lambdas.
        entry.keyCallback = keyCallback;
        entry.valueCallback = valueCallback;
        entry.update(owner.getCurrent(), key, values);
        return entry;
    }
}
