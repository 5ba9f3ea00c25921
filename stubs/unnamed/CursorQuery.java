package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

// Stands in for a merged class of keyed constants told apart by kind; as a key of the served
// lifecycle CreationExtras each instance is its own key.
public final class CursorQuery implements CreationExtras.Key {
    public final int kind;

    public CursorQuery(int kind) {
        this.kind = kind;
    }
}
