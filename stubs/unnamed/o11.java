// Stands in for androidx.lifecycle's CreationExtras.Empty under the obfuscated name o11 (b).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class o11 {
    private o11() {
    }

    public static final q11 b = new q11(CreationExtras.Empty.INSTANCE);
}
