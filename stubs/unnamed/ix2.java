// Another name of Coil's ImageRequest under its obfuscated name (see ImageLoadRequest): a(request) is newBuilder.
package unnamed;

public abstract class ix2 extends xy2 {
    protected ix2(fx2 builder) {
        super(builder);
    }

    public static fx2 a(ix2 request) {
        return request.newBuilder();
    }
}
