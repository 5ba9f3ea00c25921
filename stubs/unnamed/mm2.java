// Stands in for androidx.lifecycle's HasDefaultViewModelProviderFactory under the obfuscated name mm2: c is the default
// factory, d the default creation extras.
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public interface mm2 extends HasDefaultViewModelProviderFactory {
    default cb7 c() {
        return cb7.of(getDefaultViewModelProviderFactory());
    }

    default q11 d() {
        return new q11(getDefaultViewModelCreationExtras());
    }
}
