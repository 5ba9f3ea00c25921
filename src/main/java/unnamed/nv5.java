/*
 * Declares nine methods over Object or lj2 message arguments; only h, which takes a ui0 and a g52,
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface nv5 {
    void a(Object message, Object other);

    void b(Object message);

    boolean c(Object message);

    void d(Object message, TypedHolder writer);

    boolean e(lj2 message, lj2 other);

    int f(lj2 message);

    int g(lj2 message);

    void h(Object message, ui0 reader, g52 registry) throws IOException;

    lj2 i();
}
