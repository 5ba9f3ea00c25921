/*
 * Reports a height, a padding and a width as ints.
 */
package unnamed;

public interface SizeProvider {
    int getHeight();

    int getPadding();

    int getWidth();
}
