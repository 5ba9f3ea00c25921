// Stands in for Compose foundation's ContextMenuDataProvider traverse key: the key its provider nodes are found by.
package unnamed;

public final class MenuProviderKey {
    private MenuProviderKey() {
    }

    public static final Object KEY = new Object() {
        @Override
        public String toString() {
            return "ContextMenuDataProviderKey";
        }
    };
}
