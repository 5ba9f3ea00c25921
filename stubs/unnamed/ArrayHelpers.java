// Stands in for Kotlin's ArraysKt under the name ArrayHelpers: an array as a list, its non-null elements, and its elements joined with a separator.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static List filterNotNull(Object[] array) {
        ArrayList out = new ArrayList();
        for (Object element : array) {
            if (element != null) {
                out.add(element);
            }
        }
        return out;
    }

    /** joinToString(separator) with the other arguments left to their defaults (the mask says which). */
    public static String joinToString(int[] array, CharSequence separator, Object prefix, int mask) {
        StringBuilder builder = new StringBuilder();
        if ((mask & 2) == 0 && prefix != null) {
            builder.append(prefix);
        }
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(array[i]);
        }
        return builder.toString();
    }
}
