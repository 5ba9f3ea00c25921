// Stands in for Compose's Key(nativeKeyCode) under the merged helper name KeyMapping: a key code as Compose's Key, the code in the high 32 bits.
package unnamed;

public final class KeyMapping {
    private KeyMapping() {
    }

    public static long keyOf(int keyCode) {
        return CoreUtilsKt.packIntToLong(keyCode);
    }
}
