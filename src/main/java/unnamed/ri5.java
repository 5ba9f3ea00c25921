package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

/**
 * The lazy serializer of a navigation route object; kind 8 is the Resources route's (Resources2).
 */
public final class ri5 implements Function0 {
    public final int kind;

    public ri5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new uf4("com.renvorio.capyplayer.tv.navigation.Resources", Resources2.INSTANCE, new Annotation[0]);
    }
}
