// Stands in for a merged Compose lambda class under the obfuscated name ks1: kind 27 is the restore half of a lazy list
// state's saver (listSaver): a state at the saved index and offset (the column state it captured stays as it is); kind 7 is a font resolver's default typeface for a request.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ks1 implements Function1 {
    public final int kind;
    public final Object captured;

    public ks1(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 27: {
                List values = (List) saved;
                return new pd3((Integer) values.get(0), (Integer) values.get(1));
            }
            case 7: {
                // A font resolver's fallback: the platform's default typeface at the request's weight and style.
                u37 request = (u37) saved;
                // (captured is the resolver, whose platform typefaces are the stateless TypefaceFactory.)
                return new TypefaceFactory().createDefault(request.weight, request.style);
            }
            default:
                throw new IllegalStateException("ks1 kind " + kind);
        }
    }
}
