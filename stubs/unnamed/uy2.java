// Another name of Coil's ImageRequest.Builder under its obfuscated name (see fx2).
package unnamed;

import android.content.Context;

public class uy2 extends fx2 {
    public uy2(Context context) {
        super(context);
    }

    public uy2(ImageLoadRequest request) {
        super(request);
    }
}
