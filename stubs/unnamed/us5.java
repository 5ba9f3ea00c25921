// Stands in for AndroidSVG's SVGAndroidRenderer.RendererState under the obfuscated name us5: the style in force (a), f the
// viewport, h whether drawing goes straight to the canvas.
package unnamed;

public final class us5 {
    public qr5 a;
    public v84 f;
    public Boolean h;

    public us5() {
    }

    public us5(us5 other) {
        this.a = other.a;
        this.f = other.f;
        this.h = other.h;
    }
}
