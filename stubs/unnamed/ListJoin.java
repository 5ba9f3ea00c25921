// Stands in for Kotlin's CollectionsKt.joinToString$default under the name ListJoin: a parameter whose bit is set in mask takes its
// default (bit 1 separator ", ", 2 prefix "", 3 postfix "", 4 limit -1, 5 truncated "...", 6 transform none).
package unnamed;

public final class ListJoin {
    private ListJoin() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
