// Stands in for Compose's Updater.set of the composite key hash under the name NodeUpdates (see k85.p).
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        k85.p(keyHash, composer, setter, same);
    }

    /** The same under the name ComposeBlock2 calls. */
    public static void setKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        k85.p(keyHash, composer, setter, same);
    }

    /** Sets a new node's composition locals with setLocals, then its composite key hash (UiConstants.setCompositeKeyHash). */
    public static void setLocalsAndKeyHash(Composer composer, Object locals, kotlin.jvm.functions.Function2 setLocals, int keyHash, Composer same) {
        ComposeUtils.updateNode(setLocals, composer, locals);
        k85.p(keyHash, composer, UiConstants.setCompositeKeyHash, same);
    }
}
