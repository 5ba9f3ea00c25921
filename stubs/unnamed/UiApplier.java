// Stands in for Compose's UiApplier: applies the composer's node changes to the LayoutNode tree, bottom up.
package unnamed;

public final class UiApplier extends androidx.compose.runtime.AbstractApplier<PlaybackNode> {
    public UiApplier(PlaybackNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, PlaybackNode instance) {
        // The tree is built bottom up.
    }

    @Override
    public void insertBottomUp(int index, PlaybackNode instance) {
        getCurrent().insertAt(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().removeAll();
    }

    @Override
    public void onEndChanges() {
        ComposeHostView owner = getRoot().owner;
        if (owner != null) {
            owner.onEndApplyChanges();
        }
    }
}
