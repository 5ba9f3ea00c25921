/*
 * Exposes a sparse array of states and creates a view state for an index and key.
 */
package unnamed;

import android.util.SparseArray;

public interface ViewStateStore {
    SparseArray getStates();

    StreamHandler2 createViewState(int index, ViewStateKey viewStateKey);
}
