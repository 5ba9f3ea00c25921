// Stands in for AndroidSVG's SVG.Style under the obfuscated name qr5: a the default style (opaque black fill, no stroke, 1px lines).
package unnamed;

public final class qr5 {
    public Integer fill = 0xff000000;
    public Integer stroke;
    public float strokeWidth = 1f;
    public float opacity = 1f;

    public static qr5 a() {
        return new qr5();
    }
}
