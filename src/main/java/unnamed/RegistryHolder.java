/*
 * Lazily resolves one shared RegistryHolder with double-checked locking on the class and caches it
 * in the volatile instance field. When RegistryClassHolder.registryClass is set, its static
 * getEmptyRegistry is called through reflection. A null class, any exception or a null result
 * falls back to defaultInstance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryHolder {
    public static volatile RegistryHolder instance;
    public static final RegistryHolder defaultInstance;

    static {
        RegistryHolder empty = new RegistryHolder();
        Map map = Collections.EMPTY_MAP;
        defaultInstance = empty;
    }

    public static RegistryHolder getInstance() {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        RegistryHolder instance = RegistryHolder.instance;
        if (instance == null) {
            RegistryHolder result;
            synchronized (RegistryHolder.class) {
                // The field is read again under the lock, so only the first thread to enter
                // resolves and publishes a result and later threads reuse it.
                result = RegistryHolder.instance;
                if (result == null) {
                    Class clazz = RegistryClassHolder.registryClass;
                    result = null;
                    if (clazz != null) {
                        try {
                            result = (RegistryHolder) clazz.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                        }
                    }
                    if (result == null) {
                        result = defaultInstance;
                    }
                    RegistryHolder.instance = result;
                }
            }
            return result;
        }
        return instance;
    }
}
