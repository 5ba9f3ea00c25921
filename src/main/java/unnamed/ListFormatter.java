package unnamed;

import java.util.List;

public abstract class ListFormatter {
    public static String joinToString(List all, String separator, Callback transform, int limit) {
        Callback callback = transform;
        String separator2 = (limit & 1) != 0 ? ", " : separator;
        String prefix = (limit & 2) != 0 ? "" : "[\n\t";
        String postfix = (limit & 4) != 0 ? "" : "\n]";
        if ((limit & 0x20) != 0) {
            callback = null;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(prefix);
        int size = all.size();
        int counter = 0;
        for (int index = 0; index < size; index++) {
            Object t = all.get(index);
            if (++counter > 1) {
                buffer.append(separator2);
            }
            if (callback != null) {
                buffer.append((CharSequence) callback.invoke(t));
                continue;
            }
            if (t == null || t instanceof CharSequence) {
                buffer.append((CharSequence) t);
                continue;
            }
            if (t instanceof Character) {
                buffer.append(((Character) t).charValue());
                continue;
            }
            buffer.append(t.toString());
        }
        buffer.append(postfix);
        return buffer.toString();
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
