// Stands in for merged Compose/kotlinx helpers under the obfuscated name co5; here BackHandler (a) and kotlinx's throwSubtypeNotRegistered (P).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.SerializationException;

public final class co5 {
    private co5() {
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, rh2 onBack, bj2 composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, (Function0) onBack, composer, changed, defaults);
    }

    public static void P(xi0 baseClass, String subClassName) {
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        throw new SerializationException(subClassName == null
                ? "Class discriminator was missing and no default serializers were registered " + scope + "."
                : "Serializer for subclass '" + subClassName + "' is not found " + scope + ".");
    }

    /** The empty image placeholder: the modifier's box, drawn with nothing in it. */
    public static void n(t34 modifier, Object content, bj2 composer, int changed, int defaults) {
        Boxes.Box((androidx.compose.ui.Modifier) modifier, (Composer) composer, 0);
    }
}
