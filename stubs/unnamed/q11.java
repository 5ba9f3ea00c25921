// Stands in for androidx.lifecycle's CreationExtras under the obfuscated name q11: the extras it wraps.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class q11 extends CreationExtras {
    public final CreationExtras extras;

    public q11(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
