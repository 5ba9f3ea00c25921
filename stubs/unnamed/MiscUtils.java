// Stands in for merged helpers under the name MiscUtils: a message joined with a number, Kotlin's Map.getValue, and Material's rememberSheetState.
package unnamed;

import java.util.Map;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** The value of key in map; a missing key throws NoSuchElementException (Kotlin's getValue). */
    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** rememberSheetState(): a sheet state, shown from the start, kept in the composer's next slot. */
    public static SheetState rememberSheetState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmptyValue.EMPTY) {
            remembered = new SheetState(true);
            composer.updateRememberedValue(remembered);
        }
        return (SheetState) remembered;
    }
}
