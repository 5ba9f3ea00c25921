// Stands in for a span (start a, length b) that a Media3 liveness check moves along its source, under the obfuscated name ms;
// a(source, start) is the start moved to the source's first data at or after it (a Number source gives that position).
package unnamed;

public class ms {
    public long a;
    public long b;

    public ms(long start, long length) {
        this.a = start;
        this.b = length;
    }

    public static long a(Object source, long start) {
        return source instanceof Number ? Math.max(start, ((Number) source).longValue()) : start;
    }
}
