/*
 * SVG "mask" node storing width and height lengths and nullable flags for whether each was set.
 */
package unnamed;

public final class MaskElement extends SvgNode implements Maskable {
    public CssLength width;
    public CssLength height;
    public Boolean widthSet;
    public Boolean heightSet;

    @Override
    public final String getTypeName() {
        return "mask";
    }
}
