// Stands in for two classes under the obfuscated name zq1: emoji2's MarkExclusionCallback (kind 1: marks the emoji whose
// sequence is exactly the given string as excluded) and Guava's Joiner (b joins parts with the separator).
package unnamed;

public final class zq1 implements fy1 {
    private final String text;
    private final int kind;

    public zq1(String separator) {
        this(separator, 0);
    }

    public zq1(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public String b(Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                builder.append(text);
            }
            builder.append(part);
            first = false;
        }
        return builder.toString();
    }

    @Override
    public boolean o(CharSequence charSequence, int start, int end, s37 rasterizer) {
        if (charSequence.subSequence(start, end).toString().equals(text)) {
            rasterizer.c = (rasterizer.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public Object h() {
        return this;
    }
}
