// Stands in for merged helpers under the obfuscated name e95; here z, kotlinx.serialization's serializer(KClass).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public final class e95 {
    private e95() {
    }

    public static KSerializer z(xi0 kClass) {
        return SerializersKt.serializer(kClass);
    }

    /** SavedStateReader.getParcelableList: the Parcelable list saved under key (BundleCompat's typed read). */
    public static java.util.ArrayList r(String key, android.os.Bundle bundle) {
        java.util.ArrayList list = bundle.getParcelableArrayList(key);
        if (list == null) {
            s95.y(key);
            throw null;
        }
        return list;
    }
}
