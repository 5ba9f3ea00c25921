package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

/**
 * The lazy serializer of a navigation route object; kind 21 is the Settings route's.
 */
public final class SettingsFactory implements Function0 {
    public final int kind;

    public SettingsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new uf4("com.renvorio.capyplayer.tv.navigation.Settings", Settings.INSTANCE, new Annotation[0]);
    }
}
