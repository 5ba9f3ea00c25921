// Stands in for Navigation's NavType under the name NavArgType: how an argument of a route is read from a Bundle and compared.
package unnamed;

import android.os.Bundle;

public abstract class NavArgType {
    /** Route arguments taken from a route string are strings. */
    public static final NavArgType STRING = new NavArgType() {
        @Override
        public Object read(String key, Bundle bundle) {
            return bundle.get(key);
        }
    };

    public abstract Object read(String key, Bundle bundle);

    public boolean sameValue(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
