// Another name of Coil's ImageRequest under its obfuscated name (see ImageLoadRequest).
package unnamed;

public abstract class xy2 extends ImageRequestSpec {
    protected xy2(fx2 builder) {
        super(builder);
    }
}
