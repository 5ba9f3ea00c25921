/*
 * Immutable holder of a float and an Element, both fixed at construction.
 */
package unnamed;

public final class SizedValue
{
    public final float element;
    public final Element scale;
    
    public SizedValue(final Element scale, final float element) {
        this.scale = scale;
        this.element = element;
    }
}
