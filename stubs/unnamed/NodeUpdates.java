// Stands in for Compose's Updater.set of the composite key hash under the name NodeUpdates (see k85.p).
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        k85.p(keyHash, composer, setter, same);
    }
}
