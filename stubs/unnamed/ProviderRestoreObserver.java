// Stands in for androidx.lifecycle's SavedStateHandleAttacher: on the owner's ON_CREATE it stops observing and has the
// SavedStateHandlesProvider read its restored state. kind is the merged class's tag.
package unnamed;

public final class ProviderRestoreObserver implements Delegate {
    public final int kind;
    public final SavedStateHandlesProvider provider;

    public ProviderRestoreObserver(int kind, SavedStateHandlesProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void onStateChanged(Context2 source, Event2 event) {
        if (event != Event2.ON_CREATE) {
            throw new IllegalStateException("Next event must be ON_CREATE, it was " + event);
        }
        source.g().removeObserver(this);
        provider.restoreState();
    }
}
