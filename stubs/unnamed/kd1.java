// Stands in for androidx.lifecycle's DefaultViewModelProviderFactory under the obfuscated name kd1 (b): it makes a view
// model through its no-argument constructor.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class kd1 {
    private kd1() {
    }

    public static final cb7 b = cb7.of(ViewModelProvider.NewInstanceFactory.Companion.getInstance());
}
