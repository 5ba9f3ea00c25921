package unnamed;

import java.util.List;

/**
 * Kotlin's collection functions under obfuscated names: see ListUtils.
 */
public abstract class nl7 extends ListUtils {
    @SafeVarargs
    public static <T> List<T> i0(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> h0(T element) {
        return singletonList(element);
    }

    public static void D0() {
        throwIndexOverflow();
    }

    public static void C0() {
        throwCountOverflow();
    }
}
