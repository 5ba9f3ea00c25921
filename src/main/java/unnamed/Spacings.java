/*
 * Two shared CursorQuery constants, built with 25 and 26.
 */
package unnamed;

public final class Spacings {
    public static final CursorQuery SMALL = new CursorQuery(25);
    public static final CursorQuery LARGE = new CursorQuery(26);
}
