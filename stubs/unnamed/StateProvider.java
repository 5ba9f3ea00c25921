// Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider: the state one component saves, as a Bundle.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
