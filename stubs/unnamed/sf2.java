// Stands in for Compose's FontListFontFamilyTypefaceAdapter under the obfuscated name sf2: the async cache of list families' fonts and the scope their later fonts load in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class sf2 {
    public final AsyncFontCache asyncCache;
    public final CoroutineScope scope;

    public sf2(AsyncFontCache asyncCache) {
        this.asyncCache = asyncCache;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
}
