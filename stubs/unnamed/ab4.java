// Stands in for Navigation's NavBackStackEntryState under the obfuscated name ab4: a saved back stack entry read
// from its Bundle (its id, destination id, arguments and saved state).
package unnamed;

import android.os.Bundle;

public final class ab4 {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public ab4(Bundle state) {
        String savedId = state.getString("nav-entry-state:id");
        if (savedId == null) {
            s95.y("nav-entry-state:id");
            throw null;
        }
        this.id = savedId;
        this.destinationId = state.getInt("nav-entry-state:destination-id", Integer.MIN_VALUE);
        Bundle savedArgs = state.getBundle("nav-entry-state:args");
        this.args = savedArgs != null ? savedArgs : new Bundle();
        Bundle saved = state.getBundle("nav-entry-state:saved-state");
        this.savedState = saved != null ? saved : new Bundle();
    }
}
